package listeners;

import android.view.View;

import quarelia.gvision.v3.UpdaterActivity;

/**
 * Ignores the shown release from now on and leaves the updater.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final UpdaterActivity activity;

    public CancelButtonListener(int action, UpdaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stores the shown release's versionCode before leaving. updateInfo must be set by then.
        activity.preferences.sharedPreferences.edit().putInt("IGNORED_VERSION", activity.updateInfo.versionCode).apply();
        activity.finish();
    }
}
