// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import common.Utils;
import core.MarkdownTheme;
import image.DestinationProcessor;
import image.ImageDefaults;

/**
 * The theme, span factories and helpers that node visitors use.
 */
public class MarkdownConfiguration {
    public final MarkdownTheme theme;
    public final SpansFactory spansFactory;
    public final ImageDefaults drawableLoader;
    public final Utils syntaxHighlight;
    public final DefaultLinkResolver linkResolver;
    public final DestinationProcessor destinationProcessor;
    public final ImageDefaults sizeResolver;

    public MarkdownConfiguration(Builder builder) {
        theme = builder.theme;
        spansFactory = builder.spansFactory;
        drawableLoader = builder.drawableLoader;
        syntaxHighlight = builder.syntaxHighlight;
        linkResolver = builder.linkResolver;
        destinationProcessor = builder.destinationProcessor;
        sizeResolver = builder.sizeResolver;
    }

    public static class Builder {
        public MarkdownTheme theme;
        public SpansFactory spansFactory;
        public ImageDefaults drawableLoader;
        public Utils syntaxHighlight;
        public DefaultLinkResolver linkResolver;
        public DestinationProcessor destinationProcessor;
        public ImageDefaults sizeResolver;
    }
}
