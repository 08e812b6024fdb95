package quarelia.gvision.v3;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.l_2;

import connection.HttpCall;

import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;

import json.JsonMapper;

import model.ReleaseInfo;

import text.Strings;

/**
 * Handles the update-check response for LoginActivity.
 */
public final class UpdateCheckCallback implements HttpCallback {

	public final LoginActivity activity;

	public UpdateCheckCallback(final LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onResponse(final HttpCall call, final HttpResponse response) {
		final String responseBody = l_2.y(response);

		// A failed status or a blank body is treated as "no update" and only logged when the
		// status failed.
		if (response.isSuccessful() && !(responseBody == null || Strings.isBlank(responseBody))) {
			final ReleaseInfo release =
				new JsonMapper().decode(ReleaseInfo.class, responseBody);
			App app = App.instance;
			// Stored globally before the check so UpdaterActivity can read it from its field
			// initializer.
			App.latestRelease = release;

			// Opens the updater only for a release newer than build 305 and than the version the
			// user chose to ignore. The default of 0 means none is ignored.
			if (release.versionCode > 305 && release.versionCode > activity.preferences.sharedPreferences.getInt("IGNORED_VERSION", 0)) {
				activity.updateLauncher.launch(new Intent(activity, UpdaterActivity.class));
				// Skips onUpdateChecked, so login continues from the updater's result instead.
				return;
			}

		} else {
			Log.e("HttpClient", "Could not check new update! " + response.code);
		}

		int state = LoginActivity.STATE_NONE;
		// Reached on every path except the updater launch.
		activity.onUpdateChecked(true);
	}

	@Override
	public final void onFailure(final HttpCall call, final IOException e) {
		Log.e("HttpClient", "Could not check new update!", e);
		int state = LoginActivity.STATE_NONE;
		// Network failure is handled like "no update", so login is not blocked.
		activity.onUpdateChecked(true);
	}
}
