/*
 * Handles the confirm button of a two-action prompt by asking the server to delete one applicant
 * from the activity's applicant list; the second action does nothing. The row comes from the
 * position given at construction. That position is copied into the activity's shared counter
 * before the id is read, so the counter names the row being deleted while the request runs. The
 * reply goes to a delete callback built from the presenter, its view and the same id.
 */
package app.ixbelio.listeners;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ServiceHolder;
import app.json.GsonHolder;
import app.log.AppLog;
import app.util.RequestUtils;
import app.ixbelio.callback.apply.IxbelioApplyUserDeleteCallback;
import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserDeletePresenter;

import java.util.HashMap;

public class DeleteApplyUserListener implements DraraRoActions {

    public final IxbelioStep3AddApplyActivity activity;
    public final int position;

    public DeleteApplyUserListener(IxbelioStep3AddApplyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFirstAction() {
        IxbelioStep3AddApplyActivity activity = this.activity;
        // The counter is written before the lookup, and List.get throws IndexOutOfBoundsException
        // if the position is outside the current list.
        activity.counter = position;
        IxbelioApplyUserDeletePresenter presenter = activity.applyUserDeletePresenter;
        long id = activity.applyUsers.get(activity.counter).getId();
        ServiceHolder serviceHolder = presenter.serviceHolder;
        AppLog.info("删除申请人：" + id);
        HashMap<String, Object> params = new HashMap<>();
        LoginEntity loginEntity = AppUtils.getLoginEntity(BaseApplication.instance);
        // The headers carry the content type, platform, device model, app version and the login
        // token, or an empty token when no login entity exists. The body is the JSON of an empty
        // map, so the id travels only as its own argument.
        presenter.subscribe(serviceHolder.service.delApplyUser("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getAppVersion(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", id,
                RequestUtils.toJsonBody(GsonHolder.gson.toJson(params))),
                new IxbelioApplyUserDeleteCallback(presenter, presenter.getView(), true, "",
                        "POST /api/oppreservation/delApplyUser/{id}   参数：" + id, id));
    }

    @Override
    public void onSecondAction() {

    }
}
