/*
 * Binds a channel banner made of a logo image, a container layout and a name label. setVariable
 * stores the channel, and the index and listener setters store their values; each marks a dirty
 * bit and requests a rebind. executeBindings shows the channel name and, on the initial pass only,
 * attaches click and long-click callbacks to the container. When the container is clicked, the two
 * indices and the listener are read and passed with the channel. They never update a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import adapter.LogoBannerListener;
import bindingadapter.TextBindingAdapter;
import callback.ClickCallback;
import callback.LongClickCallback;
import model.Channel;

public final class LogoBannerBinding extends LogoBannerBindingBase implements ClickCallback.Listener, LongClickCallback.Listener {
    public static final SparseIntArray viewIdMap;
    // Bits: 0x1 listener, 0x2 first index, 0x4 second index, 0x8 item, 0x10 initial bind.
    public long mDirtyFlags = -1L;
    // callbacks
    public final LongClickCallback longClickListener;
    // callbacks
    public final ClickCallback clickListener;

    static {
        viewIdMap = new SparseIntArray();
        // Only the logo slot is looked up by id. Slots 0 to 2 are filled by mapBindings from view
        // tags, and the constructor clears the container and name tags afterwards.
        viewIdMap.put(quarelia.gvision.v3.R.id.image_logo, 3);
    }

    public LogoBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LogoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[3],
            (LinearLayoutCompat) bindings[1],
            (AppCompatTextView) bindings[2]);
        this.containerLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        // listeners
        longClickListener = new LongClickCallback(this);
        clickListener = new ClickCallback(this);
        // Sets the flags to 0x10 alone, replacing the -1 from the field initializer, so the first
        // pass both attaches the listeners and writes the name.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Taking and clearing the flags under one lock keeps any bit that a setter sets during
            // this pass, so it is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        Channel item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        // Mask 0x18 covers the item bit (0x8) and the initial-bind bit (0x10). A null channel
        // writes a null name.
        if ((dirtyFlags & 0x18L) != 0) {
            if(itemJavaLangObjectNull) {
                itemName = item.name;
            }
        }
        // Example: after setVariable the flags are 0x8, and 0x8 & 0x10 is 0. The listeners stay as
        // they are and only the name is rewritten.
        if ((dirtyFlags & 0x10L) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
            this.containerLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.nameView, itemName);
        }
    }

    // Binds the channel shown in the banner.
    @Override
    public final boolean setVariable(Object variable) {
        this.mItem = (Channel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
        return true;
    }

    @Override
    public final void setFirstIndex(int FirstIndex) {
        this.mFirstIndex = FirstIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSecondIndex(int SecondIndex) {
        this.mSecondIndex = SecondIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setListener(LogoBannerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void onClick() {
        // Does nothing when no listener is set. Otherwise it passes the channel with both indices
        // as last set, even if no rebind has run since.
        if ((mListener != null) ? (true) : false) {
            mListener.onClick(mItem, mFirstIndex, mSecondIndex);
        }
    }

    @Override
    public final boolean onLongClick() {
        // Only the second index is passed here. The result is false when no listener is set and
        // true otherwise.
        if ((mListener != null) ? (true) : false) {
            mListener.onLongClick(mItem, mSecondIndex);
        }
        return ((mListener != null) ? (true) : false);
    }
}
