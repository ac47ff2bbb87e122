/*
 * Reads one frame from a video url and shows it as an item's preview image. run opens the URL with
 * MediaMetadataRetriever, takes a frame from getFrameAtTime, and posts the view update to the
 * activity's handler so it runs on that handler's thread. If reading throws a RuntimeException, it
 * instead posts a placeholder image and a call to the activity's retryDownload with the same url.
 * Both paths hide the loading indicator. The retriever is released in the finally block whether or
 * not the frame was read.
 */
package app.ixbelio.preview;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class IxbelioVideoFrameTask implements Runnable {
    public final IxbelioDetailPreviewVideoActivity activity;
    public final String url;

    public IxbelioVideoFrameTask(IxbelioDetailPreviewVideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The map is empty, so the request carries no extra headers.
            Map<String, String> headers = new HashMap<>();
            retriever.setDataSource(url, headers);
            // With no time argument, the retriever picks a representative frame itself. The result
            // may be null, and setImageBitmap(null) then clears the view.
            final Bitmap bitmap = retriever.getFrameAtTime();
            // If handler is null, nothing is posted and the loading indicator stays visible.
            if (activity.handler != null) {
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.creationDetailPreviewIvPreview != null) {
                            activity.creationDetailPreviewIvPreview.setImageBitmap(bitmap);
                            activity.creationDetailPreviewIvPreview
                                    .setBackgroundResource(R.color.bg_report_detail_default);
                        }
                        activity.dismissLoading();
                    }
                });
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            AppLog.error(AppLog.formatStackTrace(e));
            if (activity.handler != null) {
                // The failure path also runs on the handler, because it touches the view and
                // starts a download from the activity.
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.creationDetailPreviewIvPreview != null) {
                            activity.creationDetailPreviewIvPreview
                                    .setImageResource(R.drawable.ic_report_category_default);
                        }
                        IxbelioDetailPreviewVideoActivity.retryDownload(activity, url);
                        activity.dismissLoading();
                    }
                });
            }
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
}
