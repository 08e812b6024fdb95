/*
 * Inflates the updater layout and finds its views by id: a back button, current and latest version
 * text, the changelog, a disable-checking box, and install, cancel and close buttons. The
 * constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import quarelia.gvision.v3.R;

/**
 * The updater screen's views.
 */
public final class ActivityUpdaterBinding {
    private final View root;
    public final Button buttonBack;
    public final TextView textCurrentVersion;
    public final TextView textLatestVersion;
    public final TextView textChangelog;
    public final CheckBox disableChecking;
    public final Button buttonInstall;
    public final Button buttonCancel;
    public final Button buttonClose;

    private ActivityUpdaterBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a missing view leaves its field
        // null here instead of failing.
        buttonBack = root.findViewById(R.id.button_back);
        textCurrentVersion = root.findViewById(R.id.text_current_version);
        textLatestVersion = root.findViewById(R.id.text_latest_version);
        textChangelog = root.findViewById(R.id.text_changelog);
        disableChecking = root.findViewById(R.id.disable_checking);
        buttonInstall = root.findViewById(R.id.button_install);
        buttonCancel = root.findViewById(R.id.button_cancel);
        buttonClose = root.findViewById(R.id.button_close);
    }

    public static ActivityUpdaterBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // it itself, for example with setContentView.
        return new ActivityUpdaterBinding(inflater.inflate(R.layout.activity_updater, null, false));
    }

    public View getRoot() {
        return root;
    }
}
