package adapter;

import model.ChannelGroup;

/**
 * Told when a category button is clicked.
 */
public interface ActionButtonListener {
    /**
     * Gets the clicked group and the position its binding was given.
     */
    void onClick(ChannelGroup channelGroup, int position);
}
