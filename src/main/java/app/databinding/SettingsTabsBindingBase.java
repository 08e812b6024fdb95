/*
 * Holds the settings dialog's Cancel and OK buttons, its tab strip and its pager for a binding
 * subclass. SettingsDialogFragment links the tab strip to the pager, so the tabs take their titles
 * from the pager's adapter, and it gives the two buttons their click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the settings dialog binding: its buttons, tab strip and pager.
 */
public abstract class SettingsTabsBindingBase extends ViewDataBinding {
    public final Button settingCancelButton;
    public final Button settingOkButton;
    public final TabLayout settingTabLayout;
    public final ViewPager settingViewPager;

    public SettingsTabsBindingBase(Object bindingComponent, View root, Button settingCancelButton,
            Button settingOkButton, TabLayout settingTabLayout, ViewPager settingViewPager) {
        super(root, bindingComponent);
        this.settingCancelButton = settingCancelButton;
        this.settingOkButton = settingOkButton;
        this.settingTabLayout = settingTabLayout;
        this.settingViewPager = settingViewPager;
    }
}
