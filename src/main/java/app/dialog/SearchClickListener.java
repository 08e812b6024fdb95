/*
 * Empties the search dialog's input on click; the dialog's binding must already exist when a click
 * arrives.
 */
package app.dialog;

import android.view.View;

/**
 * Empties the search input.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchDialogFragment dialog;

    public SearchClickListener(SearchDialogFragment dialog, int action) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.binding.searchInput.setText("");
    }
}
