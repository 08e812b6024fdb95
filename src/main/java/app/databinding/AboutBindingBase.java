/*
 * Holds the about screen's version and support text views for a binding subclass and passes the
 * root view and binding component up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the about screen binding.
 */
public abstract class AboutBindingBase extends ViewDataBinding {
    public final AppCompatTextView textVersion;
    public final AppCompatTextView textSupport;

    public AboutBindingBase(Object bindingComponent, View root, AppCompatTextView textVersion,
            AppCompatTextView textSupport) {
        super(root, bindingComponent);
        this.textVersion = textVersion;
        this.textSupport = textSupport;
    }
}
