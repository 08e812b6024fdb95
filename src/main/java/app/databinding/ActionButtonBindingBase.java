/*
 * Holds a category button together with the group, listener and position a subclass forwards when
 * the button is clicked; the listener and position come in through the abstract setters the
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import adapter.ActionButtonListener;
import model.ChannelGroup;

/**
 * Base of the category button binding: the button and the variables forwarded on click.
 */
public abstract class ActionButtonBindingBase extends ViewDataBinding {
    public final Button actionButton;

    public ChannelGroup mChannelGroup;

    public ActionButtonListener mListener;

    /**
     * The row index handed along with mChannelGroup to the listener.
     */
    public int mPosition;

    public ActionButtonBindingBase(Object bindingComponent, View root, Button actionButton) {
        super(root, bindingComponent);
        this.actionButton = actionButton;
    }
    public abstract void setListener(ActionButtonListener Listener);
    public abstract void setPosition(int Position);
}
