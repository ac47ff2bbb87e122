/*
 * Turns a signed storage URL for a document into an online-preview page address and loads it into
 * the preview activity's web view. Only the signed-URL callbacks act, and both of them dismiss the
 * loading indicator first. The preview host comes from the app environment and can be replaced by
 * a server override. The built address is stored on the activity before the web view loads it.
 */
package app.preview.listeners;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import app.log.AppLog;
import app.network.upload.UploadCallback;
import app.text.AppStringUtils;
import app.account.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PreviewDocCallback implements UploadCallback {
    public final PreviewDocActivity activity;

    public PreviewDocCallback(PreviewDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, long currentIndex, long totalPart) {

    }

    @Override
    public void onUploadSuccess(Object result, String objectName) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onUploadFailed(Object result) {
        if (result instanceof PutObjectResult) {
        }
    }

    @Override
    public void onSignedUrl(String url) {
        activity.dismissLoading();
        try {
            // The signed URL is percent-encoded so that its own query string travels as the single
            // url parameter of the preview address.
            String encode = URLEncoder.encode(url, "utf-8");
            AppLog.error("Encode地址：" + encode);
            // Preview server chosen by the environment's ordinal
            String host = "http://203.0.113.1:8012";
            // Only ordinals 1 and 2 change the host; every other environment keeps the default
            // host.
            switch (AppUtils.getEnvironment(BaseApplication.instance).ordinal()) {
                case 1:
                    host = "http://203.0.113.3:5555";
                    break;
                case 2:
                    host = "http://203.0.113.2:9003";
                    break;
            }
            // the app.server setting points the preview at the local stand-in server too
            if (AppUtils.serverOverride() != null) {
                host = AppUtils.serverOverride();
            }
            // For example, host H, webType pdf and encoded URL E give
            // H/onlinePreview?fileType=pdf&url=E. The webType is inserted without encoding.
            activity.unusedString = String.format("%s/onlinePreview?fileType=%s&url=%s",host, activity.webType, encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("加载地址："), activity.unusedString);
        activity.userAgreementWv.loadUrl(activity.unusedString);
    }

    @Override
    public void onSignedUrlFailed() {
        activity.dismissLoading();
    }
}
