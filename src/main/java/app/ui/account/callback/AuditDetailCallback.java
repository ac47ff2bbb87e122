/*
 * Receives the audit detail response and hands it to the presenter's view, which is cast to
 * AuditDetailView. Both methods return at once when the presenter no longer has a view, and an
 * invalid response is routed through onFailed.
 */
package app.ui.account.callback;

import android.util.Log;

import app.callback.base.ApiObserver;
import app.account.view.AuditDetailView;
import app.callback.base.BaseView;
import app.shared.lang.text.StringHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.account.AuditDetailEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.account.AuditDetailPresenter;

/**
 * <pre>
 *     <desc>审核详情的回调</desc>
 * </pre>
 */
public class AuditDetailCallback extends ApiObserver<BaseBean<AuditDetailEntity>> {

    public final AuditDetailPresenter presenter;

    public AuditDetailCallback(AuditDetailPresenter presenter, BaseView view, boolean cancelable, String url, String activityName) {
        super(view, cancelable, url, activityName);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<AuditDetailEntity> o) {
        if (presenter.getView() == null)
            return;

        // Success means only a non-null, true flag, and the null check comes first so a null
        // Boolean is never unboxed. A bad response becomes code -408 with a generic resource
        // message.
        if (o == null || o.getSuccess() == null || !o.getSuccess()) {
            onFailed("-408", BaseApplication.getResString(R.string.base_other_field));
            return;
        }

        Log.e("TAG", StringHelper.startBuilder(">>>>>>>").append(o.toString()).toString());

        AuditDetailView view = (AuditDetailView) presenter.getView();

        // The data is passed on without a null check.
        view.showAuditDetail(o.getData());
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() == null)
            return;
        AuditDetailView view = (AuditDetailView) presenter.getView();

        view.onRequestFailed(10034, code, msg);
    }
}
