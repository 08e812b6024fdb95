// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import android.widget.TextView;

import parser.Parser;

import java.util.List;

/**
 * The configured pipeline: parser, visitor factory and plugins, and how the text is set.
 */
public class MarkdownRenderer {
    public final TextView.BufferType bufferType;
    public final Parser parser;
    public final MarkdownVisitorFactory visitorFactory;
    public final List<MarkdownPlugin> plugins;
    public final boolean fallbackToRawInputWhenEmpty;

    public MarkdownRenderer(TextView.BufferType bufferType, Parser parser, MarkdownVisitorFactory visitorFactory,
            List<MarkdownPlugin> plugins, boolean fallbackToRawInputWhenEmpty) {
        this.bufferType = bufferType;
        this.parser = parser;
        this.visitorFactory = visitorFactory;
        this.plugins = plugins;
        this.fallbackToRawInputWhenEmpty = fallbackToRawInputWhenEmpty;
    }
}
