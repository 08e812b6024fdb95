// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

/**
 * The node visitors and configuration a visitor is made from.
 */
public class MarkdownVisitorFactory {
    public final MarkdownVisitor.Builder visitorBuilder;
    public final MarkdownConfiguration configuration;

    public MarkdownVisitorFactory(MarkdownVisitor.Builder visitorBuilder, MarkdownConfiguration configuration) {
        this.visitorBuilder = visitorBuilder;
        this.configuration = configuration;
    }
}
