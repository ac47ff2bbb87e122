/*
 * First step of the ID-card recognition chain on the second company-verification screen. A
 * front-side result with a name and a valid ID number is stored on the activity. The back image at
 * backPath is then sent for OCR with an IdCardBackListener that continues the flow. Any other
 * result ends the chain with an error toast.
 */
package app.mine.nameauth;

import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;

import java.io.File;

import app.account.AccountUtils;
import app.text.AppStringUtils;
import app.account.AppUtils;

public class IdCardFrontListener implements OnResultListener<IDCardResult> {
    public final NameAuthCompany2Activity activity;

    public IdCardFrontListener(NameAuthCompany2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IDCardResult idCardResult) {
        // The ID number must pass AccountUtils.isValidIdCard, and a null or blank name also fails
        // the check.
        if (idCardResult == null || idCardResult.getName() == null || TextUtils.isEmpty(idCardResult.getName().getWords()) || idCardResult.getIdNumber() == null || !AccountUtils.isValidIdCard(idCardResult.getIdNumber().getWords())) {
            activity.dismissLoading();
            activity.showToast(activity.getString(R.string.automatic_recognize_name_card_error));
        } else {
            // Stored before the back request so IdCardBackListener can send them as personName and
            // personNumber.
            activity.companyAuthToken = idCardResult.getName().getWords();
            activity.companyAuthCode = idCardResult.getIdNumber().getWords();
            IDCardParams param = new IDCardParams();
            // backPath must already point to the back-side image when the front result arrives.
            param.setImageFile(new File(activity.backPath));
            // 设置身份证反面
            param.setIdCardSide("back");
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            // Passing this listener lets the back step reach the same activity and its stored
            // front-side values.
            OCR.getInstance(activity).recognizeIDCard(param, new IdCardBackListener(this));
        }
    }

    @Override
    public void onError(OCRError error) {
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.my_address_ocr_error));
        if (activity.nameAuthPersonSubmit != null) {
            activity.nameAuthPersonSubmit.setEnabled(true);
        }
        AppUtils.reportException(AppStringUtils.newBuilderFrom("百度OCR识别错误：").append(error.getMessage()).toString(), error);
    }
}
