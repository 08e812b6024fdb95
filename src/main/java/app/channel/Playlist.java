package app.channel;

import java.util.ArrayList;

import model.ChannelGroup;

/**
 * The channel categories, read from the playlist file in assets.
 */
public final class Playlist {
    /**
     * Order matters: when the favourites group is present it sits at index 0.
     */
    public ArrayList<ChannelGroup> categories = new ArrayList<>();
}
