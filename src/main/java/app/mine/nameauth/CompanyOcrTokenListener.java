/*
 * Receives the OCR SDK's access-token reply for the company activity. On success it sets
 * activity.ocrReady to true and logs it; the token value is read but not kept. On failure it
 * leaves ocrReady untouched, prints the error, shows the busy-service hint and reports the error
 * through AppUtils.reportException.
 */
package app.mine.nameauth;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;

import app.log.AppLog;
import app.account.AppUtils;

public class CompanyOcrTokenListener implements OnResultListener<AccessToken> {
    public final NameAuthCompany2Activity activity;
    public CompanyOcrTokenListener(NameAuthCompany2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccessToken result) {
        result.getAccessToken();
        activity.ocrReady = true;
        AppLog.error("获取到百度OCR的Token");
    }

    @Override
    public void onError(OCRError error) {
        error.printStackTrace();
        activity.showToast3(activity.getString(R.string.ubq_hint_api_services_busy));
        AppUtils.reportException("百度OCR获取Token错误：" + error.getMessage(), error);
    }
}
