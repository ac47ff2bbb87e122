/*
 * Keeps the app's open BaseActivity instances in push order, reached through the single
 * InstanceHolder.instance, with lastClassName naming the class of the newest accepted activity.
 * push refuses a second instance of the class just opened by finishing the new one, and
 * popAllExcept finishes and removes every entry but the given activity.
 */
package app.activitystack;

import android.text.TextUtils;

import app.base.BaseActivity;
import app.log.AppLog;

import java.util.ArrayList;

/**
 * 功能：Activity 堆栈管理
 */
public class ActivityStack {

    public ArrayList<BaseActivity> activities;

    /**
     * Class name of the last activity pushed or kept; push checks it before the list top, and it
     * becomes null when dropping finishing entries empties the list.
     */
    public volatile String lastClassName;

    /**
     * 单例ActivityStack
     */
    public static class InstanceHolder {
        public static ActivityStack instance = new ActivityStack();
    }

    private ActivityStack() {
        activities = new ArrayList<>();
        ensureList();
    }

    /**
     * 移除Activity
     */
    public synchronized void popAllExcept(BaseActivity activity) {
        ensureList();
        String msg;
        if (!activities.isEmpty()) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                // Walking from the top down keeps the indexes of unvisited entries valid while
                // removing; the kept activity skips removal, and null entries fall through and are
                // removed.
                if (activities.get(i) != null && !activities.get(i).equals(activity)) {
                    activities.get(i).finish();
                } else if (activities.get(i) != null) {
                    continue;
                }
                activities.remove(i);
            }
            msg = "移除 ---- 除指定Activity外，全部清除【全部】" + activity.getClass().getName();
        } else {
            // With nothing recorded, the kept activity becomes the only entry.
            activities.add(activity);
            lastClassName = activity.getClass().getName();
            msg = "移除 ---- 从未添加过【全部】" + activity.getClass().getName();
        }
        AppLog.error(msg);
    }

    /**
     * 添加Activity
     */
    public final void push(BaseActivity activity) {
        int size = activities.size();
        // Drop a finishing activity of the new one's class from the top, so that class can be opened again.
        while (size > 0 && activities.get(size - 1) != null && activities.get(size - 1).isFinishing()
                && activities.get(size - 1).getClass() == activity.getClass()) {
            activities.remove(--size);
            // Re-point lastClassName at the new top so the duplicate check below compares with it;
            // e.g. [A, B finishing] plus a new B leaves lastClassName as A, so the new B is added.
            lastClassName = size > 0 && activities.get(size - 1) != null ? activities.get(size - 1).getClass().getName() : null;
        }
        String msg;
        if (!TextUtils.isEmpty(lastClassName) && lastClassName.equals(activity.getClass().getName())) {
            activity.finish();
            msg = "与上一次的实例同名";
        } else if (size > 0 && activities.get(size - 1) != null && activities.get(size - 1).getClass().getName().equals(activity.getClass().getName())) {
            activity.finish();
            lastClassName = activity.getClass().getName();
            msg = "与数组中的最新实例同名";
        } else {
            activities.add(activity);
            lastClassName = activity.getClass().getName();
            msg = "最新未添加过该类型实例";
        }
        AppLog.error(msg + activity.getClass().getName());
    }

    /**
     * activity列表为null时，重新new一个
     */
    public final void ensureList() {
        if (activities == null) {
            activities = new ArrayList<>();
        }
    }
}
