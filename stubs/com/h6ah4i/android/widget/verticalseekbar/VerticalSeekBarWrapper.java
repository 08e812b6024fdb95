// Stand-in for the vertical seek bar library (not served here): a FrameLayout around the bar.
package com.h6ah4i.android.widget.verticalseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalSeekBarWrapper extends FrameLayout {
    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
