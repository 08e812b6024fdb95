package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.Credentials;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherWithoutUpdateServerOpensMainScreenWithPlaylist() throws Exception {
        // nothing listens on port 9 here, so the update check fails and the app goes on
        new Credentials().sharedPreferences.edit().putString("UPDATE_URL", "http://127.0.0.1:9/release.json").apply();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Screens.awaitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Arrays.asList("News", "Sports", "Movies"), Screens.texts(main.binding.categoryList));
        assertEquals(Arrays.asList("News One", "World Report", "City News"), Screens.texts(main.binding.channelList));
    }
}
