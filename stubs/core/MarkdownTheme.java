// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package core;

/**
 * Sizes in pixels that the spans use.
 */
public class MarkdownTheme {
    public final int blockMargin;

    public MarkdownTheme(Builder builder) {
        blockMargin = builder.blockMargin;
    }

    public static class Builder {
        public int codeBlockMargin;
        public int blockMargin;
        public int blockQuoteWidth;
        public int bulletListItemStrokeWidth;
        public int headingBreakHeight;
        public int thematicBreakHeight;
    }
}
