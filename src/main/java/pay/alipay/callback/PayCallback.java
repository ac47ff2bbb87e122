package pay.alipay.callback;

/**
 * The answer to one Alipay payment, delivered on the main thread.
 */
public interface PayCallback {

    /** Not paid: Alipay's result status (6001 user cancel, ...) and the text to show. */
    void onResult(String resultStatus, String memo);

    /** Alipay reported the order paid (result status 9000). */
    void onFinish();
}
