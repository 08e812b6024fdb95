/*
 * Drives MainActivity on the playlist.json asset. It taps a category and checks that the channel
 * grid follows, and taps a channel to check the video intent. A repeated long press adds and
 * removes the favourites group and shows that the group is restored after the playlist reloads.
 * The three top buttons are checked to open their dialogs.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.channel.FavoriteChannels;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void categoryTapShowsItsChannelsAndChannelTapPlaysIt() {
        // Row 1 of the category list is Sports, and its channels replace the grid's contents.
        Screens.row(main.binding.categoryList, 1).performClick();
        assertEquals(Arrays.asList("Sport One", "Football Live"), Screens.texts(main.binding.channelList));
        View banner = Screens.row(main.binding.channelList, 1);
        // The banner's background drawable has to change state when it takes focus.
        Drawable unfocused = banner.getBackground().getCurrent();
        banner.requestFocus(); // the remote's focus shows on the banner
        assertNotSame(unfocused, banner.getBackground().getCurrent());
        banner.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://example.com/live/football-live.m3u8", play.getDataString());
    }

    @Test
    public void longPressTogglesTheFavouritesGroupAtTheTopAndItIsRestored() {
        // Row 2 of the first category, News, is City News. Long-pressing it creates the favourites
        // group at index 0.
        Screens.row(main.binding.channelList, 2).performLongClick();
        assertTrue(FavoriteChannels.isFavorite(App.playlist.categories.get(0)));
        assertEquals(List.of("Favorit", "News", "Sports", "Movies"), Screens.texts(main.binding.categoryList));
        // News stays selected, so the same row is City News again
        Screens.row(main.binding.channelList, 2).performLongClick();
        // Toggling the same channel again empties the favourites group, which then disappears.
        assertEquals(List.of("News", "Sports", "Movies"), Screens.texts(main.binding.categoryList));
        Screens.row(main.binding.channelList, 2).performLongClick();
        // The channel is a favourite once more before the reload, so the restore must rebuild the
        // group with City News first.
        App.instance.onCreate(); // the playlist loads again
        assertEquals("City News", App.playlist.categories.get(0).channels.get(0).name);
        assertTrue(FavoriteChannels.isFavorite(App.playlist.categories.get(0)));
    }

    @Test
    public void buttonsOpenTheDialogs() {
        main.binding.buttonSearch.performClick();
        main.binding.buttonAccount.performClick();
        main.binding.buttonSettings.performClick();
        // The dialogs are shown through fragment transactions, which only run once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[] {"search", "account", "settings"}) {
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(tag, dialog.getDialog().isShowing());
        }
    }
}
