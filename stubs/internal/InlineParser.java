// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package internal;

import androidx.appcompat.widget.a0_2;

/**
 * Parses the inline content of the blocks with the given context.
 */
public class InlineParser {
    public final a0_2 context;

    public InlineParser(a0_2 context) {
        this.context = context;
    }
}
