package model;

import java.util.ArrayList;

/**
 * A category of the playlist and its channels.
 */
public final class ChannelGroup {
    public String name;
    /**
     * Initialized so a group created in code has an empty list, not null.
     */
    public ArrayList<Channel> channels = new ArrayList<>();
}
