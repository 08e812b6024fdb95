/*
 * Abstract base shared by the two banner bindings. It holds the three bound views and the state
 * that each concrete binding reads at click time. It also declares the setters, which subclasses
 * implement with their own dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import adapter.LogoBannerListener;
import model.Channel;

public abstract class LogoBannerBindingBase extends ViewDataBinding {
    public final AppCompatImageView logoView;
    public final LinearLayoutCompat containerLayout;
    public final AppCompatTextView nameView;

    /**
     * Index values are stored as given, and nothing here checks their range.
     */
    public int mFirstIndex;

    public int mSecondIndex;

    public Channel mItem;

    /**
     * May be null; the subclasses skip the callback in that case.
     */
    public LogoBannerListener mListener;

    public LogoBannerBindingBase(Object bindingComponent, View root,
            AppCompatImageView logoView,
            LinearLayoutCompat containerLayout,
            AppCompatTextView nameView) {
        super(root, bindingComponent);
        this.logoView = logoView;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
    }
    public abstract void setFirstIndex(int FirstIndex);
    public abstract void setSecondIndex(int SecondIndex);
    public abstract void setListener(LogoBannerListener Listener);

}
