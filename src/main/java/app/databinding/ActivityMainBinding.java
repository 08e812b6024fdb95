/*
 * Maps the main screen's search, account and settings buttons and its category and channel lists
 * out of an inflated layout. mapBindings fills a six-slot array, slot 0 for the root and slots 1
 * to 5 by the view ids in viewIdMap, and the private constructor reads each view from its slot.
 * With no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the main screen; it declares no variables, so it only maps views.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    /**
     * Layout view id to slot in the bindings array; each slot must match the cast on that slot in
     * the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    public final Button buttonSearch;
    public final Button buttonAccount;
    public final Button buttonSettings;
    public final RecyclerView categoryList;
    public final RecyclerView channelList;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(quarelia.gvision.v3.R.id.button_search, 1);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_account, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_settings, 3);
        viewIdMap.put(quarelia.gvision.v3.R.id.category_list, 4);
        viewIdMap.put(quarelia.gvision.v3.R.id.channel_list, 5);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        buttonSearch = (Button) bindings[1];
        buttonAccount = (Button) bindings[2];
        buttonSettings = (Button) bindings[3];
        categoryList = (RecyclerView) bindings[4];
        channelList = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        // Sets the dirty flag and asks for a rebind; executeBindings then sets it to zero, after
        // which hasPendingBindings returns false.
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
