/*
 * Rate-limits actions: isClickAllowed returns true and records the time only when at least
 * intervalMs has passed since the last allowed call.
 */
package app.util.click;

/**
 * 防重复点击
 */
public class ClickThrottle {

    public long lastClickTime = 0L;
    public int intervalMs = 2000;

    public ClickThrottle() {
        this.intervalMs = 2000;
    }

    public ClickThrottle(int minMs) {
        this.intervalMs = minMs;
    }

    public boolean isClickAllowed() {
        long current = System.currentTimeMillis();
        // A lastClickTime of 0 means no click has been allowed yet, so the first call always
        // passes.
        if (lastClickTime > 0 && current - lastClickTime < intervalMs) {
            return false;
        } else {
            lastClickTime = current;
        }
        return true;
    }

}
