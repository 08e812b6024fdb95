package app.channel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Credentials;
import model.Channel;
import model.ChannelGroup;

/**
 * The favourites group: kept at index 0 of the playlist while it has channels, saved by stream URL
 * in the app's preferences.
 */
public final class FavoriteChannels {
    public static final String KEY = "FAVORITES";
    /**
     * Shared by all callers. It is null until restore runs, and toggle and indexOf need it set.
     */
    public static ChannelGroup group;

    public static boolean isFavorite(ChannelGroup channelGroup) {
        // Compares identity, so only this instance counts, not another group with the same
        // channels.
        return channelGroup != null && channelGroup == group;
    }

    /** Builds the group from the saved URLs when the playlist loads. */
    public static void restore(Playlist playlist) {
        group = new ChannelGroup();
        group.name = "Favorit";
        // The "[]" default makes a first run restore an empty list.
        String saved = new Credentials().sharedPreferences.getString(KEY, "[]");
        List<String> urls = Arrays.asList(new Gson().fromJson(saved, String[].class));
        for (ChannelGroup category : playlist.categories)
            for (Channel channel : category.channels)
                if (urls.contains(channel.url) && indexOf(channel.url) < 0) group.channels.add(channel);
        // An empty group stays out of the playlist.
        if (!group.channels.isEmpty()) playlist.categories.add(0, group);
    }

    /** Adds the channel, or removes it when it is there already; returns true when it was added. */
    public static boolean toggle(Playlist playlist, Channel channel) {
        int index = indexOf(channel.url);
        if (index >= 0) group.channels.remove(index);
        else group.channels.add(channel);
        // Removing and then re-adding keeps the group at index 0, or leaves it out once it is
        // empty.
        playlist.categories.remove(group);
        if (!group.channels.isEmpty()) playlist.categories.add(0, group);
        ArrayList<String> urls = new ArrayList<>();
        for (Channel favorite : group.channels) urls.add(favorite.url);
        new Credentials().sharedPreferences.edit().putString(KEY, new Gson().toJson(urls)).apply();
        return index < 0;
    }

    private static int indexOf(String url) {
        for (int i = 0; i < group.channels.size(); i++)
            if (group.channels.get(i).url.equals(url)) return i;
        return -1;
    }
}
