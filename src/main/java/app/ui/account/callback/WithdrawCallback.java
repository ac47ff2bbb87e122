/*
 * Delivers the withdrawal response's string data to the presenter's AccountMessageView, or
 * forwards failure with the fixed value 10034. Each callback first returns if the presenter has
 * lost its view.
 */
package app.ui.account.callback;

import android.util.Log;

import app.callback.base.ApiObserver;
import app.account.view.AccountMessageView;
import app.callback.base.BaseView;
import app.shared.lang.text.StringHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.account.AccountWithDrawPresenter;

/**
 * <pre>
 *     <desc>提现的回调</desc>
 * </pre>
 */
public class WithdrawCallback extends ApiObserver<BaseBean<String>> {

    public final AccountWithDrawPresenter presenter;

    public WithdrawCallback(AccountWithDrawPresenter presenter, BaseView view, boolean cancelable, String url, String activityName) {
        super(view, cancelable, url, activityName);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<String> o) {
        if (presenter.getView() == null)
            return;

        // A missing response or a null or false flag becomes code -408 with a generic message, and
        // null is checked before unboxing.
        if (o == null || o.getSuccess() == null || !o.getSuccess()) {
            onFailed("-408", BaseApplication.getResString(R.string.base_other_field));
            return;
        }

        // The whole response is written at error level under a fixed tag.
        Log.e("TAG", StringHelper.startBuilder("alibind_status").append(o.toString()).toString());

        AccountMessageView view = (AccountMessageView) presenter.getView();

        // Only the flag is checked, so the data may be null here.
        view.showMessage(o.getData());
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() == null)
            return;
        AccountMessageView view = (AccountMessageView) presenter.getView();

        view.onRequestFailed(10034, code, msg);
    }
}
