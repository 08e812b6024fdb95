/*
 * Binds the settings switch list. Nine switches are located by id and passed to the base class as
 * fields, and no variables are bound. The only tracked state is the initial-bind bit, which
 * invalidateAll sets and executeBindings clears; executeBindings does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public final class SettingsSwitchesBinding extends SettingsSwitchesBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Values are slots in the ten-entry bindings array. Slot 0 is the scrolling root, which is
        // found by tag.
        viewIdMap.put(quarelia.gvision.v3.R.id.disable_update, 1);
        viewIdMap.put(quarelia.gvision.v3.R.id.launch_at_boot, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.open_last_watched, 3);
        viewIdMap.put(quarelia.gvision.v3.R.id.sort_favorite, 4);
        viewIdMap.put(quarelia.gvision.v3.R.id.sort_category, 5);
        viewIdMap.put(quarelia.gvision.v3.R.id.sort_channel, 6);
        viewIdMap.put(quarelia.gvision.v3.R.id.optimize_prebuffer, 7);
        viewIdMap.put(quarelia.gvision.v3.R.id.disable_navigation, 8);
        viewIdMap.put(quarelia.gvision.v3.R.id.reverse_navigation, 9);
    }

    public SettingsSwitchesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SettingsSwitchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments match the base constructor's parameter order, not the slot numbers: slot 8
        // (disable navigation) comes first and slot 4 (sort favorite) comes last. Every slot is a
        // SwitchCompat, so a reorder would swap switches between fields without any type error.
        super(bindingComponent, root,
            (SwitchCompat) bindings[8],
            (SwitchCompat) bindings[1],
            (SwitchCompat) bindings[2],
            (SwitchCompat) bindings[3],
            (SwitchCompat) bindings[7],
            (SwitchCompat) bindings[9],
            (SwitchCompat) bindings[5],
            (SwitchCompat) bindings[6],
            (SwitchCompat) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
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
