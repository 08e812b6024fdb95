/*
 * Binds a button that shows a channel group's name and reports clicks with that group and a
 * position. Each setter stores its value, sets its dirty bit under the object lock and requests a
 * rebind. executeBindings then updates only the parts whose inputs changed. The listener and
 * position never touch a view, because onClick reads them when the button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import adapter.ActionButtonListener;
import bindingadapter.TextBindingAdapter;
import callback.ClickCallback;
import model.ChannelGroup;

public final class ActionButtonBinding extends ActionButtonBindingBase implements ClickCallback.Listener {
    // Bits: 0x1 listener, 0x2 channel group, 0x4 position, 0x8 initial bind.
    public long mDirtyFlags = -1L;
    // callbacks
    public final ClickCallback clickListener;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root frame and 1 is the button. No id map is passed, so
        // both are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(quarelia.gvision.v3.R.id.dataBinding, this);
        // listeners
        clickListener = new ClickCallback(this);
        // Resets the flags to the initial-bind bit alone, so the first executeBindings both sets
        // the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Copying and clearing the flags under one lock means that a setter running after this
            // point leaves its bit set and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelGroupName = null;
        // channelGroup != null
        boolean channelGroupJavaLangObjectNull = false;
        ChannelGroup channelGroup = mChannelGroup;

        channelGroupJavaLangObjectNull = (channelGroup) != (null);
        // Mask 0xa covers the channel group bit (0x2) and the initial-bind bit (0x8). A null group
        // leaves the name null, and that null is passed to the adapter as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            if(channelGroupJavaLangObjectNull) {
                channelGroupName = channelGroup.name;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.actionButton, channelGroupName);
        }
        // This runs only on the initial bind. After setVariable alone the flags are 0x2, and 0x2 &
        // 0x8 is 0, so the listener is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    // Binds the channel group shown on the button.
    @Override
    public final boolean setVariable(Object variable) {
        this.mChannelGroup = (ChannelGroup) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
        return true;
    }

    @Override
    public final void setListener(ActionButtonListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void onClick() {
        if ((mListener != null) ? (true) : false) {
            mListener.onClick(mChannelGroup, mPosition);
        }
    }
}
