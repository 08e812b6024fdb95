// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import android.text.Spanned;
import android.widget.TextView;

import parser.Parser;

/**
 * A plugin's hooks into configuration, parsing and rendering; each does nothing unless overridden.
 */
public interface MarkdownPlugin {
    default void configure() {}

    default void configureParser(Parser.Builder builder) {}

    default void configureTheme() {}

    default void configureConfiguration() {}

    default void configureVisitor(MarkdownVisitor.Builder builder) {}

    default void configureSpansFactory(SpansFactory.Builder builder) {}

    default String processMarkdown(String markdown) {
        return markdown;
    }

    default void beforeRender() {}

    default void afterRender() {}

    default void beforeSetText(TextView textView, Spanned markdown) {}

    default void afterSetText(TextView textView) {}
}
