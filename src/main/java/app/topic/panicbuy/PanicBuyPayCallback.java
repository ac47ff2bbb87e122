/*
 * Handles the response to a panic-buy payment request and reports the outcome to the presenter's
 * view. Success needs a non-null reply whose success flag is true and whose data is non-null. The
 * view then gets the flag, and the data as a string, via onTopicStatus. Other replies go through
 * onFailed with the generic failure text; onFailed logs the error and sends it to the view with
 * fixed code 10073.
 */
package app.topic.panicbuy;

import app.callback.base.ApiObserver;
import app.log.AppLog;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.topic.TopicWalletPayPanicBuyPresenter;

public class PanicBuyPayCallback extends ApiObserver<BaseBean> {

    public final TopicWalletPayPanicBuyPresenter panicBuyPresenter;

    public PanicBuyPayCallback(TopicWalletPayPanicBuyPresenter panicBuyPresenter, BaseView view, boolean requestLoadingDialog, String loadingDialogMessage, String requestUrl) {
        super(view, requestLoadingDialog, loadingDialogMessage, requestUrl);
        this.panicBuyPresenter = panicBuyPresenter;
    }

    @Override
    public void onSuccess(BaseBean msg) {
        if (panicBuyPresenter.getView() != null) {
            if (msg != null && msg.getSuccess() != null && msg.getSuccess() && msg.getData() != null) {
                panicBuyPresenter.getView().onTopicStatus(msg.getSuccess(), msg.getData() == null?"":String.valueOf(msg.getData()));
            } else {
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String errorCode, String error) {
        AppLog.error("结果：errorCode<<<<<<<<" + errorCode + "---" + error);
        if (panicBuyPresenter.getView() != null) {
            panicBuyPresenter.getView().showError(10073, errorCode, error);
        }
    }
}
