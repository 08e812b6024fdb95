/*
 * Shows the settings in a themed dialog with two pager pages under tabs. The pager adapter builds
 * the app page at position 0 and keeps it in appPage, so the OK button can save its switches
 * before closing, while Cancel only closes. The tab strip takes its "App" and "About" titles from
 * the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.SettingsTabsBinding;
import quarelia.gvision.v3.R;

/**
 * The settings dialog: an "App" page and an "About" page under tabs; OK saves the app page,
 * Cancel saves nothing.
 */
public final class SettingsDialogFragment extends DialogFragment {
    public SettingsTabsBinding binding;
    public SettingsAppFragment appPage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(requireActivity(), R.style.SettingsDialogThemeOverlay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (SettingsTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_dialog, parent);
        binding.settingViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The assignment keeps a reference to the app page the pager made, so the OK
                // button can reach it.
                return position == 0 ? (appPage = new SettingsAppFragment()) : new AboutFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "App" : "About";
            }
        });
        // Builds one tab per pager page, each titled by getPageTitle, and keeps the tab selection
        // in step with the pager.
        binding.settingTabLayout.setupWithViewPager(binding.settingViewPager);
        binding.settingOkButton.setOnClickListener(v -> {
            // appPage or its binding is null until that page's view has been made, and in that
            // case there is nothing to save.
            if (appPage != null && appPage.binding != null) appPage.save();
            dismiss();
        });
        binding.settingCancelButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
