/*
 * An ImageView that measures its height against the same constraint as its width, so it lays out
 * as a square.
 */
package com.gallatix.ubanquan.activity.new_main.action.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(@NonNull Context context) {
        super(context);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing the width spec in place of the height spec sizes both sides from the width. For
     * example, an exact 300px width spec gives a 300x300px view.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //强制View为宽高一样
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
