// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package parser;

import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * What the plugins added to the parser: block parser factories, delimiter processors,
 * post-processors and an optional inline parser factory.
 */
public class Parser {
    public final List<BlockParserFactory> blockParserFactories;
    public final InlineParserFactory inlineParserFactory;
    public final List<DelimiterProcessor> delimiterProcessors;
    public final ArrayList<PostProcessor> postProcessors;

    public Parser(Builder builder) {
        blockParserFactories = builder.blockParserFactories;
        inlineParserFactory = builder.inlineParserFactory;
        delimiterProcessors = builder.delimiterProcessors;
        postProcessors = builder.postProcessors;
    }

    public static class Builder {
        public final List<BlockParserFactory> blockParserFactories = new ArrayList<>();
        public InlineParserFactory inlineParserFactory;
        public final List<DelimiterProcessor> delimiterProcessors = new ArrayList<>();
        public final ArrayList<PostProcessor> postProcessors = new ArrayList<>();
    }
}
