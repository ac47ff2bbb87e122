/*
 * Turns the first action of a prompt on ProofNotaringDetailActivity into an undo request for the
 * current ixbelio, sent through the activity's cancel presenter. The second action does nothing.
 * The presenter subscribes the service call together with an IxbelioCancelCallback, which receives
 * the outcome.
 */
package app.ixbelio.listener;

import android.os.Build;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioCancelPresenter;

import app.ui.bid.DraraRoActions;
import app.account.AppUtils;
import app.network.request.IxbelioCancelCallback;
import app.callback.base.ServiceHolder;
import app.text.AppStringUtils;

public class NotaringCancelListener implements DraraRoActions{

    private final ProofNotaringDetailActivity activity;

    /**
     * Sends the undo request for the current ixbelio. With no login entity, an empty token is
     * sent.
     */
    @Override
    public void onFirstAction() {
        // This local shadows the field; the presenter, the ixbelio id and the presenter's service
        // holder are all read from it.
        ProofNotaringDetailActivity activity = NotaringCancelListener.this.activity;
        IxbelioCancelPresenter presenter = activity.cancelPresenter;
        long ixbelioId = activity.ixbelioId;
        ServiceHolder serviceHolder = presenter.serviceHolder;
        LoginEntity entity = AppUtils.getLoginEntity(BaseApplication.appContext);
        // Arguments go in this order: JSON content type, platform name, device model, device id,
        // login token and the ixbelio id. The callback gets the presenter, its view, true, an
        // empty string and a text built from the route description and the id.
        presenter.subscribe(serviceHolder.service.undoPrisazoOrder("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext),
                entity != null ? entity.getToken() : "", ixbelioId),
                new IxbelioCancelCallback(presenter, presenter.getView(), true, "",
                        AppStringUtils.concatStrLong("DELETE /api/oppreservation/prisazoOrder/undo/{prisazoId}  \u53c2\u6570\uff1a", ixbelioId)));
    }

    @Override
    public void onSecondAction() {
        //do nothing
    }

    public NotaringCancelListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
