/*
 * Takes the gallery picker's result for the company activity and uploads the first picked image
 * into one of two slots chosen by activity.pendingSide: 0 for headPath, 1 for backPath. It ignores
 * a null or empty list or an empty first path, and it rejects a missing or zero-length file with a
 * hint. After an upload starts, both image views and the submit button are disabled, and nothing
 * in this class enables them again. onCancel only dismisses loading, and the other callbacks are
 * empty.
 */
package app.mine.nameauth;

import android.text.TextUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;

public class CompanyImagePickCallback implements IHandlerCallBack {
    public final NameAuthCompany2Activity activity;

    public CompanyImagePickCallback(NameAuthCompany2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(List<String> photoList) {
        if (photoList != null && photoList.size() >= 1 && !TextUtils.isEmpty(photoList.get(0))) {
            File file = new File(photoList.get(0));
            if (file.exists() && file.length() >= 1) {
                // pathList is cleared and refilled rather than replaced, so it holds only the
                // latest pick, and only its first entry is used below.
                if (activity.pathList == null) {
                    activity.pathList = new ArrayList<>();
                } else {
                    activity.pathList.clear();
                }
                activity.pathList.addAll(photoList);
                if(activity.pendingSide == 0) {
                    // headPath is set before the duplicate check, so a refused pick still leaves
                    // its path here. For example, picking the back's file for the head leaves both
                    // paths equal.
                    activity.headPath = activity.pathList.get(0);
                    if (activity.headPath.equals(activity.backPath)) {
                        activity.showToast3(activity.getString(R.string.ubq_hint_dup_id_card));
                        return;
                    } else {
                        activity.uploadImage(new File(activity.headPath));
                    }
                } else if (activity.pendingSide == 1){
                    activity.backPath = activity.pathList.get(0);
                    if (activity.backPath.equals(activity.headPath)) {
                        activity.showToast3(activity.getString(R.string.ubq_hint_dup_id_card));
                        return;
                    } else {
                        activity.uploadImage(new File(activity.backPath));
                    }
                }
                // Also reached when pendingSide is neither 0 nor 1. In that case nothing was
                // stored or uploaded, but the views are still disabled.
                if (activity.nameAuthPersonHeadImg != null) {
                    activity.nameAuthPersonHeadImg.setEnabled(false);
                }
                if (activity.nameAuthPersonBackImg != null) {
                    activity.nameAuthPersonBackImg.setEnabled(false);
                }
                if (activity.nameAuthPersonSubmit != null) {
                    activity.nameAuthPersonSubmit.setEnabled(false);
                }
            } else {
                AppLog.error("文件不存在");
                activity.showToast3(activity.getString(R.string.ubq_hint_invalid_image_file));
            }
        }
    }

    @Override
    public void onCancel() {
        activity.dismissLoading();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }
}
