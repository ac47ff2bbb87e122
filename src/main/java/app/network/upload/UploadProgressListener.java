/*
 * Converts OBS SDK progress events into the Long[] that ObsUploadTask publishes to its callback.
 */
package app.network.upload;

import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;

public class UploadProgressListener implements ProgressListener {

    public UploadProgressListener(ObsUploadTask task) {
        this.owner = task;
    }

    public final ObsUploadTask owner;

    @Override
    public void progressChanged(ProgressStatus status) {
        // 获取上传平均速率
        long averageSpeed = (long) (status.getAverageSpeed() / 1024.0); // 单位KB
        // 获取已上传的百分比
        long uploadPercentage = (long) (status.getTransferPercentage());
        // Order must match ObsUploadTask.onProgressUpdate: total, transferred, KB/s, percent.
        // Speed and percent are truncated, e.g. 153600.0 B/s becomes 150 KB/s.
        ObsUploadTask.dispatchProgress(owner, new Long[]{status.getTotalBytes(), status.getTransferredBytes(), averageSpeed, uploadPercentage});
    }
}
