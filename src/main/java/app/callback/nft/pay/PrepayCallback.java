/*
 * Handles a prepay API reply. A successful reply with non-null data hands that string to the
 * presenter's PayResultView through showPayError, and anything else ends in showError with the
 * fixed code 10066. The raw reply is logged as JSON, and each failure's code and message are
 * logged before the view is touched. If the presenter has no view, nothing is shown.
 */
package app.callback.nft.pay;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.callback.base.BaseView;
import app.nft.view.pay.PayResultView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.nft.pay.PrepayPresenter;

public class PrepayCallback extends ApiObserver<BaseBean<String>> {
    public final PrepayPresenter prepayPresenter;

    public PrepayCallback(PrepayPresenter prepayPresenter, BaseView baseView, boolean isShowProgress, String progressHint, String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.prepayPresenter = prepayPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        AppLog.error(AppStringUtils.newBuilder("").append(GsonHolder.gson.toJson(response)).toString());
        if(null != prepayPresenter.getView()) {
            // The data must be a String for the cast in the call below; rejected replies go to
            // onFailed with the fixed code "-408".
            if(null != response && null != response.getSuccess() && response.getSuccess() && null != response.getData()) {
                ((PayResultView) prepayPresenter.getView()).showPayError((String) response.getData());
            }else {
                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        AppLog.error("" + code + "---" + msg);
        if(null != prepayPresenter.getView()) {
            ((PayResultView) prepayPresenter.getView()).showError(10066, code, msg);
        }
    }
}
