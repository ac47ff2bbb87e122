package app.network.observer;

import app.account.view.AccountTextView;
import app.callback.base.ApiObserver;
import app.mvp.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.account.AccountUnBindingThirdPresenter;

/**
 * Result of unbinding a third-party account: success tells the view through showText, which
 * reloads the binding state; a failure reaches the view's onError.
 */
public class UnbindThirdObserver extends ApiObserver<BaseBean> {

    public final AccountUnBindingThirdPresenter presenter;

    public UnbindThirdObserver(AccountUnBindingThirdPresenter presenter, BaseView view, boolean showLoading, String loadingMsg, String url) {
        super(view, showLoading, loadingMsg, url);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        AccountTextView view = presenter.getView();
        if (view == null) {
            return;
        }
        if (response != null && response.getSuccess() != null && response.getSuccess()) {
            view.showText("");
        } else {
            onFailed("-408", BaseApplication.getResString(R.string.request_failed));
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        AccountTextView view = presenter.getView();
        if (view != null) {
            view.onError(0, code, msg);
        }
    }
}
