/*
 * Shows a progress bar that runs from 0 to 100. setupDialog fills a DialogConfig: a 300 dp wide
 * dialog that cannot be cancelled, touched outside or auto-dismissed. resetProgress,
 * updateProgress and completeProgress set the bar once bindView has found it. Calls made before
 * that are ignored by their null checks.
 */
package app.dialog.progress2;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;

public class ProgressDialog extends BaseDialogFragment {

    public ProgressBar progressBar;

    public void setupDialog(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        // 300 dp is turned into pixels for the current screen density.
        int width = AppUtils.dpToPx(context, 300.0F);
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = R.style.CommonDialogTheme;
        dialogConfig.gravity = 17;
        dialogConfig.layoutResId = R.layout.dialog_progress;
        dialogConfig.animationType = 3;
        dialogConfig.cancelable = false;
        dialogConfig.canceledOnTouchOutside = false;
        dialogConfig.fullScreen = false;
        dialogConfig.width = width;
        dialogConfig.height = -2;
        dialogConfig.autoDismiss = false;
        dialogConfig.autoDismissDelay = 2000L;
        dialogConfig.showCallback = null;
        dialogConfig.dismissCallback = null;
        config = dialogConfig;
    }

    @Override
    public void bindView(View view) {
        progressBar = view.findViewById(R.id.progress);
        // Setting the maximum to 100 makes every progress value a percentage.
        progressBar.setMax(100);
    }

    /**
     * 重置进度
     */
    public void resetProgress() {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    /**
     * 更新进度
     */
    public void updateProgress(long writtenBytes, long totalBytes) {
        // The multiplication comes before the division, so integer division keeps the percentage:
        // 512 of 2048 bytes gives 51200 / 2048 = 25. A totalBytes of zero throws
        // ArithmeticException.
        int progress = (int) (writtenBytes * 100 / totalBytes);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 完成进度
     */
    public void completeProgress() {
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
    }

}
