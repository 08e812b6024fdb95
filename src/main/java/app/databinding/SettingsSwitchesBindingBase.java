/*
 * Holds nine settings switches for a binding subclass: navigation and update disabling, launch at
 * boot, opening the last channel watched, prebuffer optimising, reversed navigation, and sorting
 * of categories, channels and favourites. SettingsAppFragment reads and saves only launchAtBoot
 * and disableUpdate, under LAUNCH_AT_BOOT and DISABLE_UPDATE.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings switches binding.
 */
public abstract class SettingsSwitchesBindingBase extends ViewDataBinding {
    public final SwitchCompat disableNavigation;
    public final SwitchCompat disableUpdate;
    public final SwitchCompat launchAtBoot;
    public final SwitchCompat openLastWatched;
    public final SwitchCompat optimizePrebuffer;
    public final SwitchCompat reverseNavigation;
    public final SwitchCompat sortCategory;
    public final SwitchCompat sortChannel;
    public final SwitchCompat sortFavorite;

    /**
     * Views are stored as given, and none is checked for null.
     */
    public SettingsSwitchesBindingBase(Object bindingComponent, View root, SwitchCompat disableNavigation,
            SwitchCompat disableUpdate, SwitchCompat launchAtBoot, SwitchCompat openLastWatched,
            SwitchCompat optimizePrebuffer, SwitchCompat reverseNavigation, SwitchCompat sortCategory,
            SwitchCompat sortChannel, SwitchCompat sortFavorite) {
        super(root, bindingComponent);
        this.disableNavigation = disableNavigation;
        this.disableUpdate = disableUpdate;
        this.launchAtBoot = launchAtBoot;
        this.openLastWatched = openLastWatched;
        this.optimizePrebuffer = optimizePrebuffer;
        this.reverseNavigation = reverseNavigation;
        this.sortCategory = sortCategory;
        this.sortChannel = sortChannel;
        this.sortFavorite = sortFavorite;
    }
}
