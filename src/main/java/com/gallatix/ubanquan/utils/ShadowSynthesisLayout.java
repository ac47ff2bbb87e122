/*
 * A ConstraintLayout that paints a filled rounded rectangle with a shadow layer behind each child
 * whose layout params carry a positive shadow radius and a non-zero colour. The layout-params
 * factory methods give every child ShadowLayoutParams, read from XML attributes. onDraw() then
 * walks the children using their laid-out bounds. Software layering is switched on at
 * construction.
 */
package com.gallatix.ubanquan.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallatix.ubanquan.R;

/**
 * 为子视图绘制阴影的包裹视图，阴影参数通过子视图的布局参数设置
 */
public class ShadowSynthesisLayout extends ConstraintLayout {
    public Paint paint;
    public RectF bounds = new RectF();
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new ShadowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ShadowLayoutParams(getContext(), attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The layout's own background is drawn first, then the shadows; the children are drawn by
        // dispatchDraw() after onDraw(), so each child covers its rectangle and only the shadow
        // edge shows.
        super.onDraw(canvas);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof ShadowLayoutParams) {
                ShadowLayoutParams shadowLayoutParams = (ShadowLayoutParams) params;
                // A child with radius 0 or colour 0 gets no rectangle at all; params built from
                // code rather than XML start at these zeros.
                if (shadowLayoutParams.shadowRadius > 0 && shadowLayoutParams.shadowColor != 0) {
                    float l = child.getLeft();
                    bounds.left = l;
                    float right1 = child.getRight();
                    bounds.right = right1;
                    float top1 = child.getTop();
                    bounds.top = top1;
                    float bottom1 = child.getBottom();
                    bounds.bottom = bottom1;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setShadowLayer(shadowLayoutParams.shadowRadius, shadowLayoutParams.shadowDx, shadowLayoutParams.shadowDy, shadowLayoutParams.shadowColor);
                    // The rectangle is filled with the shadow colour itself and spans the child's
                    // left, top, right and bottom in this layout's coordinates.
                    paint.setColor(shadowLayoutParams.shadowColor);
                    canvas.drawRoundRect(bounds, shadowLayoutParams.cornerRadius, shadowLayoutParams.cornerRadius, paint);
                }
            }
        }
    }

    public ShadowSynthesisLayout(Context context) {
        this(context, null);
    }

    public ShadowSynthesisLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowSynthesisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw() by default; clearing this flag makes the shadow pass run.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Shadow layers on non-text shapes are not drawn under hardware acceleration on older
        // Android versions, so this view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type is rejected, so params added from code are wrapped by
        // generateLayoutParams(ViewGroup.LayoutParams) and start with every shadow field at zero.
        return p instanceof ShadowLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ShadowLayoutParams(p);
    }

    public static class ShadowLayoutParams extends ConstraintLayout.LayoutParams {
        public float shadowDx, shadowDy, cornerRadius, shadowRadius;
        public int shadowColor;

        public ShadowLayoutParams(int width, int height) {
            super(width, height);
        }

        public ShadowLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Attributes are read by raw index, so this order must match the styleable: 0 colour,
            // 1 shadow radius, 2 corner radius, 3 dx, 4 dy, each defaulting to 0.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowSynthesisLayout_Layout);
            shadowDx = typedArray.getDimension(3, 0);
            shadowDy = typedArray.getDimension(4, 0);
            shadowRadius = typedArray.getDimension(1, 0);
            shadowColor = typedArray.getColor(0, 0);
            cornerRadius = typedArray.getDimension(2, 0);
            typedArray.recycle();
        }

        public ShadowLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
