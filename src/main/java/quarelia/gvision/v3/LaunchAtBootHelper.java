/*
 * Runnable that calls DataBinderHelper.init with the stored context, then reposts itself to repeat
 * about every 100 milliseconds.
 */
package quarelia.gvision.v3;

import android.content.Context;
import android.os.Handler;

public class LaunchAtBootHelper implements Runnable {
  private final Handler handler;
  private final Context context;

  public LaunchAtBootHelper(Handler h, Context context) {
    handler = h;
    this.context = context;
  }

  @Override
  public void run() {
    DataBinderHelper.init(context);

    handler.postDelayed(this, 100);
  }
}
