/*
 * Gallery-pick callback for the company verification photo. When a non-empty, existing file comes
 * back, it replaces the activity's path list and records the first path as the head image. It then
 * either rejects the file for exceeding 5 MB or starts the upload and disables the image and
 * submit views.
 */
package app.mine.nameauth;

import android.text.TextUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;

public class CompanyPhotoCallback implements IHandlerCallBack {
    public final NameAuthCompany1Activity activity;

    public CompanyPhotoCallback(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(List<String> photoList) {
        // Only the first path is checked; a null or empty list does nothing at all, not even
        // dismissing loading.
        if (photoList != null && photoList.size() >= 1 && !TextUtils.isEmpty(photoList.get(0))) {
            File file = new File(photoList.get(0));
            if (file.exists() && file.length() >= 1) {
                // Once the list exists it is cleared and refilled in place rather than replaced.
                if (activity.pathList == null) {
                    activity.pathList = new ArrayList<>();
                } else {
                    activity.pathList.clear();
                }
                activity.pathList.addAll(photoList);
                activity.headImagePath = activity.pathList.get(0);
                file = new File(activity.pathList.get(0));
                // 5 * 1024 * 1024 = 5,242,880 bytes, so a file of exactly that size is still
                // uploaded; an oversized pick keeps headImagePath set but re-enables both views
                // and stops here.
                if (file.exists() && file.length() > 5 * 1024 * 1024) {
                    if (activity.nameAuthCompanyHeadImg != null) {
                        activity.nameAuthCompanyHeadImg.setEnabled(true);
                    }
                    if (activity.nameAuthCompanySubmit != null) {
                        activity.nameAuthCompanySubmit.setEnabled(true);
                    }
                    activity.showToast(activity.getString(R.string.my_company_auth_size_limit));
                    activity.dismissLoading();
                    return;
                }
                activity.uploadHeadImage(file);
                if (activity.nameAuthCompanyHeadImg != null) {
                    activity.nameAuthCompanyHeadImg.setEnabled(false);
                }
                if (activity.nameAuthCompanySubmit != null) {
                    activity.nameAuthCompanySubmit.setEnabled(false);
                }
            } else {
                AppLog.error("文件不存在");
                // A missing or zero-length file only logs and shows a toast; pathList and
                // headImagePath stay as they were.
                activity.showToast(activity.getString(R.string.activity_support));
            }
        }
    }

    @Override
    public void onCancel() {
        // Cancelling the picker clears any loading indicator.
        activity.dismissLoading();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
