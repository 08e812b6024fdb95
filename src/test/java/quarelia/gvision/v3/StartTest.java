/*
 * Checks start-up from the launcher when the release check cannot reach its server: the login
 * screen must still hand over to the main screen, which then lists the categories and the first
 * category's channels.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.Credentials;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherWithoutUpdateServerOpensMainScreenWithPlaylist() throws Exception {
        // a server that has stopped: the update check fails and the app goes on
        MockWebServer server = new MockWebServer();
        server.start();
        // Starting and then shutting down the server gives a real URL on which nothing listens, so
        // the request fails to connect instead of getting an HTTP error.
        server.shutdown();
        new Credentials().sharedPreferences.edit().putString("UPDATE_URL", server.url("/release.json").toString()).apply();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Screens.awaitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Arrays.asList("News", "Sports", "Movies"), Screens.texts(main.binding.categoryList));
        assertEquals(Arrays.asList("News One", "World Report", "City News"), Screens.texts(main.binding.channelList));
    }
}
