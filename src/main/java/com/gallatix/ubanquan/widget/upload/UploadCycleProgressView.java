/*
 * Draws a circular progress ring inside the padded area. setCurrentProgress clamps the value to
 * the range 0 to maxProgress and redraws. onDraw fits the largest square into the content box and
 * insets the oval by half the thicker stroke so neither stroke is clipped. It then paints the full
 * track and, over it, an arc whose sweep is proportional to currentProgress divided by
 * maxProgress.
 */
package com.gallatix.ubanquan.widget.upload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows an upload's progress in percent: the whole ring in progressColor
 * (progressColorWidth wide) and, from the top clockwise, the done part in ringColor
 * (ringColorWidth wide).
 */
public class UploadCycleProgressView extends View {

    public int ringColor = Color.BLUE;
    public int progressColor = Color.LTGRAY;
    /**
     * Both widths are 3 dp truncated to whole pixels, e.g. 3 × 2.625 = 7.875 becomes 7.
     */
    public int ringColorWidth;
    public int progressColorWidth;
    public long currentProgress;
    /**
     * The sweep angle divides by this value, so it must stay above zero.
     */
    public long maxProgress = 100;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();

    public UploadCycleProgressView(Context context) {
        this(context, null);
    }

    public UploadCycleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int width = (int) (3 * context.getResources().getDisplayMetrics().density);
        ringColorWidth = width;
        progressColorWidth = width;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentProgress(long progress) {
        // Clamps out-of-range values, e.g. 150 becomes 100 and -5 becomes 0.
        currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thicker of the two strokes sets the inset, so both arcs fit inside the view.
        float stroke = Math.max(ringColorWidth, progressColorWidth);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // When the content square is no larger than the stroke, nothing is drawn.
        if (size <= stroke) {
            return;
        }
        // Centers the square in the content area, then moves in by half the stroke because a
        // stroke straddles the oval's edge; e.g. a 100×80 view with no padding and stroke 8 gives
        // size 80, left 14, top 4 and an oval from (14,4) to (86,76).
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressColorWidth);
        canvas.drawArc(oval, 0, 360, false, paint);

        paint.setColor(ringColor);
        paint.setStrokeWidth(ringColorWidth);
        // -90 degrees is twelve o'clock and the arc runs clockwise, so 25 of 100 sweeps 90 degrees
        // to three o'clock, drawn over the track.
        canvas.drawArc(oval, -90, 360f * currentProgress / maxProgress, false, paint);
    }
}
