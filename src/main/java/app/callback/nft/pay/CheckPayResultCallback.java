/*
 * Maps the status code in a payment-check reply to actions on the presenter's PayView: it either
 * marks the payment done or sets whether the pay button is enabled. Every reply is written to the
 * error log as JSON, and every failure's code and message are logged too. The view is looked up on
 * the presenter each time, and nothing is done when it is absent.
 */
package app.callback.nft.pay;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.callback.base.BaseView;
import app.nft.view.pay.PayView;

import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.nft.pay.CheckPayResultPresenter;

public class CheckPayResultCallback extends ApiObserver<BaseBean<Integer>> {
    public final CheckPayResultPresenter checkPayResultPresenter;

    public CheckPayResultCallback(CheckPayResultPresenter checkPayResultPresenter,
                                  BaseView baseView, boolean isShowProgress,
                                  String progressHint, String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.checkPayResultPresenter = checkPayResultPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        AppLog.error(AppStringUtils.newBuilder("").append(GsonHolder.gson.toJson(response)).toString());
        if(null != checkPayResultPresenter.getView()) {
            // A missing reply, flag or data disables the button.
            if(null != response && null != response.getSuccess() && response.getSuccess() && null != response.getData()) {
                // Status 1 disables the button and 2 enables it, because the argument is data !=
                // 1. Status 0 calls onPayDone, and any other value disables the button. The casts
                // need the data to be an Integer.
                if((int)response.getData() == 1 || (int)response.getData() == 2) {
                    ((PayView) checkPayResultPresenter.getView()).setPayButtonEnabled((int) response.getData() != 1);
                }else if((int)response.getData() == 0){
                    ((PayView) checkPayResultPresenter.getView()).onPayDone();
                }else {
                    ((PayView) checkPayResultPresenter.getView()).setPayButtonEnabled(false);
                }
            }else {
                ((PayView) checkPayResultPresenter.getView()).setPayButtonEnabled(false);
            }
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        AppLog.error("" + code + "" + msg);
        if(null != checkPayResultPresenter.getView()) {
            ((PayView) checkPayResultPresenter.getView()).setPayButtonEnabled(false);
        }
    }
}
