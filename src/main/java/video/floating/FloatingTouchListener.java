/*
 * Lets the user drag a GSYVideoPlayer view inside its FrameLayout parent by rewriting the view's
 * left and top margins on each move. The down event stores the touch point and its offset from the
 * view's corner. Move events apply that offset, and the up event decides whether the gesture
 * counted as a drag.
 */
package video.floating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class FloatingTouchListener implements View.OnTouchListener {
    public int downRawX;
    public int downRawY;
    public int touchOffsetX;
    public int touchOffsetY;
    public int maxMarginLeft;
    public int maxMarginTop;

    public GSYBaseVideoPlayer player;

    public FloatingTouchListener(GSYBaseVideoPlayer player, int maxMarginLeft, int maxMarginTop) {
        super();
        this.maxMarginLeft = maxMarginLeft;
        this.maxMarginTop = maxMarginTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        int rx = (int) ev.getRawX();
        int ry = (int) ev.getRawY();

        switch (ev.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                downRawX = rx;
                downRawY = ry;
                FrameLayout.LayoutParams layoutParamsDown = (FrameLayout.LayoutParams) player.getLayoutParams();
                // This is the finger's offset from the view's corner: raw x 300 with left margin
                // 100 gives 200, so moving to 450 sets the margin to 250.
                touchOffsetX = rx - layoutParamsDown.leftMargin;
                touchOffsetY = ry - layoutParamsDown.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                // Returning true consumes the up event when the finger moved at least 5 px on
                // either axis, so a drag is not also handled as a click.
                return Math.abs(downRawY - ry) >= 5 || Math.abs(downRawX - rx) >= 5;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.leftMargin = rx - touchOffsetX;
                layoutParams.topMargin = ry - touchOffsetY;

                // The maximum is applied before the zero floor, so a negative maximum still ends
                // at 0.
                if (layoutParams.leftMargin >= maxMarginLeft) {
                    layoutParams.leftMargin = maxMarginLeft;
                }

                if (layoutParams.topMargin >= maxMarginTop) {
                    layoutParams.topMargin = maxMarginTop;
                }

                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }

                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }

                player.setLayoutParams(layoutParams);
                break;
        }
        return false;
    }
}
