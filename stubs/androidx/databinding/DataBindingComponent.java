// Stand-in for the data-binding runtime (androidx.databinding is not served here).
package androidx.databinding;

/**
 * Marker for the component handed to bindings; this app's bindings take none.
 */
public interface DataBindingComponent {
}
