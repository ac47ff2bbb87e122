/*
 * Handles the OCR reading of the ID card's front in the person activity and, when it is usable,
 * starts recognition of the back image with PersonSubmitOcrListener. A result passes only if the
 * name is non-empty and AccountUtils.isValidIdCard accepts the ID number. The name is stored in
 * headUrl and the number in backUrl for the later submission. A rejected result or an OCR error
 * dismisses loading and shows a hint, and only the error path enables submit again.
 */
package app.mine.nameauth;

import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthPersonActivity;

import java.io.File;

import app.account.AccountUtils;
import app.text.AppStringUtils;
import app.account.AppUtils;

public class PersonIdFrontOcrListener implements OnResultListener<IDCardResult> {
    public final NameAuthPersonActivity activity;
    public PersonIdFrontOcrListener(NameAuthPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IDCardResult result) {
        if(result != null && result.getName() != null && !TextUtils.isEmpty(result.getName().getWords()) && result.getIdNumber() != null && AccountUtils.isValidIdCard(result.getIdNumber().getWords())) {
            activity.headUrl = result.getName().getWords();
            activity.backUrl = result.getIdNumber().getWords();
            IDCardParams param = new IDCardParams();
            // backPath must be non-null here, because new File(null) throws; the back-side
            // recognition reads its image from this path.
            param.setImageFile(new File(activity.backPath));
            param.setIdCardSide("back");
            param.setDetectDirection(true);
            param.setImageQuality(20);
            OCR.getInstance(activity).recognizeIDCard(param, new PersonSubmitOcrListener(this));
        } else {
            activity.dismissLoading();
            activity.showToast3(activity.getString(R.string.ubq_hint_invalid_id_card));
        }
    }

    @Override
    public void onError(OCRError error) {
        activity.dismissLoading();
        activity.showToast3(activity.getString(R.string.ubq_hint_ocr_id_card_err));
        if(activity.nameAuthPersonSubmit != null) {
            activity.nameAuthPersonSubmit.setEnabled(true);
        }
        AppUtils.reportException(AppStringUtils.newBuilderFrom("百度OCR识别错误：").append(error.getMessage()).toString(), error);
    }
}
