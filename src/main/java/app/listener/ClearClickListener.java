/*
 * Dismisses the dialog given at construction whenever the view is clicked, whatever action number
 * was passed in.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the search dialog.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public ClearClickListener(int action, DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
