/*
 * A ScrollView that reports each scroll position change to an optional ScrollViewListener and
 * slows flings by cutting their velocity to a quarter. It also owns a Scroller, which
 * computeScroll steps before the normal ScrollView scroll computation.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

import app.synthesis.scroll.ScrollViewListener;

/**
 * 用于改变ScrollView的惯性滑动
 */
public class ObservableNormalScrollView extends ScrollView {

    /**
     * When null, onScrollChanged only performs the base ScrollView update.
     */
    public ScrollViewListener scrollViewListener = null;

    public ObservableNormalScrollView(Context context) {
        super(context);
        scroller = new Scroller(context);
    }

    public ObservableNormalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public ObservableNormalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
    }

    public Scroller scroller;

    @Override
    public void computeScroll() {
        // While the Scroller is still running, jump to its current position and post an invalidate
        // so the next frame calls computeScroll again.
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            scrollTo(x, y);
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void fling(int velocity) {
        // Integer division truncates, so 4000 becomes 1000 and -3 becomes 0, and the fling covers
        // a shorter distance.
        velocity = velocity / 4;
        super.fling(velocity);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
