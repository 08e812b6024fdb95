package app.ui;

import android.view.View;
import android.view.Window;

/**
 * Hides the system bars of a window; they come back for a while when the user swipes.
 */
public final class WindowStyler {
    public static void apply(Window window) {
        // IMMERSIVE_STICKY hides swiped-in bars again by itself. The LAYOUT flags lay content out
        // as if the bars were absent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
