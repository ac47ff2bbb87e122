/*
 * Pauses the banner's auto-scroll while a finger is down and resumes it afterwards, through the
 * activity's handler. Pending messages of what 1 are removed on press, auto-scroll is restarted
 * through restartAutoScroll on release, and on cancel the messages are cleared and a new switch is
 * scheduled. A null list or one with fewer than two items is left alone.
 */
package app.copyright.listener;

import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import java.util.List;

/**
 * description：banner的触摸事件，控制自动切换
 */
public class BannerTouchListener implements View.OnTouchListener {

  public final CopyrightServiceActivity activity;
  public final List items;

  public BannerTouchListener(CopyrightServiceActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 触摸时暂停自动切换
        if (items != null && items.size() > 1) {
          if (activity.autoScrollHandler != null &&
              activity.autoScrollHandler.hasMessages(1)) {
            activity.autoScrollHandler.removeMessages(1);
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        // 触摸结束后恢复自动切换
        if (items != null && items.size() > 1) {
          CopyrightServiceActivity.restartAutoScroll(activity);
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        // 触摸取消时清除待处理的切换后重新开始
        if (items != null && items.size() > 1) {
          if (activity.autoScrollHandler != null &&
              activity.autoScrollHandler.hasMessages(1)) {
            activity.autoScrollHandler.removeMessages(1);
          }
          activity.scheduleAutoScroll();
        }
        break;
      default:
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it as usual,
    // such as a swipe.
    return false;
  }
}
