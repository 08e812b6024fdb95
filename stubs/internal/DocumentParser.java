// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package internal;

import block.BlockParser;

import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers the lines it is fed; finalizing the document block hands them to it as its content.
 */
public class DocumentParser {
    public final List<DelimiterProcessor> delimiterProcessors;
    public final Map<String, LinkReferenceDefinition> definitions = new LinkedHashMap<>();
    public final BlockParser documentBlockParser;
    public final List<BlockParser> allBlockParsers = new ArrayList<>();
    public BlockParser activeBlockParser;
    private final List<String> lines = new ArrayList<>();

    public DocumentParser(List<BlockParserFactory> blockParserFactories, InlineParserFactory inlineParserFactory,
            List<DelimiterProcessor> delimiterProcessors) {
        this.delimiterProcessors = delimiterProcessors;
        documentBlockParser = new BlockParser(blockParserFactories, inlineParserFactory);
        activeBlockParser = documentBlockParser;
        allBlockParsers.add(documentBlockParser);
    }

    public void parseLine(String line) {
        lines.add(line);
    }

    public void finalizeBlock(BlockParser blockParser) {
        blockParser.content = String.join("\n", lines);
        if (activeBlockParser == blockParser)
            activeBlockParser = null;
    }
}
