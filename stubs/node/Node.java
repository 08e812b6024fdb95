// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package node;

import markdown.MarkdownVisitor;

/**
 * A parsed commonmark document, walked by the visitor.
 */
public class Node {
    public final org.commonmark.node.Node node;

    public Node(org.commonmark.node.Node node) {
        this.node = node;
    }

    public void accept(MarkdownVisitor visitor) {
        visitor.visit(node);
    }
}
