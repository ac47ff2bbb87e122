/*
 * Lets implementers handle only the renamed hooks: the default methods forward TransferCallback's
 * loading and error calls, with showLoading passing its message unchanged and onError passing all
 * three arguments on unchanged.
 */
package lib.app.core.net.view.obs;

import app.client.main.mvp.view.transfer.TransferCallback;

/**
 * View of ObsObjectKeyPresenter under the hook names its users give: the request's loading goes to
 * onShowLoading, its end to onFailure, its error to onTransferError; the key to onTransferResult.
 */
public interface ObsObjectKeyCallback extends TransferCallback {

    void onFailure();

    @Override
    default void showLoading(String message) {
        onShowLoading(message);
    }

    @Override
    default void dismissLoading() {
        onFailure();
    }

    @Override
    default void onError(int code, String errorCode, String message) {
        onTransferError(code, errorCode, message);
    }
}
