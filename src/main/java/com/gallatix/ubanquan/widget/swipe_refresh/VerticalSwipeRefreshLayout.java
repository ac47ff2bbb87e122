/*
 * Decides for each gesture whether SwipeRefreshLayout may intercept it. The down point is
 * recorded, and each move compares the distance travelled on both axes. Once the sideways distance
 * passes the touch slop and exceeds the vertical distance, interception is refused for the rest of
 * the gesture, so children get it. All other events still go through the parent class's own logic.
 */
package com.gallatix.ubanquan.widget.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that takes the gesture only when it is mostly vertical, so horizontal
 * scrollers inside it (banners, pagers) keep their sideways swipes.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The device's scaled touch slop in pixels, the least sideways travel that counts as a drag.
     */
    public int touchSlop;
    /**
     * startX and startY hold the down point of the current gesture; every move is measured from
     * them.
     */
    public float startX;
    public float startY;
    /**
     * Set once the gesture has moved further sideways than down; cleared on the next down.
     */
    public boolean horizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts undecided, whatever the previous one turned out to be.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // Once a gesture is marked horizontal, it stays so until the next down, even
                    // if the finger later moves mostly downward.
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example with slop 8: dx 12 and dy 5 marks the gesture horizontal; dx 6 and dy 2
                // leaves it undecided, and the move goes to the parent class.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, up, cancel and undecided moves reach the parent class, so its own drag state stays
        // in step with the gesture.
        return super.onInterceptTouchEvent(ev);
    }
}
