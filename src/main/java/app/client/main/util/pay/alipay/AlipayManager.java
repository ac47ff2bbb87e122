/*
 * Shared Alipay payment state. It holds the order string and the screen's callback, runs payment
 * work on one background thread, and turns Alipay's result status into a finish or result call on
 * the callback.
 */
package app.client.main.util.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.gallatix.ubanquan.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import pay.alipay.callback.PayCallback;

/**
 * Alipay pay: the order string being paid, the thread PayRunnable runs on, and the callback of
 * the screen that started the payment (set by each pay screen). Only Alipay's status 9000 counts
 * as paid.
 */
public class AlipayManager {

    public String orderInfo;
    public PayCallback payCallback;
    /**
     * A single thread runs payment tasks one at a time, in the order they are submitted. As a
     * daemon thread it does not keep the process alive.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "alipay-pay");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * INSTANCE is created the first time Holder is touched, and class initialisation makes that
     * creation happen only once across threads. The subclasses hold their own separate instances.
     */
    public static class Holder {
        public static final AlipayManager INSTANCE = new AlipayManager();
    }

    /** The callback of the screen that started the payment. */
    public PayCallback callback() {
        return payCallback;
    }

    /**
     * Hands Alipay's answer to the screen: 9000 is paid, anything else is not. A missing memo is
     * replaced by the cancel (6001) or failure text.
     */
    public void deliver(Activity activity, String resultStatus, String memo) {
        PayCallback callback = callback();
        // With no callback registered, Alipay's result is dropped.
        if (callback == null) {
            return;
        }
        if ("9000".equals(resultStatus)) {
            callback.onFinish();
        } else {
            if (TextUtils.isEmpty(memo)) {
                // TextUtils.isEmpty covers both null and "". For example, status "6001" with no
                // memo gets the cancel text, while "4000" gets the failure text.
                memo = activity.getString("6001".equals(resultStatus) ? R.string.trade_pay_cancel : R.string.trade_pay_faild);
            }
            callback.onResult(resultStatus, memo);
        }
    }
}
