/*
 * Behaves exactly as a FrameLayout; the three constructors only pass their arguments through, so
 * inflation from XML works with or without a default style attribute.
 */
package com.gallatix.ubanquan.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the action bar area that sits under the status bar; it holds its children like a
 * FrameLayout.
 */
public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
