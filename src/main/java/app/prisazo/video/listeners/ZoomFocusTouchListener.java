/*
 * Handles touches on the video recording screen. Moves with two or more fingers step the camera
 * zoom in or out, and a short single tap shows a focus icon at the touch point and calls
 * autofocus. All state between events lives in fields on the activity: a zoomScale of zero means
 * there is no pinch baseline yet, and the touch time and position recorded on a single-finger
 * press are used to decide whether the release counts as a tap. Every path returns false, so no
 * event is consumed here.
 */
package app.prisazo.video.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.log.AppLog;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Touch listener for video recording zoom and tap-to-focus
 * Uses GetEvidenceVideoActivity as target reference
 */
public class ZoomFocusTouchListener implements View.OnTouchListener {

    public final GetEvidenceVideoActivity activity;
    /**
     * Half the focus icon's size, used both to clamp the tap point and to center the icon on it.
     */
    public final int halfIconSize;
    /**
     * The right-hand limit for clamping the tap X; the Y limit comes from the activity's
     * focusBgHeight.
     */
    public final int screenWidth;

    public ZoomFocusTouchListener(GetEvidenceVideoActivity activity, int halfIconSize, int screenWidth) {
        this.activity = activity;
        this.halfIconSize = halfIconSize;
        this.screenWidth = screenWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Two or more pointers go to the zoom branch; one pointer goes to the tap-to-focus
            // branch.
            if (event.getPointerCount() >= 2) {
                // Multi-touch - pinch to zoom
                event.getActionIndex();
                int action = event.getActionMasked();
                switch (action) {
                    // Lifting one finger resets the baseline, so the next pinch starts fresh
                    // instead of being compared with a stale distance.
                    case MotionEvent.ACTION_POINTER_UP:
                        activity.zoomScale = 0d;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (event.getPointerCount() >= 2) {
                            long curTime = System.currentTimeMillis();
                            long diff = curTime - activity.lastClickTime;
                            // Moves are throttled to one every 50 ms or more; for example, moves
                            // at 1000 ms and 1030 ms process only the first.
                            if (diff > 50) {
                                // Prevent rapid triggers
                                activity.lastClickTime = System.currentTimeMillis();
                                // Pointer ids 0 and 1 are mapped to their current indices before
                                // their coordinates are read.
                                int touchIndex0 = event.findPointerIndex(0);
                                int touchIndex1 = event.findPointerIndex(1);

                                // The focus and touchDown fields are reused here to hold the two
                                // finger positions.
                                activity.focusX = event.getX(touchIndex0);
                                activity.focusY = event.getY(touchIndex0);

                                activity.touchDownX = event.getX(touchIndex1);
                                activity.touchDownY = event.getY(touchIndex1);

                                // Calculate distance between two fingers
                                activity.zoomBaseScale = Math.sqrt(
                                        Math.pow(activity.focusX - activity.touchDownX, 2)
                                                + Math.pow(activity.focusY - activity.touchDownY, 2));

                                // The first move after a reset only records the distance. After
                                // that, each move compares the new distance with the last one:
                                // with a baseline of 200 px, a move to 230 px zooms in once and
                                // sets the baseline to 230, and a later move to 210 px zooms out
                                // once. An equal distance changes nothing. Each move makes at most
                                // one zoom step, however large the change.
                                if (activity.zoomScale == 0d) {
                                    activity.zoomScale = activity.zoomBaseScale;
                                } else {
                                    if (activity.zoomBaseScale - activity.zoomScale > 0) {
                                        // Zoom in
                                        GetEvidenceVideoActivity.zoomIn(activity);
                                        activity.zoomScale = activity.zoomBaseScale;
                                    } else if (activity.zoomBaseScale - activity.zoomScale < 0) {
                                        // Zoom out
                                        GetEvidenceVideoActivity.zoomOut(activity);
                                        activity.zoomScale = activity.zoomBaseScale;
                                    }
                                }
                                return false;
                            }
                        }
                        break;
                }
            } else {
                // Single touch - tap to focus
                switch (event.getAction()) {
                    // Records the press time and position, which the release compares against to
                    // decide whether this was a tap.
                    case MotionEvent.ACTION_DOWN:
                        activity.lastTouchTime = System.currentTimeMillis();
                        activity.touchStartX = event.getX();
                        activity.touchStartY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        AppLog.debug("");
                        // Taps are ignored while the focus icon is still showing, so focusing
                        // happens at most once per display period.
                        if (activity.shotRlFocusIcon != null &&
                                activity.shotRlFocusIcon.getVisibility() == View.GONE) {
                            long currentTime = System.currentTimeMillis();
                            long diff = currentTime - activity.lastTouchTime;
                            // A tap must end within 1000 ms and move less than 300 px on each
                            // axis; for example, a press at (100,100) released at (350,120) after
                            // 400 ms counts as a tap, while a release at (450,100) does not.
                            if (diff < 1000 &&
                                    Math.abs(event.getX() - activity.touchStartX) < 300 &&
                                    Math.abs(event.getY() - activity.touchStartY) < 300) {
                                // The release point is clamped so the icon stays on screen; with
                                // halfIconSize 40 and screenWidth 1080, x = 20 becomes 40 and x =
                                // 1060 becomes 1040, and Y is clamped the same way against
                                // focusBgHeight.
                                activity.touchStartX = event.getX();
                                activity.touchStartY = event.getY();

                                // Boundary check
                                if (activity.touchStartX < halfIconSize) {
                                    activity.touchStartX = halfIconSize;
                                } else if (activity.touchStartX > screenWidth - halfIconSize) {
                                    activity.touchStartX = screenWidth - halfIconSize;
                                }
                                if (activity.touchStartY < halfIconSize) {
                                    activity.touchStartY = halfIconSize;
                                } else if (activity.touchStartY > activity.focusBgHeight - halfIconSize) {
                                    activity.touchStartY = activity.focusBgHeight - halfIconSize;
                                }

                                // Show focus icon at touch position
                                RelativeLayout.LayoutParams layoutParams =
                                        (RelativeLayout.LayoutParams) activity.shotRlFocusIcon.getLayoutParams();
                                if (layoutParams != null) {
                                    // The margins are the clamped center minus half the icon's
                                    // size, which places the icon's center on the tap point.
                                    layoutParams.topMargin = (int) (activity.touchStartY - halfIconSize);
                                    layoutParams.leftMargin = (int) (activity.touchStartX - halfIconSize);
                                    activity.shotRlFocusIcon.setLayoutParams(layoutParams);
                                }
                                activity.shotRlFocusIcon.setVisibility(View.VISIBLE);
                                activity.autoFocus();
                                // Hides the icon after one second, which is what allows the next
                                // tap to pass the visibility check above.
                                activity.shotRlFocusIcon.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (activity.shotRlFocusIcon != null) {
                                            activity.shotRlFocusIcon.setVisibility(View.GONE);
                                        }
                                    }
                                }, 1000);
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while zooming or focusing is printed and then reported through
            // the activity with a fixed message, after which the method still returns false.
            GetEvidenceVideoActivity.reportError(activity, e, "\u7f29\u653e\u6216\u70b9\u51fb\u5bf9\u7126\u65f6\u51fa\u73b0\u5f02\u5e38\u3010\u5f55\u50cf\u3011");
        }
        return false;
    }
}
