package app.security;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.Credentials;
import quarelia.gvision.v3.LoginActivity;

/**
 * With an action it only closes the dialog; without one it logs out: the stored session is removed
 * and LoginActivity starts as a new task.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final boolean logout;

    /**
     * The action value is ignored. This constructor only makes a close button.
     */
    public LogoutClickListener(DialogFragment dialog, int action) {
        this.dialog = dialog;
        this.logout = false;
    }

    public LogoutClickListener(DialogFragment dialog) {
        this.dialog = dialog;
        this.logout = true;
    }

    @Override
    public void onClick(View view) {
        if (logout) {
            // Removes the session before login starts, so AesCipher.parseSession then returns
            // null.
            new Credentials().sharedPreferences.edit().remove("SESSION").apply();
            Intent intent = new Intent(view.getContext(), LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the existing task, so Back cannot return
            // to the old screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dialog.startActivity(intent);
        }
        dialog.dismiss();
    }
}
