/*
 * Download listener for the settings screen that reports start, success and failure as toasts and
 * mirrors progress in a LoadingProgressDialog kept in the activity's loadingDialog2 field. The
 * first progress callback creates and shows the dialog, and later ones update it. Success or error
 * dismisses it and clears the field, so the next download starts with a new dialog.
 */
package app.mine.callback;

import android.text.TextUtils;

import app.dialog.loading.LoadingProgressDialog;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import net.obderia.TransferListener;

/**
 * SettingActivity 下载状态回调
 */
public class SettingDownloadListener implements TransferListener {

    public final SettingActivity activity;

    public SettingDownloadListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String fileName, String savePath) {
        activity.showToast(activity.getString(R.string.notify_download_title));
    }

    @Override
    public void onProgress(String fileName, String savePath, int progress, int fileSize) {
        // Percent is computed in float, e.g. 512 of 2048 gives 25; a fileSize of 0 gives Infinity,
        // cast to Integer.MAX_VALUE, or NaN for 0 of 0, cast to 0.
        int precent = (int) (progress * 100.0F / fileSize);
        LoadingProgressDialog progressDialog = activity.loadingDialog2;

        if (progressDialog == null) {
            // The creating call falls through to setProgress(0) whatever the percent, so the first
            // reported value is never shown.
            progressDialog = new LoadingProgressDialog();
            activity.loadingDialog2 = progressDialog;
            progressDialog.configure(activity, null, new SettingNoopCallback(activity));
            progressDialog.show(activity.getSupportFragmentManager(), "progress");
        } else {
            if (precent >= 0 && precent <= 100) {
                progressDialog.setProgress(precent);
                return;
            } else if (precent >= 0) {
                progressDialog.setProgress(100);
                return;
            }
        }

        progressDialog.setProgress(0);
    }

    @Override
    public void onSuccess(String fileName, String savePath) {
        activity.showToast(activity.getString(R.string.notify_download_finish));
        if (activity.loadingDialog2 != null) {
            activity.loadingDialog2.dismiss();
            activity.loadingDialog2 = null;
        }
    }

    @Override
    public void onError(Exception errorCause) {
        if (!TextUtils.isEmpty(errorCause.getMessage())) {
            activity.showToast(errorCause.getMessage());
        } else {
            activity.showToast(activity.getString(R.string.network_err));
        }
        if (activity.loadingDialog2 != null) {
            activity.loadingDialog2.dismiss();
            activity.loadingDialog2 = null;
        }
    }
}
