/*
 * Bridges a finished local transfer to an object-storage upload for the step-4 note screen, and
 * reports progress, completion and failure to the activity's handler as messages. onTransferResult
 * builds one ObsUploadTask and stores it in the activity's obsHelper; while that field is
 * non-null, later transfer results are ignored. Both success and failure set obsHelper back to
 * null, which lets the next transfer result start a new upload. The file given to the constructor
 * is both the one uploaded and the one whose name and length are recorded.
 */
package app.ixbelio.listeners;

import android.os.Message;

import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;

import java.io.File;

import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;
import app.text.AppStringUtils;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.account.AppUtils;

/**
 * After the local transfer ends, uploads the file to object storage. On a multipart result it
 * records the file and submits the ixbelio.
 */
public class FileUploadTask implements TransferCallback {

    public final IxbelioApplyStep4NoteActivity activity;
    public final File file;

    public FileUploadTask(IxbelioApplyStep4NoteActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    public void onStart() {

    }

    @Override
    public void onTransferResult(String absolutePath, long writeMills) {
        // If obsHelper still holds an earlier task, the repeat transfer result is dropped, not
        // queued.
        if (activity.obsHelper == null) {

            // 初始化对象存储服务客户端
            activity.obsHelper = new ObsUploadTask(
                    // 所要上传的文件
                    file,
                    absolutePath,
                    AppUtils.getEnvBlankSuffix(BaseApplication.instance), new UploadCallback() {
                @Override
                public void onUploadSuccess(Object result, String objectKey) {
                    // On success a full progress message (100 of 100) is posted first, under the
                    // same what code 1000 that onUploadProgress uses, so the progress display
                    // reaches its end.
                    if (activity.handler != null) {
                        // 发一条“上传进度”的消息
                        Message message = activity.handler.obtainMessage();
                        ProgressMessage progressMessage = new ProgressMessage(100, 100);
                        message.obj = progressMessage;
                        message.what = 1000;
                        activity.handler.sendMessage(message);
                    }


                    // Only a result that is not a PutObjectResult is handled as a multipart
                    // completion, logged field by field and submitted. A PutObjectResult skips
                    // straight to the completion message.
                    if (!(result instanceof PutObjectResult)) {

                        CompleteMultipartUploadResult completeResult = (CompleteMultipartUploadResult) result;

                        AppStringUtils.appendAndLog(AppStringUtils.concatBuilder("文件上传结果【成功】：", "\n", "getBucketName:")
                                .append(completeResult.getBucketName()).append("\n")
                                .append("getVersionId:").append(completeResult.getVersionId()).append("\n")
                                .append("getObjectKey:").append(completeResult.getObjectKey()).append("\n")
                                .append("getObjectUrl:").append(completeResult.getObjectUrl()).append("\n")
                                .append("getEtag:").append(completeResult.getEtag()).append("\n")
                                .append("getLocation:").append(completeResult.getLocation()).append("\n")
                                .append("getStatusCode:").append(completeResult.getStatusCode()), "\n");

                        // Name, object key and byte length must be set before submitIxbelio,
                        // which runs right after.
                        activity.fileName = file.getName();
                        activity.filePath = objectKey;
                        // The length is written as a decimal string; for example, a 2048-byte file
                        // gives "2048".
                        activity.fileSize = String.valueOf(file.length());
                        activity.submitIxbelio();


                    }

                    if (activity.handler != null) {
                        // 发一条“上传完成”的消息
                        activity.handler.sendEmptyMessage(1003);
                    }

                    // This is cleared last, so that a transfer result arriving after success can
                    // start another upload.
                    activity.obsHelper = null;
                }

                @Override
                public void onUploadFailed(Object result) {
                    activity.dismissLoading();

                    if (result instanceof PutObjectResult) {

                        activity.showToast3(activity.getString(R.string.upload_success));

                    } else if (result == null || result instanceof CompleteMultipartUploadResult) {

                        CompleteMultipartUploadResult completeResult = (CompleteMultipartUploadResult) result;

                        activity.showToast3(activity.getString(R.string.upload_success));
                    }
                    // The failure message 1004 is sent whatever type the result has.
                    if (activity.handler != null) {

                        // 发一条“上传失败”的消息
                        activity.handler.sendEmptyMessage(1004);
                    }

                    // obsHelper is cleared on failure too, so that a new transfer result can start
                    // a fresh upload.
                    activity.obsHelper = null;
                }

                @Override
                public void onUploadProgress(long totalSize, long currentSize, long averageSpeed, long instantSpeed) {
                    // Each tick reports currentSize over totalSize, for example 512 of 2048 bytes,
                    // under the same what code 1000 as the final 100-of-100 message.
                    if (activity.handler != null) {
                        // 发一条“上传进度”的消息
                        Message message = activity.handler.obtainMessage();
                        ProgressMessage progressMessage = new ProgressMessage(currentSize, totalSize);
                        message.obj = progressMessage;
                        message.what = 1000;
                        activity.handler.sendMessage(message);
                    }

                    // dismissLoading runs on every tick, so the indicator shown after execute is
                    // hidden at the first progress report.
                    activity.dismissLoading();
                }

                // The signed-URL callbacks have empty bodies for this upload.
                @Override
                public void onSignedUrl(String signedUrl) {

                }

                @Override
                public void onSignedUrlFailed() {

                }
            }

            );

            // 执行上传
            activity.obsHelper.execute();
            // The loading indicator is shown after the task starts, and both the progress and
            // failure callbacks hide it.
            activity.showLoading("");
        }
    }

    /**
     * Transfer messages and transfer failures are ignored. A failed local transfer never reaches
     * onTransferResult, so it starts no upload and leaves obsHelper unchanged.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onFailure(int status, String failure, String detail) {


    }
}
