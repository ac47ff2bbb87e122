/*
 * Service connection that, once the download service is bound, caches its binder on the settings
 * activity and hands it one download task for the app package. The task carries the URL and size
 * given at construction and a SettingDownloadListener for progress. It also carries a
 * TransferState holding notification settings read from the activity's string resources.
 * Disconnection clears the cached binder so a later bind stores a fresh one.
 */
package app.mine.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.download.service.DownloadService;
import net.obderia.TransferState;
import net.obderia.TransferTask;

/**
 * SettingActivity 下载服务连接回调
 */
public class SettingDownloadConnection implements ServiceConnection {

    public final SettingActivity activity;
    public final String downloadUrl;
    public final long fileSize;

    public SettingDownloadConnection(SettingActivity activity, String downloadUrl, long fileSize) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.fileSize = fileSize;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        //下载服务绑定成功，获取DownloadBinder对象
        if (activity.downloadBinder == null) {
            // A binder already cached on the activity is kept and the incoming one ignored; when
            // none is cached, the IBinder is cast, which assumes the bound service is
            // DownloadService.
            activity.downloadBinder = (DownloadService.DownloadBinder) service;
        }

        if (activity.downloadBinder != null) {
            //初始化下载任务参数
            TransferTask transferTask = new TransferTask();
            transferTask.url = downloadUrl; //文件下载路径
            // Name and folder are fixed, so every download started here targets the same file name
            // and save path as the main screen's.
            transferTask.fileName = "ubanquan.apk"; //文件名带后缀
            transferTask.savePath = "ubanquan";
            transferTask.fileSize = fileSize;
            transferTask.listener = new SettingDownloadListener(activity); //下载状态监听器
            transferTask.fileProviderAuthority = "com.gallatix.ubanquan.fileprovider";

            // Notification and service options; each text is looked up from the activity's string
            // resources at connection time.
            TransferState transferState = new TransferState();
            transferState.notifyInterval = 1000;
            transferState.channelId = "download"; //通知渠道id
            transferState.channelName = "service"; //通知渠道名称
            transferState.bindService = true;
            transferState.foreground = true;
            transferState.showNotifyProgress = false;
            transferState.notifyTitle = activity.getString(R.string.notify_download_title);
            transferState.notifyContent = activity.getString(R.string.notify_download_content);
            transferState.finishContent = activity.getString(R.string.notify_download_finish);
            transferState.cancelTitle = activity.getString(R.string.notify_download_cancel);
            transferState.failContent = activity.getString(R.string.notify_download_fail);
            transferState.cancelContent = activity.getString(R.string.notify_download_cancel_content);
            transferState.smallIcon = R.drawable.logo; //通知小图标
            transferTask.state = transferState;

            if (activity.downloadBinder != null) {
                activity.downloadBinder.show(transferTask);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Without this reset, the null check in onServiceConnected would keep a stale binder after
        // reconnecting.
        activity.downloadBinder = null;
    }
}
