package bindingadapter;

import android.widget.TextView;

/**
 * Sets a bound text; a null text shows as empty.
 */
public final class TextBindingAdapter {
    public static void setText(TextView view, String text) {
        // Null becomes empty, so a missing value clears the old text.
        view.setText(text == null ? "" : text);
    }
}
