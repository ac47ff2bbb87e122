/*
 * Wraps a click listener and drops clicks that arrive sooner than intervalMillis after the last
 * accepted one, using one timestamp for every view it is attached to. onClick forwards the clicked
 * view; dispatchClick applies the same rule to a click raised from code and passes null as the
 * view.
 */
package app.ui.clickguard;

import android.view.View;

public class ThrottledClickListener implements View.OnClickListener {

    public int intervalMillis = 2000;
    /**
     * 0 means no click has been accepted yet, so the first click always passes.
     */
    public long lastClickTime = 0;

    public View.OnClickListener listener;

    public ThrottledClickListener(int intervalMillis, View.OnClickListener listener) {
        // Intervals of 500 ms or less are raised to 500, e.g. 300 becomes 500 while 800 stays 800.
        if (intervalMillis > 500) {
            this.intervalMillis = intervalMillis;
        } else {
            this.intervalMillis = 500;
        }
        this.listener = listener;
    }

    public void dispatchClick() {
        long _lastClickTime = lastClickTime;
        long now = System.currentTimeMillis();
        if (_lastClickTime <= 0) {
            lastClickTime = now;
            // The timestamp is set even with no listener, so the throttle window still starts.
            if (listener == null)
                return;
            listener.onClick(null);
        } else {
            // The comparison is >=: with 2000 ms, a click exactly 2000 ms after the last accepted
            // one passes. Rejected clicks leave lastClickTime unchanged.
            if (now - lastClickTime >= intervalMillis) {
                lastClickTime = System.currentTimeMillis();
                if (listener == null)
                    return;
                listener.onClick(null);
            } else {
                return;
            }
        }

    }

    @Override
    public void onClick(View v) {
        long _lastClickTime = lastClickTime;
        long now = System.currentTimeMillis();
        if (_lastClickTime <= 0) {
            lastClickTime = now;
            if (listener == null)
                return;
            listener.onClick(v);
        } else {
            if (now - lastClickTime >= intervalMillis) {
                lastClickTime = System.currentTimeMillis();
                if (listener == null)
                    return;
                listener.onClick(v);
            } else {
                return;
            }
        }

    }
}
