/*
 * On click, writes the box's current checked state to DISABLE_UPDATE in the updater's preferences;
 * it reads the box given at construction, not the clicked view.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import quarelia.gvision.v3.UpdaterActivity;

/**
 * Saves the "disable checking" box as DISABLE_UPDATE.
 */
public final class DisableUpdateListener implements View.OnClickListener {
    public final UpdaterActivity activity;
    public final CompoundButton box;

    public DisableUpdateListener(UpdaterActivity activity, CompoundButton box) {
        this.activity = activity;
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.sharedPreferences.edit().putBoolean("DISABLE_UPDATE", box.isChecked()).apply();
    }
}
