package app.channel;

/**
 * Where a channel stands in the playlist: its category and its index there.
 */
public final class ChannelPosition {
    public final int catId;
    public final int chanId;

    /**
     * catId picks the category and chanId the channel within it.
     */
    public ChannelPosition(int catId, int chanId) {
        this.catId = catId;
        this.chanId = chanId;
    }
}
