/*
 * Runs one of two actions on click, chosen by the action code given at construction. Code 2 copies
 * the text of the account dialog's code field to the clipboard under the label "code", and code 3
 * opens the website address from the string resource in a viewer. Any other code does nothing.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.AccountDialogFragment;
import quarelia.gvision.v3.R;

/**
 * Action 2 copies the account dialog's code to the clipboard; action 3 opens the website.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ActionClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (action == 2) {
            // For action 2 the fragment must be an AccountDialogFragment whose binding is set, or
            // this line throws.
            CharSequence code = ((AccountDialogFragment) fragment).binding.textCode.getText();
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
        } else if (action == 3) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.website_url))));
        }
    }
}
