/*
 * Handles the OCR reading of the ID card's back, which PersonIdFrontOcrListener starts, and
 * submits the real-name approval once the back side is readable. The sign date, expiry date and
 * issuing authority must all be non-empty. It then logs a summary with personal values masked and
 * builds a JSON body from the activity's two object keys, the front-side name and number, and the
 * bucket name. The body is sent with PUT when activity.nameAuthEntity exists and with POST
 * otherwise, through the activity's presenter. Loading is dismissed on both result paths and on
 * error, but submit is enabled again only on an OCR error.
 */
package app.mine.nameauth;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthPresenter;

import java.util.HashMap;

import app.account.AccountUtils;
import app.callback.base.ServiceHolder;
import app.callback.nameauth.NameAuthCallback;
import app.callback.nameauth.NameAuthRetryCallback;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;

public class PersonSubmitOcrListener implements OnResultListener<IDCardResult> {
    /**
     * Kept to reach the activity, whose fields hold the front-side results and every other value
     * read here.
     */
    public final PersonIdFrontOcrListener listener;
    public PersonSubmitOcrListener(PersonIdFrontOcrListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(IDCardResult result) {

        // Only the back-side fields are checked here, because the name and ID number were already
        // validated before this recognition was requested.
        if(result != null && result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().getWords())
                && result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords())
                && result.getIssueAuthority() != null && !TextUtils.isEmpty(result.getIssueAuthority().getWords())
        ){
            // The name and ID number that PersonIdFrontOcrListener read from the front (headUrl,
            // backUrl) and the object keys are masked in this log; it keeps the file sizes and bucket name.
            // The request body, which carries them, is not logged (as in IdCardBackListener).
            StringBuilder builder = AppStringUtils.newBuilderFrom("识别的姓名：");
            AppStringUtils.appendThreeStrings(builder, "***", "\n", "识别的身份证号：");
            builder.append("***");
            builder.append("\n");
            builder.append("识别的生效时间：").append(result.getSignDate().getWords()).append("\n");
            builder.append("识别的过期时间：").append(result.getExpiryDate().getWords()).append("\n");
            builder.append("识别的发证机构：").append(result.getIssueAuthority().getWords()).append("\n");
            builder.append("头像面地址：");
            AppStringUtils.appendThreeStrings(builder, "***", "\n", "头像面大小：");
            builder.append(listener.activity.headSize);
            builder.append("\n");
            builder.append("国徽面地址：");
            AppStringUtils.appendThreeStrings(builder, "***", "\n", "国徽面大小：");
            builder.append(listener.activity.backSize);
            builder.append("\n");
            builder.append("桶名：").append(AppUtils.getBucketName(BaseApplication.instance)).append("\n");
            AppLog.warn(builder.toString());

            // An existing auth record is sent with PUT, otherwise a new one is sent with POST
            if (listener.activity.nameAuthEntity != null) {
                // If the presenter is null, no request is sent and no hint is shown, but loading
                // is still dismissed below.
                NameAuthPresenter presenter = listener.activity.nameAuthPresenter;
                if(presenter != null) {
                    ServiceHolder holder = presenter.serviceHolder;
                    // certificateMain and certificateAttach carry the activity's headObjectKey and
                    // backObjectKey, the keys of the two uploaded images.
                    HashMap params = AppStringUtils.newMapOf("certificateMain", listener.activity.headObjectKey,
                            "certificateAttach", listener.activity.backObjectKey);
                    // The name and the ID number come from the front-side OCR, which stored them
                    // in headUrl and backUrl.
                    params.put("personName", listener.activity.headUrl);
                    params.put("personNumber", listener.activity.backUrl);
                    params.put("source", "ubq_app");
                    params.put("type", "p");
                    params.put("bucketName", AppUtils.getBucketName(BaseApplication.instance));
                    AppStringUtils.appendJson(GsonHolder.gson, params, new StringBuilder().append("参数："));
                    // Without a stored login, the token header is sent as an empty string rather
                    // than left out.
                    LoginEntity loginEntity = AccountUtils.getLoginEntity(BaseApplication.instance);
                    // The PUT request is handled by NameAuthRetryCallback, while the POST request
                    // below uses NameAuthCallback; the presenter then owns the request and its
                    // result.
                    presenter.subscribe(holder.api.putRealNameApprove("application/json;charset=UTF-8", "Android", Build.MODEL,
                            AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                            AppUtils.toJsonBody(GsonHolder.gson.toJson(params))),
                            new NameAuthRetryCallback(presenter, presenter.getView(), true, "", "PUT /api/opuser/realNameApprove "));
                }
            } else {
                // Builds the same body as the PUT branch, so any change to the fields must be made
                // in both branches.
                NameAuthPresenter presenter = listener.activity.nameAuthPresenter;
                if(presenter != null) {
                    ServiceHolder holder = presenter.serviceHolder;
                    HashMap params = AppStringUtils.newMapOf("certificateMain", listener.activity.headObjectKey,
                            "certificateAttach", listener.activity.backObjectKey);
                    params.put("personName", listener.activity.headUrl);
                    params.put("personNumber", listener.activity.backUrl);
                    params.put("source", "ubq_app");
                    params.put("type", "p");
                    params.put("bucketName", AppUtils.getBucketName(BaseApplication.instance));
                    AppStringUtils.appendJson(GsonHolder.gson, params, new StringBuilder().append("参数："));
                    LoginEntity loginEntity = AccountUtils.getLoginEntity(BaseApplication.instance);
                    presenter.subscribe(holder.api.postRealNameApprove("application/json;charset=UTF-8", "Android", Build.MODEL,
                            AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                            AppUtils.toJsonBody(GsonHolder.gson.toJson(params))),
                            new NameAuthCallback(presenter, presenter.getView(), true, "", "POST /api/opuser/realNameApprove "));
                }
            }
        } else {
            // Shown when any back-side field is missing; unlike onError, this path leaves submit
            // disabled.
            listener.activity.showToast3(listener.activity.getString(R.string.name_auth_ocr_incomplete));
        }
        // Runs after both branches, so loading closes whether or not a request was sent.
        listener.activity.dismissLoading();
    }

    @Override
    public void onError(OCRError error) {
        // A failed back-side recognition dismisses loading, shows the OCR hint and enables submit
        // again so the user can retry, then reports the error.
        listener.activity.dismissLoading();
        listener.activity.showToast3(listener.activity.getString(R.string.ubq_hint_ocr_id_card_err));
        if(listener.activity.nameAuthPersonSubmit != null) {
            listener.activity.nameAuthPersonSubmit.setEnabled(true);
        }

        AppUtils.reportException(AppStringUtils.newBuilderFrom("百度OCR识别错误：").append(error.getMessage()).toString(), error);
    }
}
