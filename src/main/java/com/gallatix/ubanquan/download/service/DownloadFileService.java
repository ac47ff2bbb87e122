/*
 * Bound service that downloads files one at a time. Requests wait in pendingRequests. Each message
 * the main-thread handler receives either starts the first non-null request as a DownloadTask, if
 * none is running, or reschedules itself a minute later. A DownloadTask streams the URL to a file
 * under external storage on a background thread, reports progress to its TransferListener and an
 * optional notification, and checks an optional MD5. When it finishes, it clears downloadTask and
 * removes its URL's entry so the next request can start.
 */
package com.gallatix.ubanquan.download.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.notification.NotificationHelper;
import net.obderia.TransferListener;
import net.obderia.TransferState;
import net.obderia.TransferTask;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class DownloadFileService extends Service {
    /**
     * The running download, or null; at most one exists because the handler creates a task only
     * when this is null.
     */
    public DownloadTask downloadTask;
    /**
     * Queued downloads. onPostExecute removes the entry whose key equals the finished task's URL,
     * so the keys are expected to be the URLs.
     */
    public HashMap<String, TransferTask> pendingRequests = new HashMap<>();
    /**
     * Runs on the main looper, where AsyncTask instances must be created and executed.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (pendingRequests != null && pendingRequests.size() > 0) {
                // HashMap iteration order is unspecified, so the request started is not
                // necessarily the oldest one.
                Iterator<String> iterator = pendingRequests.keySet().iterator();
                String key;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    if (pendingRequests.get(key) == null) {
                        continue;
                    }
                    TransferTask transferTask = pendingRequests.get(key);
                    if (downloadTask == null) {
                        // An empty file name falls back to a name derived from the URL by
                        // AppUtils.hexDigestAlt, and an empty directory name saves straight into
                        // the storage root.
                        String fileName = TextUtils.isEmpty(transferTask.fileName) ? AppUtils.hexDigestAlt(transferTask.url) : transferTask.fileName;
                        String path = TextUtils.isEmpty(transferTask.dirName) ? null : transferTask.dirName;
                        downloadTask = new DownloadTask(transferTask.url, fileName, buildSavePath(path), transferTask.listener, transferTask.state, transferTask.md5);
                        downloadTask.execute();
                        log(Thread.currentThread().getName() + "-----------startDownloadTask");
                        break;
                    } else {
                        // While a download is busy, any queued message 1 is replaced by one that
                        // fires in 60000 ms, so only one recheck is ever pending.
                        if (handler != null) {
                            if (handler.hasMessages(1)) {
                                handler.removeMessages(1);
                            }
                            handler.sendEmptyMessageDelayed(1, 1000 * 60);
                        }
                        break;
                    }
                }
            }
        }
    };
    public DownloadBinder binder = new DownloadBinder();


    /**
     * Builds a TLS socket factory with the platform's default key and trust managers; any setup
     * failure is swallowed and null is returned.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    /**
     * One download: it is built and executed on the main thread, does its network work in
     * doInBackground, and delivers callbacks and notifications back on the main thread. The
     * Boolean result is true for a complete file that passed any checksum and null for every
     * failure.
     */
    public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
        public String url;
        public String fileName;
        public String saveDir;
        public NotificationHelper notifier;
        public int notifyId; // 通知id
        public TransferListener callback;

        public TransferState config;

        public String md5;

        public DownloadTask(String url, String fileName, String saveDir, TransferListener callback, TransferState transferState, String md5) {
            this.url = url;
            this.fileName = fileName;
            this.saveDir = saveDir;
            this.callback = callback;
            this.config = transferState;
            this.md5 = md5;
            // A notifier is created only when both a channel id and a channel name are given, so a
            // non-null notifier also means config is non-null.
            if (this.config != null && !TextUtils.isEmpty(this.config.channelId) && !TextUtils.isEmpty(this.config.channelName)) {
                this.notifier = new NotificationHelper(getApplicationContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(this.config.channelId, this.config.channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    notifier.getManager().createNotificationChannel(channel);
                }
                this.notifyId = this.config.notifyId;
            }
            log(Thread.currentThread().getName() + "-----------DownloadTask");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (callback != null) {
                callback.onStart(url, fileName);
            }
            if (this.notifier != null && this.config != null && this.config.showStartNotify) {
                this.notifier.showAutoCancelNotification(
                        this.notifyId,
                        this.config.channelId,
                        this.config.smallIcon != 0 ? this.config.smallIcon : R.drawable.mini_default,
                        this.config.startTitle,
                        this.config.startContent,
                        true
                );
            }
            log(Thread.currentThread().getName() + "-----------onPreExecute");
        }

        @Override
        public Boolean doInBackground(Void... voids) {

            try {
                // This sets the process-wide default factory, which every later HTTPS connection
                // uses, not only this one.
                HttpsURLConnection.setDefaultSSLSocketFactory(createSslSocketFactory());
                URL urlObj = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(20000);
                conn.setConnectTimeout(20000);
                conn.connect();
                // Any status other than 200 falls through and returns null, which is reported as a
                // failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 获取文件大小
                    long fullSize = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    byte[] buffer = new byte[4 * 1024]; // 4K
                    long downloadSize = 0;
                    long progAccuracy = 0;
                    int len;

                    // dirs
                    File dir = new File(saveDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // file
                    File file = new File(saveDir, fileName);
                    // The digest is created only when an expected MD5 was supplied, and it is fed
                    // the same bytes as the file.
                    MessageDigest digest = TextUtils.isEmpty(md5) ? null : newMd5Digest();
                    FileOutputStream fos = new FileOutputStream(file);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        if (digest != null) {
                            digest.update(buffer, 0, len);
                        }
                        downloadSize += len;
                        // Progress is published once per 40960 bytes (10 × 4 KB): after 100000
                        // bytes, 100000 / 40960 = 2, so two updates have gone out. Sizes of
                        // 1000000000 bytes or more are sent in thousands so they still fit an int;
                        // 3000000000 bytes becomes 3000000.
                        if (fullSize < 1000 * 1000 * 1000) { // 1G
                            if ((downloadSize / (10 * 4 * 1024)) > progAccuracy) {
                                progAccuracy = downloadSize / (10 * 4 * 1024);
                                this.publishProgress((int) downloadSize, (int) fullSize);
                            }
                        } else { // > 1G => /1000
                            if ((downloadSize / (10 * 4 * 1024)) > progAccuracy) {
                                progAccuracy = downloadSize / (10 * 4 * 1024);
                                this.publishProgress((int) (downloadSize / 1000), (int) (fullSize / 1000));
                            }
                        }
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    conn.disconnect();
                    // A checksum mismatch deletes the written file and fails the task; the
                    // comparison ignores case and surrounding spaces in the expected value.
                    if (digest != null && !md5.trim().equalsIgnoreCase(toHex(digest.digest()))) {
                        file.delete();
                        return null;
                    }
                    return true;
                }
            } catch (IOException e) {
                // An IOException is printed and ends the task with a null result.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (callback != null) {
                callback.onProgress(
                        url,
                        fileName,
                        values != null && values.length > 0 ? values[0] : 0,
                        values != null && values.length > 1 ? values[1] : 0);
                if (this.notifier != null
                        && this.config != null
                        && this.config.showProgressNotify
                        && (values != null && values.length > 1 ? values[1] : 0) > 0
                        &&
                        (values != null && values.length > 0 ? values[0] : 0)
                                <=
                                (values != null && values.length > 1 ? values[1] : 0)
                ) {
                    this.notifier.showProgressNotification(
                            this.notifyId,
                            this.config.channelId,
                            this.config.smallIcon != 0 ? this.config.smallIcon : R.drawable.mini_default,
                            this.config.progressTitle,
                            this.config.progressContent,
                            values[0],
                            values[1]
                    );
                }
            }

            log(String.format("%s-----------onProgressUpdate  当前大小:%d   总大小:%d", Thread.currentThread().getName(), (values != null && values.length > 0 ? values[0] : 0), (values != null && values.length > 1 ? values[1] : 0)));
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // A null result, from any failure in doInBackground, takes the error branch.
            if (aBoolean != null && aBoolean) {
                if (callback != null) {
                    callback.onSuccess(url, fileName);
                }
                if (this.notifier != null) {
                    this.notifier.cancelNotification(this.notifyId);
                }
                log(Thread.currentThread().getName() + "-----------onPostExecute【成功】");
            } else {
                if (callback != null) {
                    callback.onError(new Exception("Download Error"));
                }
                // notifier is non-null only when config was given, so config can be read here.
                if (this.notifier != null) {
                    this.notifier.showAutoCancelNotification(
                            this.notifyId,
                            this.config.channelId,
                            this.config.smallIcon != 0 ? this.config.smallIcon : R.drawable.mini_default,
                            DownloadFileService.this.getApplicationContext().getString(R.string.app_name),
                            DownloadFileService.this.getApplicationContext().getString(R.string.app_download_failed),
                            true
                    );
                }
                log(Thread.currentThread().getName() + "-----------onPostExecute【失败】");
            }
            // Clearing the running task lets the handler start the next request when its next
            // message arrives.
            downloadTask = null;
            if (pendingRequests.containsKey(url)) {
                pendingRequests.remove(url);//从队列中删除已下载的链接地址
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        log("onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log("onStartCommand");
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        log("onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        log("onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        log("onBind");
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        log("onRebind");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log("onUnbind");
        if (handler != null) {
            // Unbinding drops any scheduled queue check; a download that is already running still
            // finishes.
            handler.removeCallbacksAndMessages(null);
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    public static void log(String message) {
        Log.e("AndroidRuntime", message);
    }

    private static MessageDigest newMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Masking with 0xff turns each byte into 0..255 before formatting, so the byte -1 becomes "ff"
     * rather than a sign-extended value; 16 MD5 bytes give 32 characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }


    /**
     * Binder handed to clients by onBind; it has no methods of its own.
     */
    public class DownloadBinder extends Binder {

    }


    /**
     * Example: subPath "apk" gives the storage root, a separator, "apk" and a closing separator;
     * an empty or null subPath gives the root followed by a single separator.
     */
    public static String buildSavePath(String subPath) {
        File path = Environment.getExternalStorageDirectory();
        return new StringBuilder()
                .append(path)
                .append(File.separator)
                .append(TextUtils.isEmpty(subPath) ? "" : AppStringUtils.newBuilderFrom(subPath).append(File.separator).toString())
                .toString();
    }

}
