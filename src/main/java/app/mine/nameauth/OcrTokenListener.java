/*
 * Receives the OCR SDK's access-token result for the first company-verification screen: success
 * sets the activity's ocrInitialized flag, and failure shows a toast and reports the error.
 */
package app.mine.nameauth;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;

import app.log.AppLog;
import app.account.AppUtils;

public class OcrTokenListener implements OnResultListener<AccessToken> {
    public final NameAuthCompany1Activity activity;

    public OcrTokenListener(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccessToken result) {
        // The token value itself is discarded; only the flag records success.
        result.getAccessToken();
        activity.ocrInitialized = true;
        AppLog.error("获取到百度OCR的Token");
    }

    @Override
    public void onError(OCRError error) {
        error.printStackTrace();
        activity.showToast(activity.getString(R.string.load_token_error));
        AppUtils.reportException("百度OCR获取Token错误：" + error.getMessage(), error);
    }
}
