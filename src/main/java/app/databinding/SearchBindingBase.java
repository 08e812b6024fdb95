/*
 * Holds the search panel's close button, text input, result list and clear image for a binding
 * subclass, along with the SearchAdapter variable it binds. mAdapter is set through the abstract
 * setAdapter, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import adapter.SearchAdapter;

/**
 * Base of the search panel binding: close button, input, result list and clear button.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final ImageView clearButton;

    /**
     * Null until assigned; the field is public, so it can also be read directly.
     */
    public SearchAdapter mAdapter;

    public SearchBindingBase(Object bindingComponent, View root, Button actionButton,
            TextInputEditText searchInput, RecyclerView recyclerView, ImageView clearButton) {
        super(root, bindingComponent);
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
    }
    public abstract void setAdapter(SearchAdapter Adapter);
}
