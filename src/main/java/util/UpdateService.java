/*
 * Downloads the APK with an OkHttp call queued off the main thread, which then calls back here. On
 * success, the body is written to update/update.apk in the cache folder, and on the UI thread the
 * file is set on the activity and installUpdate runs. An HTTP error status is turned into a
 * failure, so the toast and the re-enabling of the install button happen in one place.
 */
package util;

import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import quarelia.gvision.v3.UpdaterActivity;

/**
 * Downloads the update's APK into the cache folder that the FileProvider serves, then hands it to
 * the updater to install.
 */
public final class UpdateService implements Callback {
    public final UpdaterActivity activity;
    public final File file;

    public UpdateService(UpdaterActivity activity) {
        this.activity = activity;
        // Each download goes to the same path and replaces the previous file.
        this.file = new File(new File(activity.getCacheDir(), "update"), "update.apk");
    }

    public void download(String url) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp counts any complete response as a response, so a status outside 2xx is closed and
        // handled here as a failure.
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // The update folder may not exist yet on a first download.
        file.getParentFile().mkdirs();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the body.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // Runs on the main thread, because the activity's fields and views are used there.
        activity.runOnUiThread(() -> {
            activity.apkFile = file;
            activity.installUpdate();
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("UpdateService", "Could not download the update!", e);
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "Could not download the update", Toast.LENGTH_LONG).show();
            activity.binding.buttonInstall.setEnabled(true);
        });
    }
}
