// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package extension;

import android.text.style.StrikethroughSpan;

import core.CorePlugin;
import markdown.MarkdownPlugin;
import markdown.MarkdownVisitor;
import markdown.SpansFactory;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor;

import parser.Parser;

/**
 * GitHub strikethrough: ~~text~~ is parsed by commonmark's extension and rendered struck through.
 */
public class ExtensionPlugin implements MarkdownPlugin {
    @Override
    public void configureParser(Parser.Builder builder) {
        builder.delimiterProcessors.add(new StrikethroughDelimiterProcessor());
    }

    @Override
    public void configureVisitor(MarkdownVisitor.Builder builder) {
        builder.on(Strikethrough.class, CorePlugin::inline);
    }

    @Override
    public void configureSpansFactory(SpansFactory.Builder builder) {
        builder.set(Strikethrough.class, (configuration, props) -> new StrikethroughSpan());
    }
}
