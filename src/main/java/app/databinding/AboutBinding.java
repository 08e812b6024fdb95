/*
 * Binds the about screen layout. The static id map tells mapBindings which array slot each view
 * goes into, and the constructor passes the version and website text views to the base class. No
 * variables feed the views, so the dirty-flag methods only track whether the one-time initial bind
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class AboutBinding extends AboutBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the four-entry bindings array. Slot 0 is the
        // root layout, which is filled from its tag rather than from this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(quarelia.gvision.v3.R.id.text_version, 1);
        viewIdMap.put(quarelia.gvision.v3.R.id.label_thanks, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.text_website, 3);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
