package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import quarelia.gvision.v3.App;

/**
 * The app's preferences: the default preferences file, the one LaunchAtBootReceiver reads.
 */
public final class Credentials {
    public final SharedPreferences sharedPreferences;

    public Credentials() {
        Context context = App.Companion.getContext();
        // The package name plus "_preferences" is the default preferences file name, so other
        // readers of that file see the same values.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
