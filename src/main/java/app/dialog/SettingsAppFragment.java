/*
 * Fills the app page's switches from the stored preferences when the view is made and writes them
 * back when save is called. Only launch-at-boot and update disabling are read and saved, and a key
 * that was never stored reads as false.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.SettingsSwitchesBinding;
import app.util.Credentials;
import quarelia.gvision.v3.R;

/**
 * The settings dialog's "App" page: its switches show the stored settings.
 */
public final class SettingsAppFragment extends Fragment {
    public SettingsSwitchesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // save reads the switches through this field, which is why the dialog checks that binding
        // is set before calling it.
        binding = (SettingsSwitchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_app_fragment, parent);
        SharedPreferences preferences = new Credentials().sharedPreferences;
        binding.launchAtBoot.setChecked(preferences.getBoolean("LAUNCH_AT_BOOT", false));
        binding.disableUpdate.setChecked(preferences.getBoolean("DISABLE_UPDATE", false));
        return binding.getRoot();
    }

    /** Stores what the switches show. */
    public void save() {
        // apply writes in the background, so the dialog can close right after calling save.
        new Credentials().sharedPreferences.edit()
            .putBoolean("LAUNCH_AT_BOOT", binding.launchAtBoot.isChecked())
            .putBoolean("DISABLE_UPDATE", binding.disableUpdate.isChecked())
            .apply();
    }
}
