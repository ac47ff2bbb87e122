/*
 * Second step of the ID-card recognition chain: handles the back-side OCR result started by
 * IdCardFrontListener and reads everything else from that listener's activity. If the sign date,
 * expiry date or issuing authority is missing, it shows an error toast. Otherwise it logs a
 * summary and sends the real-name approval request through the activity's presenter. The request
 * is a PUT with NameAuthFailRetryCallback when the activity already has an authEntity, and a POST
 * with NameAuthFailCallback when it does not; both carry the same map body. The recognised
 * back-side values are only logged, never put into the request.
 */
package app.mine.nameauth;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthPresenter;

import java.util.HashMap;

import app.account.AccountUtils;
import app.callback.nameauth.NameAuthFailCallback;
import app.callback.nameauth.NameAuthFailRetryCallback;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;

public class IdCardBackListener implements OnResultListener<IDCardResult> {
    /**
     * Kept so the back step can reach the activity and the name and ID number the front step
     * stored there.
     */
    public final IdCardFrontListener frontListener;

    public IdCardBackListener(IdCardFrontListener frontListener) {
        this.frontListener = frontListener;
    }

    @Override
    public void onResult(IDCardResult idCardResult) {
        // Any of the three back-side fields being null or blank fails this step; this path
        // dismisses loading and shows a toast but does not touch the submit button.
        if (idCardResult == null || idCardResult.getSignDate() == null || TextUtils.isEmpty(idCardResult.getSignDate().getWords()) || idCardResult.getExpiryDate() == null || TextUtils.isEmpty(idCardResult.getExpiryDate().getWords()) || idCardResult.getIssueAuthority() == null || TextUtils.isEmpty(idCardResult.getIssueAuthority().getWords())) {
            frontListener.activity.dismissLoading();
            frontListener.activity.showToast(frontListener.activity.getString(R.string.my_auth_ocr_error_content));
        } else {
            StringBuilder sb = AppStringUtils.newBuilderFrom("识别的姓名：");
            // The name and ID number recognized in the front step (companyAuthToken,
            // companyAuthCode) and the image keys are masked in the log; the request still sends them.
            AppStringUtils.appendThreeStrings(sb, "***", "\n", "识别的身份证号：");
            sb.append("***");
            sb.append("\n");
            sb.append("识别的生效时间：");
            sb.append(idCardResult.getSignDate().getWords());
            sb.append("\n");
            sb.append("识别的过期时间：");
            sb.append(idCardResult.getExpiryDate().getWords());
            sb.append("\n");
            sb.append("识别的发证机构：");
            sb.append(idCardResult.getIssueAuthority().getWords());
            sb.append("\n");
            sb.append("头像面地址：");
            AppStringUtils.appendThreeStrings(sb, "***", "\n", "头像面大小：");
            sb.append(frontListener.activity.headSize);
            sb.append("\n");
            sb.append("国徽面地址：");
            AppStringUtils.appendThreeStrings(sb, "***", "\n", "国徽面大小：");
            sb.append(frontListener.activity.backSize);
            sb.append("\n");
            // The same bucket path is also sent as bucketName in the request body.
            sb.append("桶名：").append(AppUtils.getPublicResPath(BaseApplication.instance)).append("\n");
            AppLog.warn(sb.toString());
            // A non-null authEntity selects the PUT endpoint; a null one selects POST.
            if (frontListener.activity.authEntity != null) {
                // With a null presenter no request is sent, yet loading is still dismissed further
                // down.
                NameAuthPresenter presenter = frontListener.activity.nameAuthPresenter;
                if (presenter != null) {
                    // The ID-card images are sent by object key, the front as certificateMain and
                    // the back as certificateAttach.
                    HashMap map = AppStringUtils.mapOf("certificateMain", frontListener.activity.headObjectKey, "certificateAttach", frontListener.activity.backObjectKey);
                    // personName and personNumber carry the holder's name and ID number from the
                    // front step.
                    map.put("personName", frontListener.activity.companyAuthToken);
                    map.put("personNumber", frontListener.activity.companyAuthCode);
                    map.put("companyCertificate", frontListener.activity.companyHash);
                    map.put("companyIntroduce", frontListener.activity.companyDesc);
                    map.put("companyName", frontListener.activity.companyName);
                    map.put("companyNumber", frontListener.activity.companyId);
                    // source and type are fixed literals, identical in both branches.
                    map.put("source", "ubq_app");
                    map.put("type", "o");
                    map.put("bucketName", AppUtils.getPublicResPath(BaseApplication.instance));
                    StringBuilder params = new StringBuilder().append("参数：");
                    AppStringUtils.appendJson(GsonHolder.gson, map, params);
                    // When no login is stored, an empty token is passed instead of failing.
                    LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                    // The API call receives the content type, the platform literal "Android", the
                    // device model, the device id and the login token, then the map as a JSON
                    // body; the last callback argument is a label naming the endpoint.
                    presenter.subscribe(presenter.serviceHolder.api.putRealNameApprove("application/json;charset=UTF-8", "Android", Build.MODEL,
                            AppUtils.getDeviceId(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                            AppUtils.toJsonBody(GsonHolder.gson.toJson(map))),
                            new NameAuthFailRetryCallback(presenter, presenter.getView(), true, "", "PUT /api/opuser/realNameApprove "));
                }
            } else {
                // Same body as the PUT branch; only the endpoint and the failure callback differ.
                NameAuthPresenter presenter = frontListener.activity.nameAuthPresenter;
                if (presenter != null) {
                    HashMap map = AppStringUtils.mapOf("certificateMain", frontListener.activity.headObjectKey, "certificateAttach", frontListener.activity.backObjectKey);
                    map.put("personName", frontListener.activity.companyAuthToken);
                    map.put("personNumber", frontListener.activity.companyAuthCode);
                    map.put("companyCertificate", frontListener.activity.companyHash);
                    map.put("companyIntroduce", frontListener.activity.companyDesc);
                    map.put("companyName", frontListener.activity.companyName);
                    map.put("companyNumber", frontListener.activity.companyId);
                    map.put("source", "ubq_app");
                    map.put("type", "o");
                    map.put("bucketName", AppUtils.getPublicResPath(BaseApplication.instance));
                    StringBuilder params = new StringBuilder().append("参数：");
                    AppStringUtils.appendJson(GsonHolder.gson, map, params);
                    LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                    presenter.subscribe(presenter.serviceHolder.api.postRealNameApprove("application/json;charset=UTF-8", "Android", Build.MODEL,
                            AppUtils.getDeviceId(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                            AppUtils.toJsonBody(GsonHolder.gson.toJson(map))),
                            new NameAuthFailCallback(presenter, presenter.getView(), true, "", "POST /api/opuser/realNameApprove "));
                }
            }
            // Dismissed once the request has been handed to the presenter, whichever branch ran.
            frontListener.activity.dismissLoading();
        }
    }

    @Override
    public void onError(OCRError error) {
        // An OCR failure on the back side re-enables nameAuthPersonSubmit, shows the shared OCR
        // error toast and reports the error.
        frontListener.activity.dismissLoading();
        frontListener.activity.showToast(frontListener.activity.getString(R.string.my_address_ocr_error));
        if (frontListener.activity.nameAuthPersonSubmit != null) {
            frontListener.activity.nameAuthPersonSubmit.setEnabled(true);
        }
        AppUtils.reportException(AppStringUtils.newBuilderFrom("百度OCR识别错误：").append(error.getMessage()).toString(), error);
    }
}
