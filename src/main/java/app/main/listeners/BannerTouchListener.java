/*
 * Pauses the banner auto-switch while a finger is on the banner and restarts it on release or
 * cancel. It does this by clearing message 1 from the fragment's banner handler and asking the
 * fragment to reschedule. It acts only when there is more than one banner, and it never consumes
 * the touch.
 */
package app.main.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

import java.util.List;

/**
 * Banner触摸监听器
 * 描述: Banner触摸事件监听器，暂停和恢复横幅轮播
 */
public class BannerTouchListener implements View.OnTouchListener {
    public final MainNewFragment fragment;
    /**
     * The banner list only decides whether there is more than one banner; its items are never
     * read.
     */
    public final List banners;

    public BannerTouchListener(MainNewFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 开始时停止横幅图片切换
                if (banners != null && banners.size() > 1) {
                    if (fragment.bannerHandler != null && fragment.bannerHandler.hasMessages(1)) {
                        fragment.bannerHandler.removeMessages(1);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 松手时开始横幅图片切换
                if (banners != null && banners.size() > 1) {
                    // Release goes through the fragment's restart helper, while cancel below
                    // clears the pending message itself before scheduling.
                    MainNewFragment.restartBannerSwitch(fragment);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 事件取消时开始横幅图片切换
                if (banners != null && banners.size() > 1) {
                    if (fragment.bannerHandler != null && fragment.bannerHandler.hasMessages(1)) {
                        fragment.bannerHandler.removeMessages(1);
                    }
                    fragment.scheduleBannerSwitch();
                }
                break;
        }
        // 返回 false 允许子 View（如 ImageView）继续接收点击事件
        return false;
    }
}
