/*
 * Binds the player screen's root view only: the constructor tags the root with this binding and
 * marks it dirty, and executeBindings just clears mDirtyFlags since there is nothing to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the player screen's root; it declares no variables and maps no other view.
 */
public final class ActivityPlayerBinding extends ViewDataBinding {
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings to 0, each
     * under this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        root.setTag(null);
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
