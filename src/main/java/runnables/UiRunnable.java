package runnables;

import android.widget.Toast;

import quarelia.gvision.v3.UpdaterActivity;

/**
 * Tells the user to allow this app to install packages.
 */
public final class UiRunnable implements Runnable {
    public final UpdaterActivity activity;

    public UiRunnable(int action, UpdaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Toasts need a looper thread, so this runnable is meant to be posted to the UI thread.
        Toast.makeText(activity, "Allow installing apps from this source to update", Toast.LENGTH_LONG).show();
    }
}
