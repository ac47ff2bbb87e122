/*
 * Turns a signed URL for an uploaded video into a thumbnail on the step-5 screen by reading one
 * frame with MediaMetadataRetriever. When the signed-URL step ends, either way, the activity's
 * loadTask is cleared. Upload success, failure and progress do nothing here.
 */
package app.ixbelio.listeners;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep5AppendActivity;

import java.util.HashMap;

import app.log.AppLog;
import app.network.upload.UploadCallback;

public class VideoFrameUploadCallback implements UploadCallback {

    public final IxbelioApplyStep5AppendActivity activity;

    public VideoFrameUploadCallback(IxbelioApplyStep5AppendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(Object result, String objectKey) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadFailed(Object result) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadProgress(long totalSize, long currentSize, long averageSpeed, long instantSpeed) {
    }

    @Override
    public void onSignedUrl(String signedUrl) {
        // 取消加载动画
        activity.dismissLoading();

        // 设置缩略图
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so the URL is opened with no extra request headers.
            mmr.setDataSource(signedUrl, new HashMap<String,String>());
            // With no time given, getFrameAtTime lets the retriever choose a representative frame.
            Bitmap bitmap = mmr.getFrameAtTime();
            // 获取视频缩略图并展示
            activity.ixbelioApply5IvHead.setImageBitmap(bitmap);
            // The background is made transparent so that only the frame shows.
            activity.ixbelioApply5IvHead.setBackgroundResource(R.color.transparent);
        } catch (RuntimeException e) {
            // 获取缩略图失败
            e.printStackTrace();
            // A runtime error while reading the frame is printed and also sent to AppLog, and the
            // image view keeps what it showed before.
            AppLog.error(AppLog.formatStackTrace(e));
        } finally {
            // release sits in finally so the retriever is freed on success or failure; the
            // IOException it declares is caught here.
            try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }

        // loadTask is cleared after the frame attempt, whatever its outcome.
        activity.loadTask = null;
    }

    @Override
    public void onSignedUrlFailed() {
        // On a failed signed URL, no thumbnail is attempted; the indicator is hidden and the task
        // reference cleared.
        activity.dismissLoading();

        activity.loadTask = null;
    }
}
