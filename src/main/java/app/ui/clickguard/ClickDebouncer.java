/*
 * Suppresses repeat clicks per view id: isAllowedClick records the time of each accepted click in
 * a map keyed by view id and rejects another click on the same id within intervalMillis.
 */
package app.ui.clickguard;

import android.view.View;

import app.log.AppLog;
import app.text.AppStringUtils;

import java.util.concurrent.ConcurrentHashMap;

public class ClickDebouncer implements View.OnClickListener {

    /**
     * Views that share an id, including all views without one (View.NO_ID), share one entry and
     * throttle each other.
     */
    public ConcurrentHashMap<Integer, Long> clickTimes = new ConcurrentHashMap<>();

    public int intervalMillis = 1500;

    public ClickDebouncer() {

    }

    public boolean isAllowedClick(View v) {
        if (v == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        Long lastClickTime = clickTimes.get(v.getId());
        // The comparison is strict: with 1500 ms, a click 1500 ms later is rejected and one 1501
        // ms later is accepted. Rejected clicks do not refresh the stored time.
        if (lastClickTime == null || currentTime - lastClickTime > intervalMillis) {
            clickTimes.put(v.getId(), currentTime);
            return true;
        }
        AppLog.warn(AppStringUtils.newBuilderFrom("----屏蔽当前View的点击事件").append(v.getId()).append("---").append((currentTime - lastClickTime)).toString());
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (isAllowedClick(view)) {
            this.onClick(view);
        }
    }
}
