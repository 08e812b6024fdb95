/*
 * Binds the player control overlay. Nineteen views are located by id and passed to the base class
 * as named fields. The binding holds no variables, so its only state is one dirty bit that marks
 * the pending initial pass. executeBindings just clears that bit, which lets hasPendingBindings
 * report false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public final class PlayerControlsBinding extends PlayerControlsBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The numbers here are slots in the twenty-entry bindings array built by mapBindings. Slot
        // 0, the root ConstraintLayout, has no id entry and comes from its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(quarelia.gvision.v3.R.id.button_exit, 1);
        viewIdMap.put(quarelia.gvision.v3.R.id.layout_control, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_volume, 3);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_previous, 4);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_rewind, 5);
        viewIdMap.put(quarelia.gvision.v3.R.id.exo_play, 6);
        viewIdMap.put(quarelia.gvision.v3.R.id.exo_pause, 7);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_forward, 8);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_next, 9);
        viewIdMap.put(quarelia.gvision.v3.R.id.spacer_control, 10);
        viewIdMap.put(quarelia.gvision.v3.R.id.track_selection, 11);
        viewIdMap.put(quarelia.gvision.v3.R.id.screen_mode, 12);
        viewIdMap.put(quarelia.gvision.v3.R.id.button_lock, 13);
        viewIdMap.put(quarelia.gvision.v3.R.id.layout_seekbar, 14);
        viewIdMap.put(quarelia.gvision.v3.R.id.exo_position, 15);
        viewIdMap.put(quarelia.gvision.v3.R.id.exo_progress_placeholder, 16);
        viewIdMap.put(quarelia.gvision.v3.R.id.exo_duration, 17);
        viewIdMap.put(quarelia.gvision.v3.R.id.volume_layout, 18);
        viewIdMap.put(quarelia.gvision.v3.R.id.volume_seek, 19);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order. The
        // first is slot 1 (exit button) and the next is slot 8 (forward). Reordering either side
        // puts views into the wrong fields.
        super(bindingComponent, root,
            (ImageButton) bindings[1],
            (ImageButton) bindings[8],
            (ImageButton) bindings[13],
            (ImageButton) bindings[9],
            (ImageButton) bindings[4],
            (ImageButton) bindings[5],
            (ImageButton) bindings[3],
            (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[14],
            (ImageButton) bindings[12],
            (View) bindings[10],
            (ImageButton) bindings[11],
            (VerticalSeekBarWrapper) bindings[18],
            (VerticalSeekBar) bindings[19]);
        // Clears the root's binding tag once it has been read. The binding is then stored under
        // the dataBinding id so it can be looked up from the view.
        this.layout.setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no setter exists. The bit stays set until the next
                // executeBindings.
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
