/*
 * Checks the search dialog opened from MainActivity. Typing filters channels across all
 * categories, without regard to case, and a result tap plays the stream. A query with no match
 * gives an empty list, the clear and close buttons reset and dismiss the dialog, and a favourited
 * channel appears only once in the results.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.dialog.SearchDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Idling commits the dialog's fragment transaction, so the lookup by tag finds it.
     */
    private SearchDialogFragment open() {
        main.binding.buttonSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchDialogFragment) main.getSupportFragmentManager().findFragmentByTag("search");
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-mdpi")
    public void typingFiltersAllCategoriesAndAResultPlays() {
        SearchDialogFragment search = open();
        // On the wide landscape screen, the dialog's window spans the full width.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, search.getDialog().getWindow().getAttributes().width);
        // The result list stays hidden until something is typed.
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
        search.binding.searchInput.setText("ONE");
        assertEquals(View.VISIBLE, search.binding.clearButton.getVisibility());
        // "ONE" matches "News One" and "Sport One" from different categories, so the search is not
        // limited to the selected one.
        assertEquals(List.of("News One", "Sport One"), Screens.texts(search.binding.recyclerView));
        View first = search.binding.recyclerView.getChildAt(0), second = search.binding.recyclerView.getChildAt(1);
        // The results sit side by side: the first must end at or before the point where the second
        // begins.
        assertTrue("first result ends at " + first.getRight() + ", second begins at " + second.getLeft(), first.getRight() <= second.getLeft());
        Screens.row(search.binding.recyclerView, 1).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://example.com/live/sport-one.m3u8", play.getDataString());

        // A query that matches nothing leaves the list empty but visible.
        search.binding.searchInput.setText("nothing like it");
        assertEquals(List.of(), Screens.texts(search.binding.recyclerView));
        search.binding.clearButton.performClick();
        // Clear empties the field, and the list is hidden again.
        assertEquals("", search.binding.searchInput.getText().toString());
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
        // The action button dismisses the dialog, so its fragment is removed.
        search.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("search"));
    }

    @Test
    public void favouritesAreNotListedTwice() {
        // Long-pressing row 0 of News makes News One a favourite. The channel then sits in both
        // the favourites group and News, but the search must list it only once.
        Screens.row(main.binding.channelList, 0).performLongClick();
        SearchDialogFragment search = open();
        search.binding.searchInput.setText("news one");
        assertEquals(List.of("News One"), Screens.texts(search.binding.recyclerView));
        Screens.row(search.binding.recyclerView, 0).performClick();
        assertEquals("https://example.com/live/news-one.m3u8", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
