// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package core;

import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import markdown.MarkdownPlugin;
import markdown.MarkdownVisitor;
import markdown.SpansFactory;

import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;

/**
 * Renders text, paragraphs, headings, emphasis, strong emphasis, bullet and ordered lists, links,
 * code and line breaks into spans.
 */
public class CorePlugin implements MarkdownPlugin {
    private static final float[] HEADING_SIZES = {2f, 1.5f, 1.17f, 1f, .83f, .67f};

    @Override
    public void configureVisitor(MarkdownVisitor.Builder builder) {
        builder.on(Text.class, (v, node) -> v.builder.append(((Text) node).getLiteral()))
            .on(SoftLineBreak.class, (v, node) -> v.builder.append(" "))
            .on(HardLineBreak.class, (v, node) -> v.builder.append("\n"))
            .on(Paragraph.class, (v, node) -> {
                // a list item's text follows its bullet or number on the same line
                if (!(node.getParent() instanceof ListItem)) v.blockHandler.blockStart(v);
                v.visitChildren(node);
                v.blockHandler.blockEnd(v, node, node.getParent() instanceof Document);
            })
            .on(BulletList.class, (v, node) -> block(v, node, node.getParent() instanceof Document))
            .on(Heading.class, (v, node) -> {
                v.blockHandler.blockStart(v);
                int start = v.builder.length();
                v.visitChildren(node);
                v.renderProps.put("heading.level", ((Heading) node).getLevel());
                v.setSpansForNode(Heading.class, start);
                v.blockHandler.blockEnd(v, node, true);
            })
            .on(OrderedList.class, (v, node) -> {
                Object outer = v.renderProps.put("list.number", ((OrderedList) node).getStartNumber());
                block(v, node, node.getParent() instanceof Document);
                v.renderProps.put("list.number", outer);
            })
            .on(ListItem.class, (v, node) -> {
                v.blockHandler.blockStart(v);
                int start = v.builder.length();
                boolean ordered = node.getParent() instanceof OrderedList;
                if (ordered) {
                    int number = (Integer) v.renderProps.get("list.number");
                    // Writes the number and a dot into the text itself, unlike the library's core
                    // plugin, which leaves the text alone and draws the number in the item's
                    // margin with a span.
                    v.builder.append(number + ". ");
                    v.renderProps.put("list.number", number + 1);
                }
                v.visitChildren(node);
                v.renderProps.put("list.ordered", ordered);
                v.setSpansForNode(ListItem.class, start);
                v.blockHandler.blockEnd(v, node, false);
            })
            .on(Emphasis.class, (v, node) -> inline(v, node))
            .on(StrongEmphasis.class, (v, node) -> inline(v, node))
            .on(Link.class, (v, node) -> {
                int start = v.builder.length();
                v.visitChildren(node);
                v.renderProps.put("link.destination",
                    v.configuration.destinationProcessor.process(((Link) node).getDestination()));
                v.setSpansForNode(Link.class, start);
            })
            .on(Code.class, (v, node) -> {
                int start = v.builder.length();
                // Runs inline code through the syntax highlighter without padding; the library's
                // core plugin instead appends inline code as it is between no-break spaces and
                // highlights only code blocks.
                v.builder.append(v.configuration.syntaxHighlight.highlight(null, ((Code) node).getLiteral()));
                v.setSpansForNode(Code.class, start);
            });
    }

    @Override
    public void configureSpansFactory(SpansFactory.Builder builder) {
        builder.set(Emphasis.class, (configuration, props) -> new StyleSpan(Typeface.ITALIC))
            .set(StrongEmphasis.class, (configuration, props) -> new StyleSpan(Typeface.BOLD))
            .set(Heading.class, (configuration, props) -> new Object[] {
                new RelativeSizeSpan(HEADING_SIZES[(Integer) props.get("heading.level") - 1]),
                new StyleSpan(Typeface.BOLD)})
            .set(ListItem.class, (configuration, props) -> Boolean.TRUE.equals(props.get("list.ordered"))
                ? new LeadingMarginSpan.Standard(configuration.theme.blockMargin)
                : new BulletSpan(configuration.theme.blockMargin))
            .set(Code.class, (configuration, props) -> new TypefaceSpan("monospace"))
            .set(Link.class, (configuration, props) -> {
                final String destination = (String) props.get("link.destination");
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        configuration.linkResolver.resolve(widget, destination);
                    }
                };
            });
    }

    /** Links in the rendered text react to taps. */
    @Override
    public void afterSetText(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Visits a block's children on a line of their own; a spaced block ends with a blank line. */
    public static void block(MarkdownVisitor visitor, Node node, boolean spaced) {
        visitor.blockHandler.blockStart(visitor);
        visitor.visitChildren(node);
        visitor.blockHandler.blockEnd(visitor, node, spaced);
    }

    /** Visits an inline node's children and spans them with the node type's spans. */
    public static void inline(MarkdownVisitor visitor, Node node) {
        int start = visitor.builder.length();
        visitor.visitChildren(node);
        visitor.setSpansForNode(node.getClass(), start);
    }
}
