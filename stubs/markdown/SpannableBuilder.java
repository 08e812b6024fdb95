// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;

/**
 * Text and the spans over it, gathered while the document is visited.
 */
public class SpannableBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayDeque<Span> spans = new ArrayDeque<>();

    public int length() {
        return text.length();
    }

    public SpannableBuilder append(CharSequence cs) {
        text.append(cs);
        return this;
    }

    public void setSpan(Object what, int start, int end) {
        spans.add(new Span(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
    }

    public static class Span {
        public final Object what;
        public final int start;
        public final int end;
        public final int flags;

        public Span(Object what, int start, int end, int flags) {
            this.what = what;
            this.start = start;
            this.end = end;
            this.flags = flags;
        }
    }

    /** The rendered text that receives the spans. */
    public static class Output extends SpannableStringBuilder {
        public Output(CharSequence text) {
            super(text);
        }
    }
}
