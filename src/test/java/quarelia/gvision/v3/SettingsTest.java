/*
 * Drives the settings dialog of the main screen under Robolectric. One test saves launch-at-boot
 * with OK, checks the stored flag and that only a boot-completed broadcast then starts the main
 * screen in a new task, and checks that Cancel keeps the stored values. The other test opens the
 * About tab and checks its texts and the website link. The open and boot helpers idle the main
 * looper after acting, so that posted work has run before anything is read.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.AboutFragment;
import app.dialog.SettingsDialogFragment;
import app.util.Credentials;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a fresh instance for each test method, so each test gets its own main activity,
     * which setup() takes through resume.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private SettingsDialogFragment open() {
        main.binding.buttonSettings.performClick();
        // Idles the main looper so that the work the click posted has run before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("settings");
    }

    private Intent boot(String action) {
        App.instance.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next intent started on the application context, or null, and removes it, so
        // each call sees only newer starts.
        return shadowOf(App.instance).getNextStartedActivity();
    }

    @Test
    public void launchAtBootSavedWithOkOpensMainScreenAfterBoot() {
        // With nothing saved yet, a boot broadcast starts no activity.
        assertNull(boot(Intent.ACTION_BOOT_COMPLETED));
        SettingsDialogFragment settings = open();
        settings.appPage.binding.launchAtBoot.setChecked(true);
        settings.binding.settingOkButton.performClick();
        assertTrue(new Credentials().sharedPreferences.getBoolean("LAUNCH_AT_BOOT", false));
        // A screen-on intent delivered straight to the receiver starts nothing, even with the
        // setting on.
        new LaunchAtBootReceiver().onReceive(App.instance, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        Intent started = boot(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Android needs the new-task flag to start an activity from a context outside any
        // activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        settings = open();
        assertTrue(settings.appPage.binding.launchAtBoot.isChecked());
        settings.appPage.binding.launchAtBoot.setChecked(false);
        settings.appPage.binding.disableUpdate.setChecked(true);
        // Cancel drops both edits: the stored launch flag stays on and the update flag stays unset
        // or off.
        settings.binding.settingCancelButton.performClick();
        assertTrue(new Credentials().sharedPreferences.getBoolean("LAUNCH_AT_BOOT", false));
        assertFalse(new Credentials().sharedPreferences.getBoolean("DISABLE_UPDATE", false));
    }

    @Test
    public void aboutTabShowsVersionAndThanksAndOpensWebsite() {
        SettingsDialogFragment settings = open();
        // The tab row's second child is the About tab.
        TextView aboutTab = (TextView) ((ViewGroup) settings.binding.settingTabLayout).getChildAt(1);
        assertEquals("About", aboutTab.getText().toString());
        aboutTab.performClick();
        // Idling runs the page change so the About page is current before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, settings.binding.settingViewPager.getCurrentItem());
        AboutFragment about = (AboutFragment) settings.getChildFragmentManager().getFragments().get(1);
        TextView version = about.requireView().findViewById(R.id.text_version);
        TextView thanks = about.requireView().findViewById(R.id.text_website);
        assertEquals("Channel TV v3.3 b305", version.getText().toString());
        assertEquals("Thank you for using Channel TV! Tap here to visit our website.", thanks.getText().toString());
        thanks.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/", web.getDataString());
    }
}
