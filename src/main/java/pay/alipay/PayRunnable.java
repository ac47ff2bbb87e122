/*
 * Runs one Alipay payment off the main thread and hands the result back on it. run calls
 * PayTask.payV2 with the stored activity and order string, then reads resultStatus and memo from
 * the returned map. It posts manager.deliver with those values to the main looper, so deliver runs
 * on the main thread even when the SDK call threw.
 */
package pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.client.main.util.pay.alipay.AlipayManager;

/**
 * Pays one order string with the Alipay SDK. Runs on the manager's executor, because PayTask
 * blocks until Alipay answers, and posts the answer to the main thread.
 */
public class PayRunnable implements Runnable {

    public final AlipayManager manager;
    public final Activity activity;
    public final String orderInfo;

    public PayRunnable(AlipayManager manager, Activity activity, String orderInfo) {
        this.manager = manager;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        Map<String, String> result = null;
        try {
            result = new PayTask(activity).payV2(orderInfo, true);
        } catch (Throwable e) {
            // No usable Alipay (SDK classes or app missing): the order stays unpaid.
            e.printStackTrace();
        }
        // If the SDK call failed, both values are null and deliver is still called, so the manager
        // always gets an answer.
        final String resultStatus = result != null ? result.get("resultStatus") : null;
        final String memo = result != null ? result.get("memo") : null;
        // A Handler bound to the main looper can be created here on the worker thread and still
        // runs its task on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                manager.deliver(activity, resultStatus, memo);
            }
        });
    }
}
