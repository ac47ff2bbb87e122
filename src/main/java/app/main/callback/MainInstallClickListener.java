/*
 * Click listener for the main activity's install button: it requests storage and install
 * permissions and, only once they are granted, binds the download service with the URL and size
 * captured at construction.
 */
package app.main.callback;

import android.view.View;

import app.permission.PermissionRequest;
import app.permission.PermissionType;
import com.gallatix.ubanquan.activity.main.MainActivity;

/**
 * MainActivity 安装app按钮的点击回调
 */
public class MainInstallClickListener implements View.OnClickListener {

    public final String downloadUrl;
    public final MainActivity activity;
    public final long fileSize;

    public MainInstallClickListener(MainActivity activity, String downloadUrl, long fileSize) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.fileSize = fileSize;
    }

    @Override
    public void onClick(View v) {
        //请求存储和安装权限
        PermissionRequest request = new PermissionRequest();
        // The callback captures activity, downloadUrl and fileSize, so a later grant still uses
        // the values this listener was built with.
        request.callback = new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                MainActivity.bindDownloadService(activity, downloadUrl, fileSize);
            }
        };
        request.request(activity, PermissionType.TYEE_STORAGE_INSTALL);
    }
}
