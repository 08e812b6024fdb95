package quarelia.gvision.v3;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would and prints the main screen. Not part of the test suite:
 * run it with the README's start command (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The main screen is built from the intent the login screen started, so it gets whatever
        // the login screen put in it.
        Intent next = Screens.awaitStarted(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Categories: " + Screens.texts(main.binding.categoryList));
        System.out.println("Channels of the first category: " + Screens.texts(main.binding.channelList));
    }
}
