/*
 * A NestedScrollView that posts a sticky EventBus event when scrolled exactly to its bottom, but
 * only after a ScrollListenerTag has been set.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import app.synthesis.scroll.ScrollListenerTag;

import com.gallatix.ubanquan.activity.new_main.my_synthesis.PelnoVelSynthesisActivity;

import org.greenrobot.eventbus.EventBus;

public class ObservableScrollView extends NestedScrollView {

    /**
     * Only checked for null; any non-null value switches the bottom-reached event on.
     */
    public ScrollListenerTag scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // 滑动到底部
            if (t == getChildAt(0).getMeasuredHeight() - getMeasuredHeight()) {
                // Sticky, so subscribers that register later still receive the last posted
                // instance.
                EventBus.getDefault().postSticky(new PelnoVelSynthesisActivity());
            }
        }
    }
    public void setScrollViewListener(ScrollListenerTag scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
