/*
 * Tracks one image load for the item preview. onStart shows the activity's loading dialog with the
 * loading string resource, and onProgress logs each value. onSuccess hides the dialog. onFailure
 * logs the stack trace, calls the activity's loadPreviewImage again with the same url, and then
 * hides the dialog.
 */
package app.ixbelio.preview;

import app.log.AppLog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewImageActivity;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

public class IxbelioImageProgressListener implements ProgressListener {
    public final IxbelioDetailPreviewImageActivity activity;
    /**
     * URL this listener was created for; onFailure passes it back to loadPreviewImage.
     */
    public final String url;

    public IxbelioImageProgressListener(
            IxbelioDetailPreviewImageActivity activity,
            String url
    ) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onStart() {
        AppLog.error("开始加载：");
        activity.showLoading(activity.getString(R.string.loading));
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
        AppLog.error(AppStringUtils.newBuilderFrom("加载失败：")
                .append(AppLog.formatStackTrace(e)).toString());
        IxbelioDetailPreviewImageActivity.loadPreviewImage(activity, url);
        activity.dismissLoading();
    }
}
