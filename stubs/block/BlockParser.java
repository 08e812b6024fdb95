// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package block;

import internal.InlineParser;
import node.Node;

import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.List;

/**
 * The document block: it gets its content when it is finalized, and parseInlines hands that
 * content to commonmark with the plugins' block parser factories and the inline context's
 * delimiter processors.
 */
public class BlockParser {
    public final List<BlockParserFactory> blockParserFactories;
    public final InlineParserFactory inlineParserFactory;
    public String content = "";
    public Node document;

    public BlockParser(List<BlockParserFactory> blockParserFactories, InlineParserFactory inlineParserFactory) {
        this.blockParserFactories = blockParserFactories;
        this.inlineParserFactory = inlineParserFactory;
    }

    public void parseInlines(InlineParser inlineParser) {
        org.commonmark.parser.Parser.Builder builder = org.commonmark.parser.Parser.builder();
        for (BlockParserFactory factory : blockParserFactories)
            builder.customBlockParserFactory(factory);
        for (DelimiterProcessor processor : inlineParser.context.getCustomDelimiterProcessors())
            builder.customDelimiterProcessor(processor);
        if (inlineParserFactory != null)
            builder.inlineParserFactory(inlineParserFactory);
        document = new Node(builder.build().parse(content));
    }
}
