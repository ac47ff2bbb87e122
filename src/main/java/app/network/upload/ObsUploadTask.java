package app.network.upload;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.UploadFileRequest;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import app.login.LoginInfoStore;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;

/**
 * Uploads one file to OBS in the background. Success is reported only after the stored object's
 * length matches the local file.
 */
public class ObsUploadTask extends AsyncTask<Void, Long, CompleteMultipartUploadResult> {
    public File file;
    public String customKey;
    public String bucketName;
    public String objectKey;

    public UploadCallback callback;

    public ObsUploadTask(File file, String customKey, String bucketName, UploadCallback callback) {
        this.file = file;
        this.customKey = customKey;
        this.bucketName = bucketName;
        this.callback = callback;
    }

    // 供进度监听器在任务外部发布上传进度
    public static void dispatchProgress(ObsUploadTask task, Long[] values) {
        task.publishProgress(values);
    }

    @Override
    public CompleteMultipartUploadResult doInBackground(Void... voids) {
        String noBucketNameTips = "未获取到文件长度";
        String noFileTips = "未获取到文件信息";
        String noKeyTips = "未获取到ObjectKey";
        String noAuthTips = "未获取到电话";
        String noIdTips = "未获取到ID";

        // 创建ObsClient实例
        ObsClient obsClient = new ObsClient("YOUR_ACCESS_KEY_ID", "YOUR_SECRET_ACCESS_KEY", AppUtils.serverOverride() != null ? AppUtils.serverOverride() : "https://obs.cn-south-1.myhuaweicloud.com");

        long uploadBegin = System.currentTimeMillis();
        LoginEntity model = LoginInfoStore.getLoginInfo(BaseApplication.instance);
        // 创建UploadFileRequest
        try {
            // A missing, non-regular or empty file skips the upload; the task then returns null,
            // which onPostExecute reports as a failure.
            if (file != null && file.exists() && file.isFile() && file.length() > 0) {
                // 外部传进来的key为空时自行生成
                String uuid = "obs_" + AppUtils.hexDigest((model != null ? model.getUserId() : "") + UUID.randomUUID().toString());
                AppLog.info("当前的OBS Key：" + (TextUtils.isEmpty(customKey) ? uuid : customKey));

                // Kept on the task because onPostExecute hands it to onUploadSuccess.
                objectKey = TextUtils.isEmpty(customKey) ? uuid : customKey;

                // An empty bucketName falls back to getPublicResPath. The metadata check and the
                // reports repeat the same fallback so they address the same bucket.
                UploadFileRequest uploadFileRequest = new UploadFileRequest(TextUtils.isEmpty(bucketName) ? AppUtils.getPublicResPath(BaseApplication.instance) : bucketName, objectKey);

                // Content type is set only for .pdf and .mp4, matched case-insensitively; other
                // files get no metadata here.
                if (!TextUtils.isEmpty(file.getAbsolutePath()) && file.getAbsolutePath().toLowerCase().endsWith(".pdf")) {
                    // 设置内容类型
                    ObjectMetadata metadata = new ObjectMetadata();
                    metadata.setContentType("application/pdf");
                    uploadFileRequest.setObjectMetadata(metadata);
                } else if (!TextUtils.isEmpty(file.getAbsolutePath()) && file.getAbsolutePath().toLowerCase().endsWith(".mp4")) {
                    // 设置内容类型
                    ObjectMetadata metadata = new ObjectMetadata();
                    metadata.setContentType("video/mp4");
                    uploadFileRequest.setObjectMetadata(metadata);
                }

                uploadFileRequest.setUploadFile(file.getAbsolutePath());

                // 设置分段上传时的最大并发数
                uploadFileRequest.setTaskNum(3);

                // 设置分段大小为5MB
                uploadFileRequest.setPartSize(5 * 1024 * 1024);

                // 关闭断点续传模式
                uploadFileRequest.setEnableCheckpoint(false);

                uploadFileRequest.setProgressListener(new UploadProgressListener(this));
                // 100 * 1024 = 102,400 bytes between progress events.
                uploadFileRequest.setProgressInterval(100 * 1024);

                AppLog.info(uploadFileRequest.toString());

                // 上传文件
                CompleteMultipartUploadResult result = obsClient.uploadFile(uploadFileRequest);
                //上传文件报告
                AppUtils.reportException("上传【上传结果】" + (uploadBegin) + " -- " + AppUtils.getEnvironment(BaseApplication.instance).name + "-" + ((model != null) ? model.getUserId() : noIdTips) + "-" + ((model != null) ? model.getPhone() : noAuthTips) + "-" + (objectKey != null ? objectKey : noKeyTips) + "-" + (TextUtils.isEmpty(bucketName) ? AppUtils.getPublicResPath(BaseApplication.instance) : bucketName) + "-" + ((file != null) ? file.getAbsolutePath() : noFileTips) + "-" + ((file != null) ? file.length() : noBucketNameTips) + " -- " + (describeUploadResult(result)), null);

                // Success needs status 200 on the upload and a metadata check whose content length
                // equals file.length(). Any mismatch falls through to return null.
                if (result != null && result.getStatusCode() == 200) {
                    String path = TextUtils.isEmpty(bucketName) ? AppUtils.getPublicResPath(BaseApplication.instance) : bucketName;
                    ObjectMetadata metadata = obsClient.getObjectMetadata(path, objectKey);
                    AppUtils.reportException("上传【元数据校验】" + (uploadBegin) + " -- " + AppUtils.getEnvironment(BaseApplication.instance).name + "-" + ((model != null) ? model.getUserId() : noIdTips) + "-" + ((model != null) ? model.getPhone() : noAuthTips) + "-" + (objectKey != null ? objectKey : noKeyTips) + "-" + (TextUtils.isEmpty(bucketName) ? AppUtils.getPublicResPath(BaseApplication.instance) : bucketName) + "-" + ((file != null) ? file.getAbsolutePath() : noFileTips) + "-" + ((file != null) ? file.length() : noBucketNameTips) + " -- " + (describeMetadata(metadata)), null);
                    if (metadata != null && metadata.getStatusCode() == 200) {
                        if (metadata.getContentLength().longValue() == file.length()) {
                            return result;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the metadata check, is reported together with the
            // user and file details and ends in a null result.
            e.printStackTrace();
            //上传文件结果异常报告
            AppUtils.reportException("上传【异常】：" + (uploadBegin) + " -- " + AppUtils.getEnvironment(BaseApplication.instance).name + "-" + ((model != null) ? model.getUserId() : noIdTips) + "-" + ((model != null) ? model.getPhone() : noAuthTips) + "-" + (objectKey != null ? objectKey : noKeyTips) + "-" + (TextUtils.isEmpty(bucketName) ? AppUtils.getPublicResPath(BaseApplication.instance) : bucketName) + "-" + ((file != null) ? file.getAbsolutePath() : noFileTips) + "-" + ((file != null) ? file.length() : noBucketNameTips) + " -- " + (AppLog.formatStackTrace(e)), e);
        } finally {
            // close runs on every path, and its IOException is only printed, so it never replaces
            // the result.
            try {
                obsClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public void onPostExecute(CompleteMultipartUploadResult result) {
        super.onPostExecute(result);
        if (result != null && result.getStatusCode() == 200) {
            AppLog.info("OBS 上传完成：");
            if (callback != null) {
                callback.onUploadSuccess(result, objectKey);
            }
        } else {
            if (result != null) {
                AppLog.info(AppStringUtils.builderOfThree("上传结果【失败】：", "\n", "getBucketName:").append(result.getBucketName()).append("\n").append("getVersionId:").append(result.getVersionId()).append("\n").append("getObjectKey:").append(result.getObjectKey()).append("\n").append("getObjectUrl:").append(result.getObjectUrl()).append("\n").append("getEtag:").append(result.getEtag()).append("\n").append("getStatusCode:").append(result.getStatusCode()).append("\n").toString());
            } else {
                AppLog.info("OBS 上传出错：result对象为空");
            }
            if (callback != null) {
                // result may be null here.
                callback.onUploadFailed(result);
            }
        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            // Missing entries are passed on as -1, so a short or null array never throws.
            callback.onUploadProgress(values != null && values.length > 0 ? values[0] : -1, values != null && values.length > 1 ? values[1] : -1, values !=
                    null && values.length > 2 ? values[2] : -1, values != null && values.length > 3 ? values[3] : -1);
        }
    }

    /**
     * Builds a text dump of the upload response for the reports; a null result gives a fixed
     * placeholder.
     */
    public final String describeUploadResult(CompleteMultipartUploadResult result) {
        StringBuilder sb = AppStringUtils.builderOfTwo("OBS 【上传】结果：", "\n");
        if (result != null) {
            if (result.getResponseHeaders().get("request-id") != null) {
                sb.append("request-id:").append(result.getResponseHeaders().get("request-id").toString()).append("-\n");
            }
            sb.append("getStatusCode:").append(result.getStatusCode()).append("-\n");
            sb.append(result.toString()).append("\n");
            if (result.getResponseHeaders() != null) {
                for (String key : result.getResponseHeaders().keySet()) {
                    sb.append(key).append("----").append(result.getResponseHeaders().get(key)).append("\n");
                }
            }
        } else {
            sb.append("返回对象为空");
        }
        return sb.toString();
    }

    public final String describeMetadata(ObjectMetadata result) {
        StringBuilder sb = AppStringUtils.builderOfTwo("OBS 【校验】结果：", "\n");
        if (result != null) {
            if (result.getResponseHeaders().get("request-id") != null) {
                sb.append("request-id:").append(result.getResponseHeaders().get("request-id").toString()).append("-\n");
            }
            sb.append("getStatusCode:").append(result.getStatusCode()).append("-\n");
            sb.append(result.toString()).append("\n");
            // A new formatter is created per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (result.getLastModified() != null) {
                sb.append("getLastModified:").append(sdf.format(result.getLastModified())).append("\n");
            }
            if (result.getResponseHeaders() != null) {
                for (String key : result.getResponseHeaders().keySet()) {
                    sb.append(key).append("----").append(result.getResponseHeaders().get(key)).append("\n");
                }
            }
        } else {
            sb.append("返回对象为空");
        }
        return sb.toString();
    }


}
