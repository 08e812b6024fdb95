/*
 * Handles a tap on the updater's install button by starting a download of the release's APK
 * through UpdateService, which then has the activity install it.
 */
package listeners;

import android.view.View;

import quarelia.gvision.v3.UpdaterActivity;
import util.UpdateService;

/**
 * Downloads the release's APK; the download then installs it.
 */
public final class InstallButtonListener implements View.OnClickListener {
    public final UpdaterActivity activity;

    public InstallButtonListener(int action, UpdaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabled so a second tap cannot start a second download; UpdateService's failure handler
        // enables the install button again.
        view.setEnabled(false);
        // Kept on the activity for the length of the download.
        activity.updateService = new UpdateService(activity);
        activity.updateService.download(activity.updateInfo.url);
    }
}
