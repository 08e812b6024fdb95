package callback;

import android.view.View;

/**
 * Forwards a view's long click to the binding that set it, which tells whether it was handled.
 */
public final class LongClickCallback implements View.OnLongClickListener {
    public interface Listener {
        boolean onLongClick();
    }

    public final Listener listener;

    public LongClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long click, so no ordinary click follows it.
        return listener.onLongClick();
    }
}
