/*
 * Reports Glide image-load progress to the image preview activity. A loading indicator is shown on
 * start and dismissed on success or failure, and progress values are only logged. On failure, the
 * formatted stack trace picks the message shown, and the preview image falls back to a default
 * drawable.
 */
package app.preview.listeners;

import android.text.TextUtils;

import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

public class PreviewImageProgressListener implements ProgressListener {
    public final PreviewImageActivity activity;

    public PreviewImageProgressListener(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AppLog.error("开始加载：");
        activity.showLoading(activity.getString(R.string.loading_txt));
    }

    @Override
    public void onProgress(int progress) {
        AppLog.error("加载进度：" + progress);
    }

    @Override
    public void onSuccess() {
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Exception e) {
        String errorMsg = AppLog.formatStackTrace(e);
        AppLog.error("加载失败：" + errorMsg);
        // If "404" appears anywhere in the trace text, the download error string is chosen; an
        // empty trace or any other text gets the generic load error.
        activity.showToast3(activity.getString(!TextUtils.isEmpty(errorMsg) && errorMsg.contains("404") ?
                R.string.error_download : R.string.error_load));
        activity.dismissLoading();
        activity.previewImage.setImageResource(R.drawable.icon_default_image);
    }
}
