/*
 * Turns a login response into calls on the presenter's current view. A response counts as success
 * only when it is non-null, its success flag is TRUE and it carries data, which then goes to
 * onLoginSuccess. Every other response is routed through onFailed with code -408 and the
 * request_failed text, and onFailed reports to the view under error id 10002. With no view
 * attached, both paths do nothing.
 */
package app.login;

import app.framework.lib.net.view.ProgressView;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.check_token.CheckTokenPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public class LoginCallback extends ApiObserver<BaseBean<LoginEntity>> {

    public final CheckTokenPresenter presenter;

    public LoginCallback(CheckTokenPresenter presenter, ProgressView baseView, boolean isShowDialog, String dialogText, String callTag) {
        super(baseView, isShowDialog, dialogText, callTag);
        this.presenter = presenter;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(BaseBean<LoginEntity> result) {
        if (presenter.getView() != null) {
            // The null test on the Boolean success flag comes before its unboxing, so a null flag
            // falls to the failure branch instead of throwing a NullPointerException.
            if (result != null && result.getSuccess() != null && result.getSuccess() && result.getData() != null) {
                LoginEntity loginEntity = result.getData();
                presenter.getView().onLoginSuccess(loginEntity);
            } else {
                String errorMsg = BaseApplication.getResString(R.string.request_failed);
                onFailed("-408", errorMsg);
            }
        }
    }

    @Override
    public void onFailed(String failedCode, String errorMsg) {
        if (presenter.getView() != null) {
            presenter.getView().onError(10002, failedCode, errorMsg);
        }
    }
}
