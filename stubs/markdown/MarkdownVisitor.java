// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Walks a commonmark tree: each node goes to the visitor registered for its type, and a node
 * without one has its children visited.
 */
public class MarkdownVisitor {
    public interface NodeVisitor {
        void visit(MarkdownVisitor visitor, org.commonmark.node.Node node);
    }

    public final MarkdownConfiguration configuration;
    public final RenderProps renderProps;
    public final SpannableBuilder builder;
    public final Map<Class<?>, NodeVisitor> nodes;
    public final DefaultBlockHandler blockHandler;

    public MarkdownVisitor(MarkdownConfiguration configuration, RenderProps renderProps, SpannableBuilder builder,
            Map<Class<?>, NodeVisitor> nodes, DefaultBlockHandler blockHandler) {
        this.configuration = configuration;
        this.renderProps = renderProps;
        this.builder = builder;
        this.nodes = nodes;
        this.blockHandler = blockHandler;
    }

    public void visit(org.commonmark.node.Node node) {
        NodeVisitor nodeVisitor = nodes.get(node.getClass());
        if (nodeVisitor != null)
            nodeVisitor.visit(this, node);
        else
            visitChildren(node);
    }

    public void visitChildren(org.commonmark.node.Node parent) {
        org.commonmark.node.Node node = parent.getFirstChild();
        while (node != null) {
            // the next node is read first, as a visitor may unlink the current one
            org.commonmark.node.Node next = node.getNext();
            visit(node);
            node = next;
        }
    }

    /** Sets the spans that the factory of nodeType makes over start..the current end. */
    public void setSpansForNode(Class<?> nodeType, int start) {
        SpansFactory.SpanFactory factory = configuration.spansFactory.factories.get(nodeType);
        if (factory == null || start == builder.length()) return;
        Object spans = factory.getSpans(configuration, renderProps);
        for (Object span : spans instanceof Object[] ? (Object[]) spans : new Object[] {spans})
            builder.setSpan(span, start, builder.length());
    }

    public static class Builder {
        public final Map<Class<?>, NodeVisitor> nodes = new LinkedHashMap<>();

        public Builder on(Class<?> node, NodeVisitor nodeVisitor) {
            nodes.put(node, nodeVisitor);
            return this;
        }
    }
}
