/*
 * Binds the settings dialog shell: a tab layout, a view pager, and cancel and OK buttons, located
 * by id under a root LinearLayout. No variables are bound, so executeBindings only clears the
 * single initial-bind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class SettingsTabsBinding extends SettingsTabsBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(quarelia.gvision.v3.R.id.setting_view_pager, 1);
        viewIdMap.put(quarelia.gvision.v3.R.id.setting_tab_layout, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.setting_cancel_button, 3);
        viewIdMap.put(quarelia.gvision.v3.R.id.setting_ok_button, 4);
    }

    public SettingsTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SettingsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. Cancel (slot 3) and OK (slot 4) are both
        // Buttons, so swapping them would still compile but mix up which button each field holds.
        super(bindingComponent, root,
            (Button) bindings[3],
            (Button) bindings[4],
            (TabLayout) bindings[2],
            (ViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // From here until the next executeBindings, hasPendingBindings stays true.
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
