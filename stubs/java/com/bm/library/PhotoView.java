// Stand-in for PhotoView com.bm.library (not served by any registry): an ImageView whose zoom can be switched on and off; no gestures are handled.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a flag; the library's PhotoView enables gesture zoom.
     */
    public void enable() {
        zoomEnabled = true;
    }

    public void disenable() {
        zoomEnabled = false;
    }
}
