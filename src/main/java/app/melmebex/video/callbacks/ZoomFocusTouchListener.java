/*
 * Handles touches on the recording camera view: two-finger movement zooms in or out, and a short
 * one-finger tap places a focus marker and starts autofocus. All gesture state lives in fields of
 * MelmeBexVideoActivity, so the listener and the activity share it. Every path returns false, and
 * exceptions are reported instead of thrown.
 */
package app.melmebex.video.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.log.AppLog;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;

public class ZoomFocusTouchListener implements View.OnTouchListener {
    private final MelmeBexVideoActivity activity;
    /**
     * This is half the focus marker's size in pixels, used both to clamp the tap point and to turn
     * its centre into layout margins.
     */
    private final int halfFocusSize;
    private final int screenWidth;

    public ZoomFocusTouchListener(MelmeBexVideoActivity activity, int halfFocusSize, int screenWidth) {
        this.activity = activity;
        this.halfFocusSize = halfFocusSize;
        this.screenWidth = screenWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Two pointers pinch to zoom; a single quick tap moves the focus marker and focuses.
            if (motionEvent.getPointerCount() >= 2) {
                motionEvent.getActionIndex();
                switch (motionEvent.getActionMasked()) {
                    // Lifting a finger resets the baseline, so the next move starts a fresh pinch
                    // instead of comparing against the old one.
                    case MotionEvent.ACTION_POINTER_UP:
                        this.activity.previousZoomDistance = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Zoom steps are throttled to one per 50 ms; at about 60 move events a
                        // second, roughly one move in four is handled.
                        if (motionEvent.getPointerCount() >= 2 && System.currentTimeMillis() - this.activity.lastZoomTime > 50L) {
                            this.activity.lastZoomTime = System.currentTimeMillis();
                            // Pointers are looked up by ids 0 and 1, so the first two fingers are
                            // followed even when their indexes change.
                            int firstIndex = motionEvent.findPointerIndex(0);
                            int secondIndex = motionEvent.findPointerIndex(1);
                            this.activity.firstPointerX = motionEvent.getX(firstIndex);
                            this.activity.firstPointerY = motionEvent.getY(firstIndex);
                            this.activity.secondPointerX = motionEvent.getX(secondIndex);
                            this.activity.secondPointerY = motionEvent.getY(secondIndex);
                            // This is the distance between the two fingers: for (100,200) and
                            // (400,600) it is sqrt(300²+400²) = 500.
                            this.activity.zoomDistance = Math.sqrt(Math.pow(this.activity.firstPointerX - this.activity.secondPointerX, 2.0) + Math.pow(this.activity.firstPointerY - this.activity.secondPointerY, 2.0));
                            // A zero baseline only records the distance without zooming; after
                            // that, a growing distance zooms in, a shrinking one zooms out, and an
                            // unchanged one returns without updating.
                            if (this.activity.previousZoomDistance != 0.0) {
                                if (!(this.activity.zoomDistance - this.activity.previousZoomDistance > 0.0)) {
                                    if (!(this.activity.zoomDistance - this.activity.previousZoomDistance < 0.0)) {
                                        return false;
                                    }

                                    MelmeBexVideoActivity.zoomOut(this.activity);
                                    this.activity.previousZoomDistance = this.activity.zoomDistance;
                                    return false;
                                }

                                MelmeBexVideoActivity.zoomIn(this.activity);
                            }

                            this.activity.previousZoomDistance = this.activity.zoomDistance;
                            return false;
                        }
                }
            } else {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The down event records when and where the touch began, so the up event
                        // can tell a tap from a drag or a long press.
                        this.activity.touchDownTime = System.currentTimeMillis();
                        this.activity.focusX = motionEvent.getX();
                        this.activity.focusY = motionEvent.getY();
                        return false;
                    case MotionEvent.ACTION_UP:
                        AppLog.debug("");
                        // A marker that is not GONE (8) means a focus is already showing, so the
                        // tap is ignored.
                        if (this.activity.shotRlFocusIcon != null) {
                            if (this.activity.shotRlFocusIcon.getVisibility() != 8) {
                                return false;
                            }

                            // A touch counts as a tap only if it ends under 1000 ms after it began
                            // and within 300 px on each axis. For example, a down at (500,400)
                            // with an up at (650,500) qualifies, but an up at (850,400) does not.
                            if (System.currentTimeMillis() - this.activity.touchDownTime < 1000L && Math.abs(motionEvent.getX() - this.activity.focusX) < 300.0F && Math.abs(motionEvent.getY() - this.activity.focusY) < 300.0F) {
                                this.activity.focusX = motionEvent.getX();
                                this.activity.focusY = motionEvent.getY();
                                // The centre is clamped so the whole marker stays inside the
                                // screen width. With halfFocusSize 60 and a width of 1080, x = 20
                                // becomes 60 and x = 1070 becomes 1020.
                                if (this.activity.focusX < this.halfFocusSize) {
                                    this.activity.focusX = this.halfFocusSize;
                                } else if (this.activity.focusX > this.screenWidth - this.halfFocusSize) {
                                    this.activity.focusX = this.screenWidth - this.halfFocusSize;
                                }

                                if (this.activity.focusY < this.halfFocusSize) {
                                    this.activity.focusY = this.halfFocusSize;
                                } else if (this.activity.focusY > this.activity.focusBgHeight - this.halfFocusSize) {
                                    this.activity.focusY = this.activity.focusBgHeight - this.halfFocusSize;
                                }

                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.shotRlFocusIcon.getLayoutParams();
                                if (layoutParams != null) {
                                    // The margins place the marker's top-left corner, so half the
                                    // size is subtracted from the centre.
                                    layoutParams.topMargin = (int) (this.activity.focusY - this.halfFocusSize);
                                    layoutParams.leftMargin = (int) (this.activity.focusX - this.halfFocusSize);
                                    this.activity.shotRlFocusIcon.setLayoutParams(layoutParams);
                                }

                                // The marker is shown (0 is VISIBLE), focusing starts, and the
                                // marker is hidden again one second later.
                                this.activity.shotRlFocusIcon.setVisibility(0);
                                MelmeBexVideoActivity.triggerAutoFocus(this.activity);
                                this.activity.shotRlFocusIcon.postDelayed(new Runnable() {
                                    public void run() {
                                        if (activity.shotRlFocusIcon != null) {
                                            activity.shotRlFocusIcon.setVisibility(View.GONE);
                                        }

                                    }
                                }, 1000L);
                                return false;
                            }

                            return false;
                        }

                        return false;
                }
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and passed to reportError with a message about zoom or tap
            // focus while recording.
            MelmeBexVideoActivity.reportError(this.activity, e, "缩放或点击对焦时出现异常【录像】");
            return false;
        }
    }
}
