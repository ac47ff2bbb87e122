/*
 * Download listener for the main activity that reports start, success and failure as toasts and
 * mirrors progress in a LoadingProgressDialog stored on the activity. The first progress callback
 * creates and shows the dialog, and later ones update it. Success or error dismisses it and clears
 * the field, so the next download starts with a new dialog.
 */
package app.main.callback;

import android.text.TextUtils;

import app.dialog.loading.LoadingProgressDialog;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import net.obderia.TransferListener;

/**
 * MainActivity 下载状态回调
 */
public class MainDownloadListener implements TransferListener {

    public final MainActivity activity;

    public MainDownloadListener(MainActivity activity) {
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
        LoadingProgressDialog progressDialog = activity.progressDialog;

        if (progressDialog == null) {
            // The creating call falls through to setProgress(0) whatever the percent, so the first
            // reported value is never shown.
            progressDialog = new LoadingProgressDialog();
            activity.progressDialog = progressDialog;
            progressDialog.configure(activity, null, new MainNoopCallback(activity));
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
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }

    @Override
    public void onError(Exception errorCause) {
        if (!TextUtils.isEmpty(errorCause.getMessage())) {
            activity.showToast(errorCause.getMessage());
        } else {
            activity.showToast(activity.getString(R.string.network_err));
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
