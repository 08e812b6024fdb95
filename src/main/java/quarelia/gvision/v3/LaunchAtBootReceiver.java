/*
 * Handles a broadcast by starting MainActivity once the device finishes booting, but only when
 * LAUNCH_AT_BOOT is true; other actions, and a false or absent flag, do nothing.
 */
package quarelia.gvision.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAtBootReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Context appContext = App.Companion.getContext();
    // The package name plus "_preferences" is the file behind PreferenceManager's default shared
    // preferences, so values saved by preference screens are read here.
    SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);

    sharedPreferences.edit();

    if(Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
      if (sharedPreferences.getBoolean("LAUNCH_AT_BOOT", false)) {
        Intent i = new Intent(context, MainActivity.class);
        // A receiver's context is not an activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
      }
    }
  }
}
