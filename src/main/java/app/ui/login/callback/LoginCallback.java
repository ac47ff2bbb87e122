/*
 * Passes the logged-in entity to the presenter's LoginView, or reports failure through the view's
 * onFailed with the fixed value 10000 rather than onRequestFailed. Results arriving after the view
 * is gone are dropped.
 */
package app.ui.login.callback;

import app.callback.base.ApiObserver;
import app.login.view.LoginView;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.login.LoginPresenter;

/**
 * <pre>
 *     <desc>登录结果回调类</desc>
 * </pre>
 */
public class LoginCallback extends ApiObserver<BaseBean<LoginEntity>> {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter, BaseView view, boolean cancelable, String url, String activityName) {

        super(view, cancelable, url, activityName);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<LoginEntity> o) {
        if (presenter.getView() == null) return;
        // All four checks must hold, and a false flag or null data counts as failure with an empty
        // code.
        if (o != null && o.getSuccess() != null && o.getSuccess() && o.getData() != null) {
            // 登录成功
            LoginView view = (LoginView) presenter.getView();
            view.showLogin(o.getData());
        } else {
            onFailed("", BaseApplication.getResString(R.string.base_other_field));    // 请求失败
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() == null) return;
        LoginView view = (LoginView) presenter.getView();
        // Also reached from onSuccess for bad responses.
        view.onFailed(10000, code, msg);
    }
}
