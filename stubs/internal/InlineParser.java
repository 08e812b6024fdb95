// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package internal;

import org.commonmark.parser.InlineParserContext;

/**
 * Parses the inline content of the blocks with the given context.
 */
public class InlineParser {
    public final InlineParserContext context;

    public InlineParser(InlineParserContext context) {
        this.context = context;
    }
}
