/*
 * Handles the reply to unbinding a third-party account, telling the presenter's AccountTextView on
 * success and forwarding failures with the fixed value 10078. Nothing reaches the view once the
 * presenter has none.
 */
package app.ui.account.callback;

import app.callback.base.ApiObserver;
import app.account.view.AccountTextView;
import app.callback.base.BaseView;
import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.account.AccountUnBindingThirdPresenter;

/**
 * <pre>
 *     <desc>解除绑定第三方账号的回调</desc>
 * </pre>
 */
public class UnbindThirdCallback extends ApiObserver<BaseBean> {

    public final AccountUnBindingThirdPresenter presenter;

    public UnbindThirdCallback(AccountUnBindingThirdPresenter presenter, BaseView view, boolean cancelable, String url, String activityName) {
        super(view, cancelable, url, activityName);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean o) {
        if (presenter.getView() == null) return;
        if (o == null || o.getSuccess() == null || !o.getSuccess()) {
            // An absent response or a null or false success flag is reported with an empty code
            // and a generic resource message.
            onFailed("", BaseApplication.getResString(R.string.base_other_field));    // 请求失败
            return;
        }
        // 响应成功
        AccountTextView view = (AccountTextView) presenter.getView();
        // Success carries no data, so the view is given null.
        view.showText(null);
    }

    @Override
    public void onFailed(String code, String msg) {
        // Logged before the view check, so failures are recorded even after the view is gone.
        AppLog.error("" + code + "" + msg + "" + presenter.getView());
        if (presenter.getView() == null) return;
        AccountTextView view = (AccountTextView) presenter.getView();
        view.onRequestFailed(10078, code, msg);
    }
}
