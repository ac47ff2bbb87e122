/*
 * EditText that draws its own fixed-length password box: a bordered rectangle split into maxLength
 * cells by separator lines, with one filled dot per entered character. Sizes and colours come from
 * styled attributes in the constructor. onDraw recomputes the cell width from the current view
 * width on each pass.
 */
package com.gallatix.ubanquan.widget.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.gallatix.ubanquan.R;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Number of cells drawn; onDraw uses it for both the cell width and the separator count.
     */
    public int maxLength = 6;
    public int lineWidth = 1;

    public int cellWidth;

    public Paint paint;

    public int dotRadius = 4;// 原点半径

    public int borderWidth = 1;// 边框宽度

    public int cornerRadius = 0;// 边框圆角大小

    public int borderColor = Color.parseColor("#d1d2d6"); //边框颜色 //灰色

    public int lineColor = borderColor;// 分割线颜色

    public int dotColor = borderColor;// 原点颜色  //灰色


    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // Dimension defaults are converted from dp, so an unset line width of 1 becomes 1dp in
        // pixels; the corner radius defaults to 0, which draws a square border.
        lineWidth = (int) ta.getDimension(4, dpToPx(lineWidth));
        dotRadius = (int) ta.getDimension(7, dpToPx(dotRadius));
        borderWidth = (int) ta.getDimension(2, dpToPx(borderWidth));
        cornerRadius = (int) ta.getDimension(1, 0);

        borderColor = ta.getColor(0, borderColor);
        lineColor = ta.getColor(3, lineColor);
        // An unset dot colour falls back to the already resolved separator colour, not the border
        // colour.
        dotColor = ta.getColor(5, lineColor);

        ta.recycle();

        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCursorVisible(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth(); //控件宽度
        // Width left after the maxLength - 1 separators, split evenly and truncated; e.g. width
        // 600 and lineWidth 3 give (600 - 15) / 6 = 97.
        cellWidth = (width - (maxLength - 1) * lineWidth) / maxLength;//每个格子的大小

        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        RectF rectF = new RectF(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth);
        if (cornerRadius == 0) {
            canvas.drawRect(rectF, paint);
        } else {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);// 实现边框圆角效果
        }

        //画分割线
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        for (int i = 0; i < maxLength - 1; i++) {
            // Each separator sits after i + 1 cells and separators, offset by the border; with the
            // numbers above and borderWidth 2 the first is at 3 + 97 + 2 = 102.
            float startX = (i + 1) * lineWidth + (i + 1) * cellWidth + borderWidth;
            canvas.drawLine(startX, borderWidth, startX, getHeight() - borderWidth, paint);
        }

        //画点
        int textLength = getText().length();
        paint.setColor(dotColor);
        paint.setStyle(Paint.Style.FILL);// 实心点
        for (int i = 0; i < textLength; i++) {
            // Dot i is centred in cell i; with the same numbers the first dot is at 0 + 0 + 48 + 2
            // = 50, and vertically centred.
            canvas.drawCircle(i * lineWidth + i * cellWidth + cellWidth / 2 + borderWidth, getHeight() / 2, dotRadius, paint);
        }
    }

    public final int dpToPx(int dp) {
        // The float result is truncated toward zero, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
