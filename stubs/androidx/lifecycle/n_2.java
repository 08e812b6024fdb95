// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package androidx.lifecycle;

import java.util.HashMap;

/**
 * Render properties: values a node visitor leaves for the span factories (list level, item number).
 */
public class n_2 extends HashMap<String, Object> {
    public n_2(int initialCapacity) {
        super(initialCapacity);
    }
}
