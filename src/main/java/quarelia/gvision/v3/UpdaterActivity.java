/*
 * Screen that compares the running build, 3.3 (b305), with the release in App.latestRelease and
 * installs a downloaded APK. updateInfo is copied from App.latestRelease when the activity is
 * constructed, so UpdateCheckCallback must set it first: onCreate reads versionCode straight away.
 * installUpdate first makes sure the app may install packages. On API 26+ without that permission
 * it opens the system unknown-sources screen through installLauncher, whose result calls
 * installUpdate again. Once permitted, it hands apkFile to the package installer through an
 * ACTION_VIEW intent.
 */
package quarelia.gvision.v3;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import base.BaseActivity;

import app.ui.WindowStyler;

import databinding.ActivityUpdaterBinding;

import listeners.CancelButtonListener;
import listeners.DisableUpdateListener;
import listeners.InstallButtonListener;
import listeners.UpdaterButtonListener;

import model.ReleaseInfo;

import runnables.UiRunnable;

import app.util.Credentials;
import util.UpdateService;

import java.io.File;

public final class UpdaterActivity extends BaseActivity {

	public static final int STATE_NONE = 0;

	public UpdateService updateService;

	/** Preferences */
	public final Credentials preferences = new Credentials();

	/** Update Info */
	public final ReleaseInfo updateInfo = App.latestRelease;

	/** APK File */
	public File apkFile;

	/**
	 * Assigned in onCreate, so the installLauncher callback and the listeners rely on onCreate
	 * having run.
	 */
	public ActivityUpdaterBinding binding;

	/**
	 * When the unknown-sources settings screen closes, installUpdate runs again if the permission
	 * was given. Otherwise Install is enabled again, so the user can retry or leave.
	 */
	public final ActivityResultLauncher installLauncher = registerForActivityResult(
		new ActivityResultContracts.StartActivityForResult(), result -> {
			// Below API 26 unknown sources is a global setting, so no per-app check is needed and
			// installUpdate runs directly.
			if (Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls()) installUpdate();
			else binding.buttonInstall.setEnabled(true);
		});

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityUpdaterBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// finish() does not end onCreate: the views below are still bound before the activity
		// closes.
		if (updateInfo.versionCode == 305) finish();

		binding.buttonBack.setOnClickListener(new UpdaterButtonListener(this, 0));
		// Displays "3.3 ( b305 )", matching the 305 used by the version checks here and in
		// UpdateCheckCallback.
		binding.textCurrentVersion.setText(String.format("%s ( b%s )", "3.3", 305));
		binding.textLatestVersion.setText(String.format("%s ( b%s )", updateInfo.versionName, updateInfo.versionCode));
		binding.textChangelog.setText("");

		// Defaults to false when the user has never toggled the option.
		final boolean isDisable = preferences.sharedPreferences.getBoolean("DISABLE_UPDATE", false);
		binding.disableChecking.setChecked(isDisable);
		binding.disableChecking.setOnClickListener(new DisableUpdateListener(this, binding.disableChecking));

		// Install is hidden unless the release is newer: 305 gives GONE, 306 gives VISIBLE.
		binding.buttonInstall.setVisibility(updateInfo.versionCode <= 305 ? View.GONE : View.VISIBLE);
		binding.buttonInstall.setOnClickListener(new InstallButtonListener(2, this));
		binding.buttonInstall.requestFocus();
		// requestFocusFromTouch also moves focus in touch mode, where requestFocus alone does not
		// take effect for a button that cannot take focus in touch mode.
		binding.buttonInstall.requestFocusFromTouch();

		binding.buttonCancel.setOnClickListener(new CancelButtonListener(1, this));

		binding.buttonClose.setOnClickListener(new UpdaterButtonListener(this, 1));
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) WindowStyler.apply(getWindow());
	}

	public final void installUpdate() {
		if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
			// Posted to the UI thread before the settings screen opens, and run with the code 7.
			runOnUiThread(new UiRunnable(7, this));
			final Intent unknownApp = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
				.setData(Uri.parse("package:" + getPackageName()));
			// The launcher was registered in a field initializer, which satisfies the rule that
			// registration must happen before the activity is started.
			installLauncher.launch(unknownApp);
			return;
		}

		// Nothing happens until apkFile has been set.
		if (apkFile == null) return;

		final Uri uriFile = Build.VERSION.SDK_INT < 24 ? Uri.fromFile(apkFile) : FileProvider.getUriForFile(this, "quarelia.gvision.v3.provider", apkFile);

		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Lets the installer read the content URI without needing storage access.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Marks the install as requested by this app rather than treating the APK as coming from
		// an unknown source.
		intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
		intent.setDataAndType(uriFile, "application/vnd.android.package-archive");
		startActivity(intent);
	}
}
