/*
 * Declares one view callback that reports a transfer result as a message and a long status.
 */
package app.client.main.mvp.view.transfer;

import app.callback.base.BaseView;

public interface TransferCallback extends BaseView {

    void onTransferResult(String msg, long status);
}
