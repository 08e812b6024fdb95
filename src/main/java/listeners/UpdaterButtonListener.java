/*
 * Handles a tap on an updater button by finishing the updater activity, which returns control to
 * the screen that launched it.
 */
package listeners;

import android.view.View;

import quarelia.gvision.v3.UpdaterActivity;

/**
 * Back (0) and Close (1) leave the updater.
 */
public final class UpdaterButtonListener implements View.OnClickListener {
    public final UpdaterActivity activity;

    public UpdaterButtonListener(UpdaterActivity activity, int button) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
