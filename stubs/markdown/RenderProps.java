// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import java.util.HashMap;

/**
 * Render properties: values a node visitor leaves for the span factories (list level, item number).
 */
public class RenderProps extends HashMap<String, Object> {
    public RenderProps(int initialCapacity) {
        super(initialCapacity);
    }
}
