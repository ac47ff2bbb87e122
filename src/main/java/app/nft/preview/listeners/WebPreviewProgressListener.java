/*
 * Tracks image loading on the web preview screen. Start shows a loading indicator, progress is
 * only logged, and success hides it again. On failure the stack trace is logged and checked for
 * "404" to choose between a picture-not-found toast and a general failure toast. The indicator is
 * then hidden and the failure drawable is shown in previewImage.
 */
package app.nft.preview.listeners;

import android.text.TextUtils;

import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTWebActivity;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

public class WebPreviewProgressListener implements ProgressListener {
    /** 所属的 Activity */
    public final PreviewNFTWebActivity activity;

    public WebPreviewProgressListener(PreviewNFTWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AppLog.error("开始加载：");
        activity.showLoading(activity.getString(R.string.nft_loading));
    }

    @Override
    public void onProgress(int progress) {
        AppLog.error("加载进度：" + progress);
    }

    @Override
    public void onFailure(Exception e) {
        String str = AppLog.formatStackTrace(e);
        AppLog.error("加载失败：" + str);
        // Any occurrence of "404" anywhere in the trace counts, and an empty trace falls through
        // to the general failure message.
        if (!TextUtils.isEmpty(str) && str.contains("404")) {
            activity.showToast3(activity.getString(R.string.picture_not_exist));
        } else {
            activity.showToast3(activity.getString(R.string.picture_browsing_failure));
        }
        activity.dismissLoading();
        activity.previewImage.setImageResource(R.drawable.glide_failed);
    }

    @Override
    public void onSuccess() {
        activity.dismissLoading();
    }
}
