package model;

/**
 * One channel of the playlist: its name and its stream URL.
 */
public final class Channel {
    public String name;
    /**
     * Handed to the video player as the intent's data URI.
     */
    public String url;
}
