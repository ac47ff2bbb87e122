/*
 * Captures finger strokes as a signature in an off-screen bitmap that is the size of the view.
 * onSizeChanged creates signatureBitmap and its canvas, or replaces them, copying over any strokes
 * already drawn. onTouchEvent builds the current stroke in path; when the finger lifts, it draws
 * the stroke into canvas and increments signCount. onDraw paints the bitmap first and then the
 * unfinished path on top, so the user sees a stroke before it is committed.
 */
package com.gallatix.ubanquan.widget.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the user signs on with a finger. Strokes are drawn into signatureBitmap through canvas,
 * so the bitmap holds the signature to save; signCount counts the strokes drawn since the last
 * clear.
 */
public class SignatureView extends View {

    /**
     * Holds every finished stroke; it stays null until the view first gets a positive width and
     * height.
     */
    public Bitmap signatureBitmap;
    public Canvas canvas;
    /**
     * Holds only the stroke in progress; it is reset at each down and again right after being
     * committed on lift.
     */
    public Path path = new Path();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int penColor = Color.BLACK;
    public int backgroundColor = Color.TRANSPARENT;
    public float penWidth;
    public int signCount;
    /**
     * lastX and lastY hold the previous touch point, which becomes the control point of the next
     * curve segment.
     */
    public float lastX;
    public float lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 3 dp to pixels, e.g. 9 px at density 3, so the line looks equally thick on
        // every screen.
        penWidth = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(penColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(penWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public int getSignCount() {
        return signCount;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative sizes, so this keeps the old bitmap and
        // canvas until a real size arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(bitmap);
        // With the default transparent background, the saved bitmap holds only the ink.
        newCanvas.drawColor(backgroundColor);
        if (signatureBitmap != null) {
            // Earlier strokes are copied at the top-left; when the view shrinks, anything outside
            // the new size is cut off.
            newCanvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        signatureBitmap = bitmap;
        canvas = newCanvas;
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        super.onDraw(viewCanvas);
        if (signatureBitmap != null) {
            viewCanvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        viewCanvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents or pagers from taking over the gesture partway through a
                // signature.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by using the previous point as the control point and the
                // midpoint as the end point, e.g. from (10,10) to a touch at (20,30) the curve
                // ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap between the last midpoint and the point where the finger actually
                // lifted.
                path.lineTo(x, y);
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                }
                path.reset();
                // Cancel increments the count just as up does, so a stroke ended by the system
                // still counts.
                signCount++;
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
