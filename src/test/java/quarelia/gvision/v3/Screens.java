package quarelia.gvision.v3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: waiting for what a background call starts, and reading what a screen shows. */
final class Screens {
    /** Runs the main looper until activity starts another one (a background call may post it). */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 20 ms looper time plus 25 ms real sleep, about 5 s of wall time,
        // before giving up.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // Real sleep lets the background thread make progress; advancing the looper clock
            // alone would not.
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }

    /** The texts of the TextViews in a list's rows, after a layout pass. */
    static List<String> texts(ViewGroup list) {
        // Lets pending adapter updates run before the forced layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A fixed 1000×2000 px box, so rows lay out whatever the window size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    /** The clickable view of a list's row: the row's first child. */
    static View row(RecyclerView list, int position) {
        texts(list);
        // findViewHolderForAdapterPosition returns null for a row outside the laid-out 2000 px.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first, so texts come in view order; a row with several TextViews adds each of
        // them.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
