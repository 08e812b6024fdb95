/*
 * Handles the result of the asynchronous update check for LoginActivity. On a successful,
 * non-blank reply it parses the JSON into ReleaseInfo and publishes it in App.latestRelease, where
 * UpdaterActivity reads it. When the release is newer than build 305 and newer than the version
 * the user chose to ignore, it opens UpdaterActivity. Otherwise, and also on failure, it calls
 * onUpdateChecked(true).
 */
package quarelia.gvision.v3;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import kotlin.text.StringsKt;

import model.ReleaseInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class UpdateCheckCallback implements Callback {

	public final LoginActivity activity;

	public UpdateCheckCallback(final LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onResponse(final Call call, final Response response) throws IOException {
		// The body can only be read once, so it is read before the success check and reused for
		// parsing.
		final String responseBody = response.body().string();

		if (response.isSuccessful() && !(responseBody == null || StringsKt.isBlank(responseBody))) {
			final ReleaseInfo release =
				new Gson().fromJson(responseBody, ReleaseInfo.class);
			// Stored before the version test because UpdaterActivity copies this static when it is
			// constructed.
			App.latestRelease = release;

			// 305 is the build UpdaterActivity shows as current, and IGNORED_VERSION defaults to
			// 0. A release of 310 with 310 ignored fails the second test and falls through.
			if (release.versionCode > 305 && release.versionCode > activity.preferences.sharedPreferences.getInt("IGNORED_VERSION", 0)) {
				activity.updateLauncher.launch(new Intent(activity, UpdaterActivity.class));
				// Returning here skips onUpdateChecked, so handing control on is left to the
				// updater flow.
				return;
			}

		} else {
			Log.e("HttpClient", "Could not check new update! " + response.code());
		}

		activity.onUpdateChecked(true);
	}

	@Override
	public final void onFailure(final Call call, final IOException e) {
		Log.e("HttpClient", "Could not check new update!", e);
		// Network failure ends the same way as the no-update path, so the login screen still
		// proceeds.
		activity.onUpdateChecked(true);
	}
}
