package app.network.upload;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.model.HttpMethodEnum;
import com.obs.services.model.TemporarySignatureRequest;
import com.obs.services.model.TemporarySignatureResponse;
import com.gallatix.ubanquan.base.BaseApplication;

import app.log.AppLog;
import app.account.AppUtils;

/**
 * Creates a temporary GET URL for one object and returns it through the callback.
 */
public class SignedUrlTask extends AsyncTask<Void, Long, String> {
    public String objectKey;
    public UploadCallback callback;
    public String bucketName;
    // bucket

    public SignedUrlTask(String key, UploadCallback callback) {
        this.objectKey = key;
        this.callback = callback;
    }

    /**
     * Without a bucket name the request falls back to getEnvBlankSuffix, not the getPublicResPath
     * used by ObsUploadTask.
     */
    public SignedUrlTask(String key, String bucketName, UploadCallback callback) {
        this.objectKey = key;
        this.bucketName = bucketName;
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... voids) {
        String resulrUrl = null;

        // Any exception, including one from a null response, is reported and yields null, which
        // onPostExecute turns into onSignedUrlFailed.
        try {
            // 创建ObsClient实例
            ObsClient obsClient = new ObsClient("YOUR_ACCESS_KEY_ID", "YOUR_SECRET_ACCESS_KEY", AppUtils.serverOverride() != null ? AppUtils.serverOverride() : "https://obs.cn-south-1.myhuaweicloud.com");

            // 5L * 3600 = 18,000 seconds, so the URL stays valid for five hours.
            TemporarySignatureRequest request = new TemporarySignatureRequest(HttpMethodEnum.GET, 5L * 3600);
            request.setBucketName(TextUtils.isEmpty(bucketName) ? AppUtils.getEnvBlankSuffix(BaseApplication.instance) : bucketName);
            request.setObjectKey(objectKey);

            TemporarySignatureResponse response = obsClient.createTemporarySignature(request);
            resulrUrl = response.getSignedUrl();
            // 签名URL可直接访问对象，不写入日志
            AppLog.error("签名URL地址（可供访问的地址）：" + (TextUtils.isEmpty(resulrUrl) ? resulrUrl : "***"));
        } catch (Exception e) {
            e.printStackTrace();
            //上传文件结果异常报告
            AppUtils.reportException("OBS 获取授权访问URL异常：" + AppLog.formatStackTrace(e), e);
            resulrUrl = null;
        }

        return resulrUrl;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        AppLog.error("签名URL地址（返回的结果）：" + (TextUtils.isEmpty(result) ? result : "***"));
        // An empty string counts as a failure, the same as null.
        if (!TextUtils.isEmpty(result)) {
            if (callback != null) {
                callback.onSignedUrl(result);
            }
        } else {
            if (callback != null) {
                callback.onSignedUrlFailed();
            }
        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);

    }


}
