/*
 * Holds the player control views for a binding subclass: exit, lock, screen mode and track
 * selection buttons, previous and next, rewind and forward, a volume button with its vertical seek
 * bar and wrapper, and the layouts and spacer that group them. Each view is passed in by the
 * subclass and stored unchanged, while the root and binding component go up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

/**
 * Base of the player controls binding.
 */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {
    public final ImageButton buttonExit;
    public final ImageButton buttonForward;
    public final ImageButton buttonLock;
    public final ImageButton buttonNext;
    public final ImageButton buttonPrevious;
    public final ImageButton buttonRewind;
    public final ImageButton buttonVolume;
    public final ConstraintLayout layout;
    public final LinearLayout layoutControl;
    public final LinearLayout layoutSeekbar;
    public final ImageButton screenMode;
    public final View spacerControl;
    public final ImageButton trackSelection;
    public final VerticalSeekBarWrapper volumeLayout;
    public final VerticalSeekBar volumeSeek;

    /**
     * The subclass must pass the views in this exact parameter order, since several share a type
     * and a swap would still compile; every field is final, so the views can't be replaced later.
     */
    public PlayerControlsBindingBase(Object bindingComponent, View root, ImageButton buttonExit,
            ImageButton buttonForward, ImageButton buttonLock, ImageButton buttonNext, ImageButton buttonPrevious,
            ImageButton buttonRewind, ImageButton buttonVolume, ConstraintLayout layout, LinearLayout layoutControl,
            LinearLayout layoutSeekbar, ImageButton screenMode, View spacerControl, ImageButton trackSelection,
            VerticalSeekBarWrapper volumeLayout, VerticalSeekBar volumeSeek) {
        // ViewDataBinding takes the root first and the binding component second, the reverse of
        // this constructor's order.
        super(root, bindingComponent);
        this.buttonExit = buttonExit;
        this.buttonForward = buttonForward;
        this.buttonLock = buttonLock;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonRewind = buttonRewind;
        this.buttonVolume = buttonVolume;
        this.layout = layout;
        this.layoutControl = layoutControl;
        this.layoutSeekbar = layoutSeekbar;
        this.screenMode = screenMode;
        this.spacerControl = spacerControl;
        this.trackSelection = trackSelection;
        this.volumeLayout = volumeLayout;
        this.volumeSeek = volumeSeek;
    }
}
