/*
 * Requests the privileges allocated to one package and passes the list to a FindPrivilegesView.
 * loadAllocatePrivileges logs its inputs and builds an authenticated POST with the id in the path
 * and an empty body. It then subscribes an observer that reroutes any reply without a true success
 * flag to onFailed, which shows the error with the fixed code 10031.
 */
package com.gallatix.ubanquan.network.presenter.find;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.client.core.network.model.find.FindModel;
import app.find.view.FindPrivilegesView;
import app.main.core.util.login.LoginUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FindAllocatePrivilegesPresenter extends MyBasePresenter<FindPrivilegesView> {

    public FindAllocatePrivilegesPresenter(FindPrivilegesView mView) {
        super(mView);
    }

    public FindModel allocatePrivilegesModel = new FindModel();

    public void loadAllocatePrivileges(String marketId, boolean isShowMessage) {
        // Used only for the request description string below; the request itself never sends this
        // map.
        HashMap paramMap = AppStringUtils.newSingletonMap("packageNo", marketId);
        LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        // The package number travels in the path; the request body stays empty
        HashMap<String, Object> bodyMap = new HashMap<>();
        // Logs the empty body's JSON, then three dashes, then the id.
        AppLog.print(AppStringUtils.newStringBuilder("参数：").append(GsonHolder.GSON.toJson(bodyMap)).append("---").append(marketId)
                .toString());
        // marketId fills the path segment and bodyMap goes as the body; without a login the token
        // argument is an empty string.
        Observable<BaseBean<List<AllocatePrivilegesEntity>>> observable = allocatePrivilegesModel.apiService.allocatePrivileges(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getAppVersion(BaseApplication.appContext),
                loginEntity != null ? loginEntity.getToken() : "", marketId, bodyMap);
        BaseView view = getView();
        // For marketId "A7" the description starts "POST
        // /api/opactivity/discoverView/allocatePrivileges/{A7} 参数：", and appendJson then adds
        // paramMap to it.
        StringBuilder builder = AppStringUtils.concatBuilder("POST /api/opactivity/discoverView/allocatePrivileges/{", marketId,
                "} 参数：");
        String requestInfo = AppStringUtils.appendJson(GsonHolder.GSON, paramMap, builder);
        subscribe(observable,
                new ApiObserver<BaseBean<List<AllocatePrivilegesEntity>>>(view, isShowMessage, "", requestInfo) {
                    @Override
                    public void onSuccess(Object o) {
                        // Only the success flag is checked, not the data, so a successful reply
                        // with no data hands null to showPrivileges.
                        BaseBean baseBean = (BaseBean) o;
                        // Anything but a bean with a true success flag is treated as a failure. As
                        // elsewhere, the else pairs with the inner if, so no view means nothing
                        // happens.
                        if (FindAllocatePrivilegesPresenter.this.getView() != null)
                            if (baseBean != null && Boolean.TRUE.equals(baseBean.getSuccess()))
                                ((FindPrivilegesView) FindAllocatePrivilegesPresenter.this.getView()).showPrivileges((List) baseBean.getData());
                            else
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }

                    // Reached both from the observer and from the fallback in onSuccess; a
                    // detached view makes it a no-op.
                    @Override
                    public void onFailed(String errCode, String errMessage) {
                        if (FindAllocatePrivilegesPresenter.this.getView() != null) {
                            ((FindPrivilegesView) FindAllocatePrivilegesPresenter.this.getView()).showError(10031, errCode, errMessage);
                        }
                    }
                }
        );
    }
}
