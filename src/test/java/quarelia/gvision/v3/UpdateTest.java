/*
 * Tests the update flow: the release check made at start-up against a MockWebServer, the updater
 * screen's texts and buttons, and the APK download leading to the system installer. start() queues
 * one response, stores the server's release URL and builds the login screen, then returns it with
 * the class name of the activity it started. updater() sets App.latestRelease itself, so the
 * updater screen can be built without any check.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import app.util.Credentials;
import model.ReleaseInfo;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Preferences written in a test persist through the rest of that test, and the later cases of
     * the ignored-version test depend on this.
     */
    private final SharedPreferences preferences = new Credentials().sharedPreferences;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String release(int versionCode) {
        // For example, release(306) gives versionName "3.4" (306 - 302) and release(305) gives
        // "3.3"; the url points at this server's /app.apk, which the install test serves.
        return "{\"versionCode\":" + versionCode + ",\"versionName\":\"3." + (versionCode - 302)
            + "\",\"url\":\"" + server.url("/app.apk") + "\"}";
    }

    /** Starts the app against the server and returns the login screen and what it opened. */
    private Object[] start(MockResponse answer) throws Exception {
        server.enqueue(answer);
        // This is stored before the login screen is built, so the check that the screen starts
        // uses this server.
        preferences.edit().putString("UPDATE_URL", server.url("/release.json").toString()).apply();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return new Object[] {login, Screens.awaitStarted(login).getComponent().getClassName()};
    }

    @Test
    public void newerReleaseOpensUpdaterAndTheAppGoesOnWhenItCloses() throws Exception {
        Object[] started = start(new MockResponse().setBody(release(306)));
        assertEquals(UpdaterActivity.class.getName(), started[1]);
        // 306 is newer than the build the updater reports as b305, so the updater opens and the
        // parsed release is kept in App.latestRelease.
        assertEquals(306, App.latestRelease.versionCode);
        LoginActivity login = (LoginActivity) started[0];
        // A cancelled updater result lets the login screen go on to the main screen.
        shadowOf(login).receiveResult(new Intent(login, UpdaterActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), Screens.awaitStarted(login).getComponent().getClassName());
    }

    @Test
    public void oldIgnoredFailedOrDisabledChecksGoStraightToTheMainScreen() throws Exception {
        preferences.edit().putInt("IGNORED_VERSION", 310).apply();
        // Each answer must skip the updater: 305 is not newer than the build, 310 equals the
        // ignored version, the 500 error is skipped although its body holds 320, and a blank body
        // gives no release.
        for (MockResponse answer : new MockResponse[] {new MockResponse().setBody(release(305)),
                new MockResponse().setBody(release(310)), new MockResponse().setResponseCode(500).setBody(release(320)),
                new MockResponse().setBody("  ")})
            assertEquals(MainActivity.class.getName(), start(answer)[1]);
        preferences.edit().putBoolean("DISABLE_UPDATE", true).apply();
        assertEquals(MainActivity.class.getName(), start(new MockResponse().setBody(release(320)))[1]);
        // Only the first four starts reach the server: with checking disabled, the fifth sends no
        // request and its queued answer stays unused.
        assertEquals(4, server.getRequestCount());
    }

    private UpdaterActivity updater() throws Exception {
        App.latestRelease = new com.google.gson.Gson().fromJson(release(306), ReleaseInfo.class);
        return Robolectric.buildActivity(UpdaterActivity.class).setup().get();
    }

    @Test
    public void updaterShowsVersionsAndSavesDisableAndCancel() throws Exception {
        UpdaterActivity updater = updater();
        assertEquals("3.3 ( b305 )", updater.binding.textCurrentVersion.getText().toString());
        assertEquals("3.4 ( b306 )", updater.binding.textLatestVersion.getText().toString());
        updater.binding.disableChecking.performClick();
        assertTrue(preferences.getBoolean("DISABLE_UPDATE", false));
        updater.binding.buttonCancel.performClick();
        // Cancel stores the shown release's versionCode as ignored, the value the previous test
        // sets by hand, and it finishes the screen.
        assertEquals(306, preferences.getInt("IGNORED_VERSION", 0));
        assertTrue(updater.isFinishing());
        for (int button : new int[] {R.id.button_back, R.id.button_close}) {
            UpdaterActivity other = updater();
            other.findViewById(button).performClick();
            assertTrue(other.isFinishing());
        }
    }

    @Test
    public void installDownloadsTheApkAndStartsTheInstallerOnceAllowed() throws Exception {
        byte[] apk = "not really an apk, but bytes to compare".getBytes();
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        UpdaterActivity updater = updater();
        updater.binding.buttonInstall.performClick();
        // The updater downloads the file and, because installs from unknown sources are not yet
        // allowed, opens that settings screen with a toast instead of the installer.
        Intent settings = Screens.awaitStarted(updater);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("Allow installing apps from this source to update", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(apk, Files.readAllBytes(updater.apkFile.toPath()));

        shadowOf(updater).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Returning without the permission starts nothing and re-enables the button for another
        // try.
        assertNull(shadowOf(updater).getNextStartedActivity());
        assertTrue(updater.binding.buttonInstall.isEnabled());
        shadowOf(updater.getPackageManager()).setCanRequestPackageInstalls(true);
        // With installs now allowed, the settings result leads straight to the installer intent.
        shadowOf(updater).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(updater).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed over as a content URI under the app's own provider authority, not as a
        // file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("quarelia.gvision.v3.provider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
