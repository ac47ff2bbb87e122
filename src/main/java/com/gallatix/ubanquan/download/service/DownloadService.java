/*
 * Downloads files over HTTP one at a time for clients bound to the service, mainly APK install
 * packages, and reports progress to a listener and, if configured, through notifications. A client
 * calls DownloadBinder.show, which records the task in pendingTasks keyed by URL and calls
 * startDownload. If no DownloadTask is running, startDownload creates and executes one; otherwise
 * it schedules a main-thread handler message that retries a pending task 60 seconds later.
 * DownloadTask writes the response body under getDownloadDir, then on the main thread either opens
 * the package installer or posts a notification that does. It finally clears downloadTask and its
 * pendingTasks entry so another task can start.
 */
package com.gallatix.ubanquan.download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.gallatix.ubanquan.R;

import app.account.AppUtils;
import app.notification.NotificationHelper;
import net.selladex.TrustAllX509Manager;
import net.obderia.TransferListener;
import net.obderia.TransferState;
import net.obderia.TransferTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class DownloadService extends Service {

    /**
     * The single download in progress. While it is non-null, startDownload schedules a retry
     * instead of starting anything; onPostExecute sets it back to null.
     */
    public DownloadTask downloadTask;
    public DownloadBinder binder;
    public Handler handler;
    /**
     * Tasks keyed by URL, including the running one until its onPostExecute removes it. A key that
     * is present makes show ignore further requests for that URL.
     */
    public HashMap<String, TransferTask> pendingTasks = new HashMap<>();

    public DownloadService() {
        // Bound to the main looper, so retries call startDownload and AsyncTask.execute on the UI
        // thread, as AsyncTask requires.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //重试第一个等待中的任务
                if (pendingTasks != null && pendingTasks.size() > 0) {
                    // Ignores msg.what and starts the first non-null entry in HashMap iteration
                    // order, which is not the order tasks were added. That entry may be the
                    // running task, in which case startDownload simply schedules another retry.
                    for (String key : pendingTasks.keySet()) {
                        if (pendingTasks.get(key) != null) {
                            startDownload(pendingTasks.get(key));
                            return;
                        }
                    }
                }
            }
        };
        binder = new DownloadBinder();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("AndroidRuntime", "onBind");
        return binder;//DownloadService中专门定义了一个DownloadBinder类，当它作为binder返回时，Android就会绑定这个服务
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e("AndroidRuntime", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("AndroidRuntime", "onCreate");
    }

    @Override
    public void onDestroy() {
        Log.e("AndroidRuntime", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Log.e("AndroidRuntime", "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onRebind(Intent intent) {
        Log.e("AndroidRuntime", "onRebind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("AndroidRuntime", "onStartCommand");
        // START_NOT_STICKY means the system does not recreate the service after killing it;
        // clients reach it by binding.
        return START_NOT_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        Log.e("AndroidRuntime", "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("AndroidRuntime", "onUnbind");
        // Dropping the queued retry leaves waiting tasks in pendingTasks, but nothing restarts
        // them until startDownload is called again.
        if (handler != null) {
            //移除所有消息或者runnable task
            handler.removeCallbacksAndMessages(null);
        }
        return super.onUnbind(intent);
    }

    public final String getDownloadDir(String saveDir) {
        // Builds the external storage root plus a fixed folder and an optional subfolder with a
        // trailing separator. For example, saveDir "apk" gives ".../com.example.uprotect/apk/",
        // while null or "" gives ".../com.example.uprotect/".
        return Environment.getExternalStorageDirectory() + File.separator + "com.example.uprotect" + File.separator
                + (TextUtils.isEmpty(saveDir) ? "" : new StringBuilder().append(saveDir).append(File.separator).toString());
    }

    public class DownloadBinder extends Binder {
        public void show(TransferTask transferTask) {
            log("binder show");
            Log.e("AndroidRuntime", "service show");
            // Empty URLs and URLs already in pendingTasks are skipped, so calling show twice with
            // the same URL starts one download.
            if (!TextUtils.isEmpty(transferTask.url)
                    && !pendingTasks.containsKey(transferTask.url)) {
                pendingTasks.put(transferTask.url, transferTask);
                startDownload(transferTask);
            }
            Log.e("AndroidRuntime", Thread.currentThread().getName() + "-----------com.example.download");
        }
    }

    public final void startDownload(TransferTask transferTask) {
        if (downloadTask == null) {
            // Without a file name, the name becomes AppUtils.hexDigestAlt(url). An empty savePath
            // is passed as null, so the file lands directly in the base folder.
            downloadTask = new DownloadTask(transferTask.url, !TextUtils.isEmpty(transferTask.fileName) ? transferTask.fileName : AppUtils.hexDigestAlt(transferTask.url), getDownloadDir(!TextUtils.isEmpty(transferTask.savePath) ? transferTask.savePath : null), transferTask.listener, transferTask.state, transferTask.fileProviderAuthority, transferTask.fileSize);
            downloadTask.execute();
            log(Thread.currentThread().getName() + "-----------startDownloadTask");
        } else {
            if (handler != null) {
                // Removing before sending keeps at most one retry message queued. Each call made
                // while busy pushes the retry back to 60 seconds from that call.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 60000);
            }
        }
    }

    public static void log(String str) {
        Log.e("AndroidRuntime", str);
    }

    /**
     * Runs one download. The constructor and onPreExecute run on the caller's thread,
     * doInBackground runs on a worker thread, and progress and completion callbacks run on the
     * main thread.
     */
    public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
        public String url;
        public String fileName;
        public String saveDir;
        public long totalSize;
        public TransferListener callback;
        public TransferState taskConfig;
        public String authority;
        public NotificationHelper notificationHelper;//通知管理者
        public int notificationId;//通知id

        public DownloadTask(String url, String fileName, String saveDir, TransferListener callback, TransferState taskConfig, String authority, long totalSize) {
            this.url = url;
            this.fileName = fileName;
            this.saveDir = saveDir;
            this.callback = callback;
            this.taskConfig = taskConfig;
            this.authority = authority;
            this.totalSize = totalSize;
            // Notifications are used only when both channel id and channel name are set. Otherwise
            // notificationHelper stays null, notificationId stays 0, and every notification branch
            // below is skipped. Because notificationHelper is set only here, later code that tests
            // only notificationHelper can read taskConfig without its own null check.
            if (this.taskConfig != null && !TextUtils.isEmpty(taskConfig.channelId) && !TextUtils.isEmpty(taskConfig.channelName)) {
                //创建通知管理类
                this.notificationHelper = new NotificationHelper(DownloadService.this.getApplicationContext());
                //创建通知渠道
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(taskConfig.channelId, taskConfig.channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    this.notificationHelper.getNotificationManager().createNotificationChannel(channel);
                }
                this.notificationId = this.taskConfig.notificationId;
            }
            log(Thread.currentThread().getName() + "-----------DownloadTask");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (callback != null) {
                callback.onStart(url, fileName);
            }
            // The start notification also requires showOnStart; a smallIcon of 0 falls back to the
            // launcher foreground drawable, as in every notification below.
            if (notificationHelper != null && taskConfig != null && taskConfig.showOnStart) {
                notificationHelper.showAutoCancelNotification(notificationId, taskConfig.channelId, taskConfig.smallIcon != 0 ? taskConfig.smallIcon : R.drawable.ic_launcher_foreground, taskConfig.startTitle, taskConfig.startText, true);
            }
            log(Thread.currentThread().getName() + "-----------onPreExecute");
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // Returns true only after a 200 response has been fully written. It returns null, not
            // false, for any other status code or an IOException, and onPostExecute treats both as
            // failure.
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                connection.setReadTimeout(20000);
                connection.setConnectTimeout(20000);
                connection.connect();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    // getContentLength returns -1 when the server sends no length, and then the
                    // task's totalSize is used instead. If that is also 0, every reported total is
                    // 0 and the progress notification is skipped.
                    long length = connection.getContentLength();
                    if (length <= 0) {
                        length = totalSize;
                    }
                    int len;
                    long total = 0;
                    byte[] buffer = new byte[1024 * 4];
                    File file = new File(saveDir);
                    // mkdirs also creates any missing parent folders of the save directory.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file = new File(saveDir, fileName);
                    FileOutputStream output = new FileOutputStream(file);
                    long progress = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                        total += len;
                        long currentProgress, totalLength;
                        //过大的文件以KB为单位上报，避免int溢出
                        if (length < 1000000000L) {
                            currentProgress = total;
                            totalLength = length;
                        } else {
                            currentProgress = total / 1000;
                            totalLength = length / 1000;
                        }
                        // Publishes only when total crosses a new 80 KiB step of 81,920 bytes. At
                        // 81,920 bytes progress goes from 0 to 1 and publishes, and the next
                        // report comes at 163,840. Bytes after the last full step produce no
                        // further report.
                        if (total / (1024 * 80L) > progress) {
                            progress = total / (1024 * 80L);
                            publishProgress((int) currentProgress, (int) totalLength);
                        }
                    }
                    output.flush();
                    output.close();
                    inputStream.close();
                    connection.disconnect();
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (callback != null) {
                callback.onProgress(url, fileName, values != null && values.length > 0 ? values[0] : 0, values != null && values.length > 1 ? values[1] : 0);
                // The progress notification sits inside the listener check, so it updates only
                // when a listener is set. It also needs showNotifyProgress, a positive total, and
                // a current value no larger than the total.
                if (notificationHelper != null && taskConfig != null && taskConfig.showNotifyProgress && (values != null && values.length > 1 ? values[1] : 0) > 0 && (values != null && values.length > 0 ? values[0] : 0) <= (values != null && values.length > 1 ? values[1] : 0)) {
                    notificationHelper.showProgressNotification(notificationId, taskConfig.channelId, taskConfig.smallIcon != 0 ? taskConfig.smallIcon : R.drawable.ic_launcher_foreground, taskConfig.notifyTitle, taskConfig.notifyContent, values[0], values[1]);
                }
            }
            log(String.format("%s-----------onProgressUpdate  当前大小:%d   总大小:%d", Thread.currentThread().getName(), (values != null && values.length > 0 ? values[0] : 0), (values != null && values.length > 1 ? values[1] : 0)));
        }

        @Override
        public void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            // Both null and false from doInBackground take the failure branch at the end.
            if (b != null && b) {
                if (callback != null) {
                    // onSuccess fires before the size check, so a zero-length file gives onSuccess
                    // followed by onError.
                    callback.onSuccess(url, fileName);
                }
                File file = new File(saveDir, fileName);
                if (file.length() > 0) {
                    // With showOnComplete, the progress notification is replaced by one that opens
                    // the installer when tapped. Otherwise the installer is launched at once.
                    if (notificationHelper != null && taskConfig != null && taskConfig.showOnComplete) {
                        notificationHelper.getNotificationManager().cancel(notificationId);
                        NotificationCompat.Builder builder = notificationHelper.buildNotification(taskConfig.channelId, taskConfig.smallIcon != 0 ? taskConfig.smallIcon : R.drawable.ic_launcher_foreground, taskConfig.successTitle, taskConfig.finishContent, -1, -1);
                        builder.setAutoCancel(false);
                        //点击通知安装apk
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(notificationHelper.context, authority, file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // notificationId also serves as the PendingIntent request code.
                        // FLAG_UPDATE_CURRENT makes a matching earlier PendingIntent carry this
                        // intent's data.
                        builder.setContentIntent(PendingIntent.getActivity(notificationHelper.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                        Notification notification = builder.build();
                        // Assigning rather than OR-ing replaces every flag the builder set,
                        // leaving only FLAG_AUTO_CANCEL. The notification is therefore dismissed
                        // when tapped, regardless of setAutoCancel(false) above.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notificationHelper.getNotificationManager().notify(notificationId, notification);
                    } else {
                        if (notificationHelper != null) notificationHelper.cancelNotification(notificationId);
                        AppUtils.installApk(getApplicationContext(), authority, file);
                    }
                    log(Thread.currentThread().getName() + "-----------onPostExecute【成功】");
                } else {
                    if (callback != null) callback.onError(new Exception(getString(R.string.tip_download_install_package_exception)));
                    if (notificationHelper != null){
                        notificationHelper.showAutoCancelNotification(notificationId, taskConfig.channelId, taskConfig.smallIcon != 0 ? taskConfig.smallIcon : R.drawable.ic_launcher_foreground, getApplicationContext().getString(R.string.tip_up_download_failed), getApplicationContext().getString(R.string.tip_install_package_exception), true);
                    }
                    log(Thread.currentThread().getName() + "-----------onPostExecute【成功(但未真正执行下载)】");
                }
                log(Thread.currentThread().getName() + "-----------文件大小："+file.length());
            } else {
                if (callback != null) {
                    callback.onError(new Exception(getString(R.string.tip_download_failed)));
                }
                if (notificationHelper != null){
                    notificationHelper.showAutoCancelNotification(notificationId, taskConfig.channelId, taskConfig.smallIcon != 0 ? taskConfig.smallIcon : R.drawable.ic_launcher_foreground, getApplicationContext().getString(R.string.tip_up_download_failed), getApplicationContext().getString(R.string.tip_download_failed_content), true);
                }
                log(Thread.currentThread().getName() + "-----------onPostExecute【失败】");
            }
            // Frees the single slot. The next waiting task starts only when a queued handler retry
            // fires, up to 60 seconds later, or when show receives a new URL.
            downloadTask = null;
            if (pendingTasks.containsKey(url)) {
                // Removing the URL lets show accept the same URL again, whether this download
                // succeeded or failed.
                pendingTasks.remove(url);
            }
        }
    }

    public static SSLSocketFactory createTrustAllSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManager tm = null;
            try {
                tm = new TrustAllX509Manager();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sc.init(null, new TrustManager[]{tm}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return ssfFactory;
    }

    //信任主机验证
    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }
}
