/*
 * Runnable that logs its upload task as JSON, then passes the task and the held service to the
 * static UploadTaskService.uploadFileFor with false as the last argument.
 */
package app.upload;

import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.service.UploadTaskService;

/**
 * 运行上传
 */

public class UploadTaskRunnable implements Runnable {

    public final UploadTaskService uploadTaskService;
    public final LocalUploadTaskEntity entity;

    public UploadTaskRunnable(UploadTaskService uploadTaskService, LocalUploadTaskEntity entity) {
        this.uploadTaskService = uploadTaskService;
        this.entity = entity;
    }

    @Override
    public void run() {
        AppLog.info(AppStringUtils.newBuilderFrom("执行的上传：").append(GsonHolder.gson.toJson(entity)).toString());
        // Runs on whichever thread executes this runnable.
        UploadTaskService.uploadFileFor(uploadTaskService, entity, false);
    }

}
