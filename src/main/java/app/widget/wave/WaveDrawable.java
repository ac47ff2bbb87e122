/*
 * Wraps another drawable and shows it as a container filling with water. The drawable is drawn
 * once through maskFilter for the empty look. It is then drawn again, clipped below a water line
 * derived from progress, with a moving wave mask cutting its top band. Sizes come from the
 * drawable's intrinsic size or, failing that, from the first non-empty bounds, and the wave
 * amplitude, length and step are derived from them. Progress is set directly, through the drawable
 * level, or by an animator when followAnimator is set. A Choreographer frame callback redraws each
 * frame to move the wave.
 */
package app.widget.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Choreographer;

/**
 * 按进度显示的水波动画
 */
public class WaveDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * DST_IN keeps the layer's pixels only where the mask has alpha, which cuts the curved
     * surface.
     */
    public static final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public static ColorFilter resetFilter = new ColorMatrixColorFilter(new float[]{
            1, 0, 0, 0, 1,
            0, 1, 0, 0, 1,
            0, 0, 1, 0, 1,
            0, 0, 0, 1, 0
    });


    public Drawable drawable;
    public Bitmap waveMask;
    public int drawWidth;
    public int drawHeight;

    /**
     * Integer.MIN_VALUE marks a wave parameter not yet derived; onBoundsChange fills only those
     * still unset.
     */
    public int waveAmplitude = Integer.MIN_VALUE;
    public int waveLength = Integer.MIN_VALUE;
    public int waveStep = Integer.MIN_VALUE;
    public int waveOffset = 0;

    public int waterTop = 0;
    public ValueAnimator animator = null;
    public float progress = 0.3f;

    public Matrix shaderMatrix = new Matrix();

    public Paint maskPaint;


    public boolean running = false;
    /**
     * When true, onAnimationUpdate uses an animator's fraction as progress.
     */
    public boolean followAnimator = false;

    /**
     * The alpha row is all zero, so by default the base pass draws fully transparent and only the
     * filled part shows. setColorFilter replaces this filter.
     */
    public ColorFilter maskFilter = new ColorMatrixColorFilter(new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 0, 0
    });


    public Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long l) {
            invalidateSelf();
            if (running && getCallback() != null) {
                Choreographer.getInstance().postFrameCallback(this);
            } else {
                running = false;
            }
        }
    };

    public WaveDrawable(Context context, int drawableRes) {
        drawable = context.getDrawable(drawableRes);

        shaderMatrix.reset();

        maskPaint = new Paint();
        maskPaint.setFilterBitmap(false);
        maskPaint.setColor(Color.parseColor("#3296fa"));
        maskPaint.setXfermode(xfermode);


        drawWidth = drawable.getIntrinsicWidth();
        drawHeight = drawable.getIntrinsicHeight();
        if (drawWidth > 0 && drawHeight > 0) {
            waveLength = drawWidth;
            // A 100x100 drawable gives waveLength 100, amplitude max(8, 20) = 20 and step max(1,
            // 2) = 2 pixels per frame.
            waveAmplitude = Math.max(8, (int) (drawHeight * 0.2f));
            waveStep = Math.max(1, (int) (drawWidth * 0.02f));
            buildWaveMask(drawWidth, waveLength, waveAmplitude);
        }

        setProgress(0);
        // Frame callbacks keep reposting until stop() is called, the drawable is hidden or it has
        // no callback; setVisible(true, ...) starts them again.
        start();
    }


    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Runs only when the wrapped drawable reported no intrinsic size (getIntrinsicWidth and
        // getIntrinsicHeight return -1 for such drawables). The first usable bounds then fix the
        // size once, and later bounds changes do not rebuild the mask.
        if (bounds.width() > 0 && bounds.height() > 0 && (drawWidth < 0 || drawHeight < 0)) {
            drawWidth = bounds.width();
            drawHeight = bounds.height();
            if (waveAmplitude == Integer.MIN_VALUE) {
                waveAmplitude = Math.max(8, (int) (drawHeight * 0.2f));
            }
            if (waveLength == Integer.MIN_VALUE) {
                waveLength = drawWidth;
            }
            if (waveStep == Integer.MIN_VALUE) {
                waveStep = Math.max(1, (int) (drawWidth * 0.02f));
            }
            buildWaveMask(drawWidth, waveLength, waveAmplitude);
        }
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        // The line travels over height plus amplitude, so at full progress the wave band sits
        // above the top. Height 100, amplitude 20 and progress 0.5 give 100 - 60 = 40; progress 1
        // gives -20.
        waterTop = drawHeight - (int) ((drawHeight + waveAmplitude) * progress);

        invalidateSelf();
    }

    /**
     * Draws one filled wave shape into a bitmap that is height pixels tall, with its surface
     * centred at height / 2 and everything below it filled.
     */
    public final void buildWaveMask(int width, int length, int height) {
        if (width <= 0 || length <= 0 || height <= 0) {
            Log.w("ContentValues", "updateMask: size must > 0");
            waveMask = null;
            return;
        }

        float sectionWidth = length / 4.0f;
        // Covers the width plus at least one extra wavelength, so sliding by up to waveLength
        // never exposes an edge. Width 100 and length 100 give ceil(2) * 4 = 8 quarter sections
        // and a 200-pixel bitmap.
        int sectionCount = (int) Math.ceil((width + length) / (float) length) * 4;

        Bitmap bitmap = Bitmap.createBitmap(length * sectionCount / 4, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#3296fa"));

        int half = height / 2;

        Path path = new Path();

        path.moveTo(0, half);

        float baseX = 0;
        float baseY = -half;
        // Each quadTo spans two quarter sections, which is half a wavelength. The control point
        // alternates between -half and height + half, bending the curve up and then down around
        // the middle line.
        for (int i = 0; i < sectionCount / 2; i++) {
            float controlX = baseX + sectionWidth;
            baseX = controlX + sectionWidth;
            path.quadTo(controlX, baseY, baseX, half);
            baseY = bitmap.getHeight() - baseY;
        }
        // Closes the shape down to the bottom corners so the mask is solid below the surface.
        path.lineTo(bitmap.getWidth(), height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);

        this.waveMask = bitmap;
    }


    @Override
    public void draw(Canvas canvas) {
        //画底图
        drawable.setColorFilter(maskFilter);
        drawable.draw(canvas);
        // resetFilter is swapped in after the base pass, so the filled pass does not use
        // maskFilter.
        drawable.setColorFilter(resetFilter);

        // At 0.001 or below there is no water to draw.
        if (progress <= 0.001f) {
            return;
        }

        //画水波面
        int state = canvas.saveLayer(0, 0, drawWidth, drawHeight, null, Canvas.ALL_SAVE_FLAG);
        // The layer saved just above lets DST_IN mask only this second copy and not the base pass.
        // Clipping from waterTop down draws only the submerged part.
        if (waterTop > 0) {
            canvas.clipRect(0, waterTop, drawWidth, drawHeight);
        }
        drawable.draw(canvas);


        // At 0.999 or more the fill is drawn flat, without a wave.
        if (progress < 0.999f) {
            //绘制水波动画
            waveOffset = waveOffset + waveStep;
            // Keeps the offset within one wavelength, matching the mask's extra wavelength: with
            // length 100 and step 2, an offset of 102 becomes 2.
            if (waveOffset > waveLength) {
                waveOffset = waveOffset - waveLength;
            }

            if (waveMask != null) {
                // The mask slides left by waveOffset with its top at waterTop, so the wave band
                // starts at the water line.
                shaderMatrix.setTranslate(-waveOffset, waterTop);
                canvas.drawBitmap(waveMask, shaderMatrix, maskPaint);
            }
        }

        canvas.restoreToCount(state);
    }

    @Override
    public int getIntrinsicHeight() {
        return drawHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawWidth;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (followAnimator) {
            setProgress(animation.getAnimatedFraction());
            if (!running) {
                invalidateSelf();
            }
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        // Maps the level range 0 to 10000 onto progress 0 to 1; level 5000 gives 0.5.
        setProgress(level / 10000.0f);
        return true;
    }

    @Override
    public void setAlpha(int i) {
        drawable.setAlpha(i);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The wrapped drawable shares these bounds so both passes cover the same rectangle.
        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Replaces only the empty-state filter; the filled pass still uses resetFilter.
        maskFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    @Override
    public void stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            // Hiding stops the frame loop; showing restarts it if it had stopped.
            stop();
        } else if (!running) {
            start();
        }
        return changed;
    }


}
