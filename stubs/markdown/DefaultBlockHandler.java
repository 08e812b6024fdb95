// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

/**
 * Puts each block on a line of its own, with a blank line after a paragraph or heading.
 */
public class DefaultBlockHandler {
    public void blockStart(MarkdownVisitor visitor) {
        SpannableBuilder builder = visitor.builder;
        if (builder.length() > 0 && builder.text.charAt(builder.length() - 1) != '\n')
            builder.append("\n");
    }

    public void blockEnd(MarkdownVisitor visitor, org.commonmark.node.Node node, boolean spaced) {
        if (node.getNext() != null)
            visitor.builder.append(spaced ? "\n\n" : "\n");
    }
}
