// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import java.util.HashMap;
import java.util.Map;

/**
 * The span factory of each node type.
 */
public class SpansFactory {
    public interface SpanFactory {
        /** One span, or an array of spans, for a node. */
        Object getSpans(MarkdownConfiguration configuration, RenderProps props);
    }

    public final Map<Class<?>, SpanFactory> factories;

    public SpansFactory(Map<Class<?>, SpanFactory> factories) {
        this.factories = factories;
    }

    public static class Builder {
        public final Map<Class<?>, SpanFactory> factories = new HashMap<>();

        public Builder set(Class<?> node, SpanFactory factory) {
            factories.put(node, factory);
            return this;
        }
    }
}
