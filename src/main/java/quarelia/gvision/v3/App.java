package quarelia.gvision.v3;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.channel.FavoriteChannels;
import app.channel.Playlist;
import model.ReleaseInfo;

/**
 * The application: loads the playlist from assets and registers the data-binding mapper.
 */
public final class App extends Application {
    public static App instance;
    public static final Companion Companion = new Companion();
    /**
     * Holds a Playlist object even before onCreate replaces it with the one from assets.
     */
    public static Playlist playlist = new Playlist();
    /** The release the last update check found. */
    public static ReleaseInfo latestRelease;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        playlist = loadPlaylist();
        // Must follow the load: favourites are restored into the freshly parsed playlist, so every
        // reload applies them again.
        FavoriteChannels.restore(playlist);
        // Runs at once, then again every 100 ms on the main looper.
        new LaunchAtBootHelper(new Handler(Looper.getMainLooper()), this).run();
    }

    /**
     * An unreadable asset is logged and yields an empty playlist; only IOException is caught here.
     */
    private Playlist loadPlaylist() {
        try (Reader reader = new InputStreamReader(getAssets().open("playlist.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Playlist.class);
        } catch (IOException e) {
            Log.e("App", "Could not load the playlist!", e);
            return new Playlist();
        }
    }

    /**
     * Valid only after onCreate has set instance; before that getContext has no application to
     * ask.
     */
    public static final class Companion {
        public Context getContext() {
            return instance.getApplicationContext();
        }
    }
}
