/*
 * Turns upload progress callbacks into an UploadProgressEvent filled from the task entity and
 * posts it on the default EventBus; the same event object is refilled and reposted on each
 * callback, and the service argument is not kept.
 */
package app.upload;

import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.gallatix.ubanquan.local_bean.event.UploadProgressEvent;
import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.service.UploadTaskService;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传事件
 * 用于更新进度事件
 */

public class UploadProgressListener implements ProgressListener {
    public final UploadProgressEvent event;
    public final LocalUploadTaskEntity entity;

    public UploadProgressListener(UploadTaskService uploadTaskService, UploadProgressEvent event, LocalUploadTaskEntity entity) {
        this.event = event;
        this.entity = entity;
    }
    @Override
    public void progressChanged(ProgressStatus status) {
        event.setId(entity.getId());
        event.setCurrentSize(status.getTransferredBytes());
        event.setSumSize(status.getTotalBytes());
        event.setFileType(entity.getFileType());
        event.setObjectKey(entity.getObjectKey());
        event.setEvidenceSite(entity.getEvidenceSite());
        event.setPackageNo(entity.getPackageNo());
        // Capped at 99, so this listener never reports a finished upload, even at 100 percent.
        event.setPercentage(status.getTransferPercentage() < 100 ? status.getTransferPercentage() : 99);
        EventBus.getDefault().post(event);
    }
}
