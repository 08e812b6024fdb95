package callback;

import android.view.View;

/**
 * Forwards a view's click to the binding that set it.
 */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        void onClick();
    }

    public final Listener listener;

    public ClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on to the listener.
        listener.onClick();
    }
}
