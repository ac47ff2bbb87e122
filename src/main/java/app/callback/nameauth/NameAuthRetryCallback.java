/*
 * Routes a name-authentication reply to the presenter's NameAuthDoneView. Success calls
 * onNameAuthDone, and both a rejected reply and a direct onFailed call end in onRequestError with
 * the fixed code 10008. If the presenter has no view, both methods return without effect.
 */
package app.callback.nameauth;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.nameauth.view.NameAuthDoneView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthPresenter;

public class NameAuthRetryCallback extends ApiObserver<BaseBean<NameAuthEntity>> {
    public final NameAuthPresenter nameAuthPresenter;

    public NameAuthRetryCallback(NameAuthPresenter nameAuthPresenter,
                                 BaseView baseView, boolean isShowProgress,
                                 String progressHint, String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.nameAuthPresenter = nameAuthPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != nameAuthPresenter.getView()) {
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((NameAuthDoneView) nameAuthPresenter.getView()).onNameAuthDone();
            }else {
                // A null reply or a false or missing success flag becomes onFailed with the fixed
                // code "-408" and the localized request-failed text, which onFailed passes
                // unchanged as the code and message of onRequestError.
                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != nameAuthPresenter.getView()) {
            ((NameAuthDoneView) nameAuthPresenter.getView()).onRequestError(10008,
                    code, message);
        }
    }
}
