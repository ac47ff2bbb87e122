/*
 * Receives the business-licence OCR result for the first company-verification screen and writes
 * the recognised legal person and company name into that activity's fields. It parses the raw JSON
 * reply and reads the licence number from the description input. It opens the second screen with a
 * bundle under request code 10003 only when all three values are present and neither name equals
 * the placeholder string resource. Other outcomes dismiss the loading indicator and re-enable the
 * submit button, and all of them except a JSON failure also show a toast.
 */
package app.mine.nameauth;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;

public class BusinessLicenseOcrListener implements OnResultListener<OcrResponseResult> {
    public final NameAuthCompany1Activity activity;

    public BusinessLicenseOcrListener(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OcrResponseResult result) {
        // The whole response is serialised with the shared Gson instance and logged before any
        // null check, so a null result is logged too.
        AppLog.info(AppStringUtils.newBuilderFrom("营业执照识别结果：").append(GsonHolder.gson.toJson(result)).toString());
        if (result != null && result.getJsonRes() != null) {
            try {
                JSONObject json = new JSONObject(result.getJsonRes());
                // getJSONObject throws JSONException when "words_result" or either field entry is
                // missing, which lands in the catch block rather than the toast branches; the two
                // field keys come from string resources, not literals.
                JSONObject wordsResult = json.getJSONObject("words_result");
                JSONObject jsonLegalPersonName = wordsResult.getJSONObject(activity.getString(R.string.which_language_ocr_company_legal_person_name));
                activity.legalPersonName = jsonLegalPersonName.getString("words");
                JSONObject jsonCompanyName = wordsResult.getJSONObject(activity.getString(R.string.which_language_ocr_company_company_name));
                activity.companyName = jsonCompanyName.getString("words");
                AppLog.warn("转义拿到的公司信息：" + activity.companyName + "---" + activity.legalPersonName);
                // The licence number is not taken from OCR: it is whatever the description input
                // holds, or an empty string when the view or its text is null.
                activity.licenseNumber = activity.nameAuthCompanyDesc != null && activity.nameAuthCompanyDesc.getText() != null ? activity.nameAuthCompanyDesc.getText().toString() : "";
                // Success needs a non-empty legal person, company name and licence number, and
                // neither name may equal the copy_string_null resource; for example, two
                // recognised names with an empty description field fail here and fall to the next
                // branch.
                if (!TextUtils.isEmpty(activity.legalPersonName) && !TextUtils.isEmpty(activity.companyName) && !TextUtils.isEmpty(activity.licenseNumber) && !activity.getString(R.string.copy_string_null).equals(activity.legalPersonName) && !activity.getString(R.string.copy_string_null).equals(activity.companyName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", activity.companyName);
                    // The legal person name travels under the "id" key and the licence number
                    // under "desc".
                    bundle.putString("id", activity.legalPersonName);
                    bundle.putString("desc", activity.licenseNumber);
                    // headObjectKey and headSize are passed along as they stand; choosing a new
                    // photo source resets them to null and 0.
                    bundle.putString("name_auth_company_hash", activity.headObjectKey);
                    bundle.putLong("name_auth_company_size", activity.headSize);
                    activity.navigateTo(bundle, NameAuthCompany2Activity.class, 10003);
                } else if (!TextUtils.isEmpty(activity.legalPersonName) && !TextUtils.isEmpty(activity.companyName) && !activity.getString(R.string.copy_string_null).equals(activity.legalPersonName) && !activity.getString(R.string.copy_string_null).equals(activity.companyName)) {
                    activity.showToast(activity.getString(R.string.automatic_recognize_ocr_company_error_no_other));
                    if (activity.nameAuthCompanySubmit != null) {
                        activity.nameAuthCompanySubmit.setEnabled(true);
                    }
                } else {
                    activity.showToast(activity.getString(R.string.automatic_recognize_ocr_company_error));
                    if (activity.nameAuthCompanySubmit != null) {
                        activity.nameAuthCompanySubmit.setEnabled(true);
                    }
                }
                // Runs after whichever branch was taken, including the navigation one, which does
                // not re-enable the submit button.
                activity.dismissLoading();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.dismissLoading();
                AppUtils.reportException("营业执照信息转JSON异常：" + result.getJsonRes() + e.getMessage(), e);
                if (activity.nameAuthCompanySubmit != null) {
                    activity.nameAuthCompanySubmit.setEnabled(true);
                }
            }
        } else {
            activity.dismissLoading();
            activity.showToast(activity.getString(R.string.automatic_recognize_company_error_null));
            if (activity.nameAuthCompanySubmit != null) {
                activity.nameAuthCompanySubmit.setEnabled(true);
            }
        }
    }

    /**
     * SDK-reported failures use the same OCR error toast as the ID card listeners, and the error
     * message is reported.
     */
    @Override
    public void onError(OCRError error) {
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.my_address_ocr_error));
        if (activity.nameAuthCompanySubmit != null) {
            activity.nameAuthCompanySubmit.setEnabled(true);
        }
        AppUtils.reportException(AppStringUtils.newBuilderFrom("百度OCR识别错误：").append(error.getMessage()).toString(), error);
    }
}
