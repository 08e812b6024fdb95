// Stand-in for the data-binding runtime (androidx.databinding is not served here).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: inflates a layout through the registered mapper, maps the views
 * of a layout into binding slots and runs the bindings at once when asked to rebind.
 */
public abstract class ViewDataBinding {
    private static DataBinderMapper mapper;

    private final View mRoot;

    protected ViewDataBinding(View root, Object bindingComponent) {
        mRoot = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Registers the app's mapper; inflateInternal asks it, then its dependencies, for each layout. */
    public static void setMapper(DataBinderMapper dataBinderMapper) {
        mapper = dataBinderMapper;
    }

    /** Inflates layoutId without attaching it to parent and returns its binding, or null. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return bind(mapper, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper from, View root, int layoutId) {
        if (from == null) return null;
        ViewDataBinding binding = from.getDataBinder(null, root, layoutId);
        if (binding != null) return binding;
        for (DataBinderMapper dependency : from.collectDependencies()) {
            binding = bind(dependency, root, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    /**
     * Walks the tree under root: a tag "layout/..._N" or "binding_N" puts the view in slot N, and
     * an untagged view whose id is in viewIds goes to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewIds) {
        // includes is ignored here; the data-binding runtime binds included layouts' views from
        // it.
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewIds) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = (String) tag;
            slot = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewIds != null && view.getId() != View.NO_ID) {
            slot = viewIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapViews(group.getChildAt(i), bindings, viewIds);
        }
    }

    /** Runs the pending bindings now. */
    protected void requestRebind() {
        executeBindings();
    }

    /** Sets the layout's variable; a binding without one keeps this answer. */
    public boolean setVariable(Object variable) {
        return false;
    }

    /** Would notify property observers; this stand-in lets none register, so there is no one to tell. */
    protected void notifyChange() {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();
}
