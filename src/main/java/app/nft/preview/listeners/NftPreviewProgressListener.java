/*
 * Tracks the load of the NFT preview image. Start shows a loading indicator, progress is only
 * logged, and success hides the indicator. On failure the stack trace is logged and searched for
 * "404" to choose between a picture-not-found toast and a general failure toast. The indicator is
 * then hidden and a failure drawable replaces the preview.
 */
package app.nft.preview.listeners;

import android.text.TextUtils;

import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTActivity;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

public class NftPreviewProgressListener implements ProgressListener {
    /** 所属的 Activity */
    public final PreviewNFTActivity activity;

    public NftPreviewProgressListener(PreviewNFTActivity activity) {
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
        // This is a substring test on the whole formatted trace, so any "404" in it selects the
        // not-found message, and an empty trace gives the general message.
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
