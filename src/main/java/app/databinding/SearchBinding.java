/*
 * Binds the search panel. The input, reset and close controls and the root are located by id or
 * tag, and a RecyclerView receives the adapter variable. setAdapter stores the adapter, sets bit
 * 0x1 and requests a rebind. executeBindings passes the current adapter to the list when that bit
 * or the initial-bind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import adapter.SearchAdapter;

public final class SearchBinding extends SearchBindingBase {
    public static final SparseIntArray viewIdMap;
    // Bits: 0x1 adapter, 0x2 initial bind.
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1, the RecyclerView, is not in this map and is filled from its tag. That is why the
        // constructor clears its tag.
        viewIdMap.put(quarelia.gvision.v3.R.id.search_layout, 2);
        viewIdMap.put(quarelia.gvision.v3.R.id.search_input, 3);
        viewIdMap.put(quarelia.gvision.v3.R.id.search_reset, 4);
        viewIdMap.put(quarelia.gvision.v3.R.id.search_close, 5);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[5],
            (TextInputEditText) bindings[3],
            (RecyclerView) bindings[1],
            (ImageView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAdapter adapter = mAdapter;

        // Mask 0x3. On the first pass the adapter is applied even if none was set, so the list
        // gets a null adapter. Later passes apply it only after setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void setAdapter(SearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
