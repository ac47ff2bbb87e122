/*
 * Changes an evidence package on the server by renaming one evidence item, deleting one item or
 * deleting the whole package. Each method copies its ids into two maps with identical entries:
 * requestMap feeds the debug log and, for the item calls, the JSON body, while map appears only in
 * the observer label. Replies are read for the success flag alone, since the raw BaseBean data is
 * never used. Rejected replies become code -408 with the no-data string. Item changes fail under
 * tag 10036 and package deletion under 10037.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.log.AppLog;
import app.login.LoginInfoStore;
import app.network.api.auth.LoginThirdPartyApi;
import app.ixbelio.presenter.IxbelioStatusView;
import app.util.RequestUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;

public class PackageModifyPresenter extends MyBasePresenter<IxbelioStatusView> {

    /**
     * apiService on this instance supplies all three endpoints used below.
     */
    public LoginThirdPartyApi packageModel = new LoginThirdPartyApi();

    public PackageModifyPresenter(IxbelioStatusView view) {
        super(view);
    }
    /**
     * packageNo and uploadId pick the item and name is its new name; none of them is checked for
     * null or empty before sending.
     */
    public void updateEvidenceName(String packageNo, String uploadId, String name, boolean show){
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageNo", packageNo);
        map.put("uploadId", uploadId);
        map.put("name",name);
        // requestMap is what gets serialised into the body; map holds the same entries but only
        // reaches the log label, so a change to what is sent belongs in requestMap.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("packageNo", packageNo);
        requestMap.put("uploadId", uploadId);
        requestMap.put("name", name);
        AppLog.d(GsonHolder.gson.toJson(requestMap));
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(packageModel.apiService.updateEvidenceName("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                RequestUtils.toJsonBody(GsonHolder.gson.toJson(requestMap))),
                new ApiObserver<BaseBean>(getView(), show, "", "PUT /api/opubq/evidencePackage/evidence/updateName" + " 参数：" + GsonHolder.gson.toJson(map)) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() != null){
                    // Only the success flag decides the outcome; no data is expected from a
                    // rename.
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess()){
                        getView().onEvidenceNameUpdated();
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.data_no));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    // Tag 10036 is shared with deleteEvidence, so the view cannot tell these two
                    // failures apart by tag alone.
                    getView().onRequestFailed(10036, code, message);
                }
            }
        });
    }
    /**
     * Same flow as updateEvidenceName without a name field, sent as a POST per the log label;
     * success ends in onEvidenceDeleted.
     */
    public void deleteEvidence(String packageNo, String uploadId, boolean show){
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageNo", packageNo);
        map.put("uploadId", uploadId);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("packageNo", packageNo);
        requestMap.put("uploadId", uploadId);
        AppLog.d(GsonHolder.gson.toJson(requestMap));
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(packageModel.apiService.deleteEvidence("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                RequestUtils.toJsonBody(GsonHolder.gson.toJson(requestMap))),
                new ApiObserver<BaseBean>(getView(), show, "", "POST /api/opubq/evidencePackage/evidence/delete"+" 参数：" + GsonHolder.gson.toJson(map)) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() != null){
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess()){
                        getView().onEvidenceDeleted();
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.data_no));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    getView().onRequestFailed(10036, code, message);
                }
            }
        });
    }
    /**
     * Only packageNo is needed, and it goes to deletePackage directly rather than in a JSON body,
     * so both maps here serve logging only.
     */
    public void deletePackage(String packageNo, boolean show){
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageNo", packageNo);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("packageNo", packageNo);
        AppLog.d(GsonHolder.gson.toJson(requestMap));
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(packageModel.apiService.deletePackage("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "", packageNo),
                new ApiObserver<BaseBean>(getView(), show, "", "DELETE /api/opubq/evidencePackage/delete/{prisazoId}"+" 参数：" + GsonHolder.gson.toJson(map)) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() != null){
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess()){
                        getView().onPackageDeleted();
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.data_no));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    // The separate tag 10037 lets the view tell a failed package deletion from a
                    // failed item change.
                    getView().onRequestFailed(10037, code, message);
                }
            }
        });
    }
}
