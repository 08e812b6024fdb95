package adapter;

import model.Channel;

/**
 * Told when a channel banner is clicked or long-clicked.
 */
public interface LogoBannerListener {
    /**
     * SearchAdapter passes the category index as firstIndex and the channel's index within that
     * category as secondIndex.
     */
    void onClick(Channel item, int firstIndex, int secondIndex);

    void onLongClick(Channel item, int secondIndex);
}
