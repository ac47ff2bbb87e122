/*
 * Handles the reply of a logout API call by checking its success flag and calling the presenter's
 * view, cast as ToastView. A successful reply shows the response's error-message text as a toast,
 * and anything else becomes an error report with the fixed code 10084. Both methods do nothing
 * while the presenter has no view.
 */
package app.callback.logout;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.common.view.ToastView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.logout.LogoutPresenter;

public class LogoutCallback extends ApiObserver<BaseBean> {
    /**
     * Presenter whose getView() is read again on every callback; the view itself is never stored
     * here.
     */
    public final LogoutPresenter logoutPresenter;

    public LogoutCallback(LogoutPresenter logoutPresenter, BaseView baseView, boolean isShowProgress, String progressHint, String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.logoutPresenter = logoutPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != logoutPresenter.getView()) {
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((ToastView) logoutPresenter.getView()).showToast(response.getErrorMsg());
            }else {
                // A null reply or a missing or false flag goes to onFailed with an empty code and
                // the localized request-failed text, so the view sees one error path.
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != logoutPresenter.getView()) {
            ((ToastView) logoutPresenter.getView()).onError(10084, code, message);
        }
    }
}
