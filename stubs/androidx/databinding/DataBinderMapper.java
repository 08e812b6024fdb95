// Stand-in for the data-binding runtime (androidx.databinding is not served here).
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Builds the binding of a layout's root view, or returns null for a layout it does not know.
 */
public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
