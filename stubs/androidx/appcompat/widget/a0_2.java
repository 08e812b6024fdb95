// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package androidx.appcompat.widget;

import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.List;
import java.util.Map;

/**
 * Inline parser context: the delimiter processors and the link reference definitions.
 */
public class a0_2 {
    public final List<DelimiterProcessor> delimiterProcessors;
    public final Map<String, LinkReferenceDefinition> definitions;

    public a0_2(List<DelimiterProcessor> delimiterProcessors, Map<String, LinkReferenceDefinition> definitions) {
        this.delimiterProcessors = delimiterProcessors;
        this.definitions = definitions;
    }
}
