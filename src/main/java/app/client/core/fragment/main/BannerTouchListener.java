/*
 * Pauses the banner's auto-scroll while a finger is on it and restarts it when the touch ends.
 * Message 1 on the fragment's autoScrollHandler is the pending page turn.
 */
package app.client.core.fragment.main;

import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.fragment.main.MainFragment;

import java.util.List;

/**
 * 首页Banner的触摸事件：按下时暂停自动轮播，松开或取消后重新开始
 */
public class BannerTouchListener implements View.OnTouchListener {

    public final MainFragment fragment;
    public final List items;

    public BannerTouchListener(MainFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With one banner or none there is no auto-scroll to pause, so the touch is ignored.
        if (items == null || items.size() <= 1) {
            return false;
        }
        // getAction is not masked, so a second finger's ACTION_POINTER_DOWN or ACTION_POINTER_UP
        // value falls to default and changes nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops the queued page turn so the pager does not flip under the user's finger.
                if (fragment.autoScrollHandler != null && fragment.autoScrollHandler.hasMessages(1)) {
                    fragment.autoScrollHandler.removeMessages(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.restartAutoScroll();
                break;
            default:
                break;
        }
        // 不消费事件，ViewPager仍自己处理滑动
        return false;
    }
}
