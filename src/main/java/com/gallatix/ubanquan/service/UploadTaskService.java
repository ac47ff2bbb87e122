/*
 * Runs as a bound Android service that polls the local GreenDAO task table every five seconds,
 * uploads one pending file at a time with the OBS client library, verifies it and reports it to
 * the server as evidence. pollHandler message 1000 runs scanAndSubmit, which takes the oldest task
 * that has not succeeded and is not in runningTaskIds, records it with submitFile and queues an
 * UploadTaskRunnable on the single-thread executor; commitTimeoutTask then resends evidence for
 * uploaded tasks. uploadFile checks the file and its SHA-256, uploads it in parts, compares the
 * remote length, marks the task SUCCEED and posts 1002, which makes resultHandler call
 * submitEvidence on the main thread. Past its null check, each path of uploadFile calls finishTask
 * to undo submitFile's bookkeeping. showProofText deletes the task rows and files for an object
 * key and posts UploadCompleteEvent. releaseResources, run on unbind and destroy, clears the
 * handlers, the presenter and the executor.
 */
package com.gallatix.ubanquan.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.account.AppUtils;
import app.ui.proof.callback.UploadProofCallback;
import app.client.main.network.model.ApiModel;
import app.ixbelio.view.ProofTextView;
import app.upload.UploadProgressListener;
import app.upload.UploadTaskRunnable;
import app.main.core.util.login.LoginUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.BaseView;
import app.text.AppStringUtils;

import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.UploadFileRequest;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.greendao.LocalUploadTaskEntityDao;
import com.gallatix.ubanquan.local_bean.enums.EvidenceSiteEnum;
import com.gallatix.ubanquan.local_bean.enums.FileType;
import com.gallatix.ubanquan.local_bean.enums.LocalUploadTaskStatusEnum;
import com.gallatix.ubanquan.local_bean.event.UploadCompleteEvent;
import com.gallatix.ubanquan.local_bean.event.UploadProgressEvent;
import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.get_proof.UploadProofPresenter;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ProofTextView so that submitEvidence can pass the service itself as the view of
 * UploadProofPresenter; of the view callbacks, only showProofText does any work, and onReset,
 * onError and onProgress are empty.
 */
public class UploadTaskService extends Service implements ProofTextView {
    //保持单线程上传
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    //正在上传的任务数
    public volatile int uploadCount = 0;
    //正在上传的任务id
    public ArrayList<Long> runningTaskIds = new ArrayList<>();
    /**
     * Returned by onBind for each bind; releaseResources sets its stopped flag, so a client
     * holding the binder can tell that the handlers and the executor have been released.
     */
    public LocalBinder binder = new LocalBinder();
    //扫描任务Handler
    public Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs on the main looper, so the scan, the database queries and the evidence requests
            // it starts all begin on the main thread; 1000 is the only message handled here, and
            // onCreate sends the first one.
            switch (msg.what) {
                case 1000:
                    //扫描可用任务上传
                    scanAndSubmit(UploadTaskService.this);
                    //提交已上传成功但尚未提交的证据
                    commitTimeoutTask();
                    // Removing all pending messages before rescheduling leaves at most one queued
                    // 1000, so an extra sendEmptyMessage(1000) cannot start a second loop. The
                    // null check ends the loop once releaseResources has cleared the field.
                    if (pollHandler != null) {
                        pollHandler.removeCallbacksAndMessages(null);
                        // The next round starts five seconds after this one finishes, not on a
                        // fixed rate, so a slow scan pushes the following one back.
                        pollHandler.sendEmptyMessageDelayed(1000, 5000L);
                    }
                    break;
            }
        }
    };
    //任务结果Handler
    public Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // uploadFile posts 1002 from the upload thread after a verified upload; routing it
                // through this handler makes the evidence request start on the main thread.
                case 1002:
                    LocalUploadTaskEntity succeedTask = (LocalUploadTaskEntity) msg.obj;
                    //上传证据相关调用
                    submitEvidenceFor(UploadTaskService.this, succeedTask);
                    break;
                // uploadFile posts 1003 after an upload or verification failure. These cases only
                // cast the task, so a failed task keeps its stored status and the next scan picks
                // it up again.
                case 1003:
                case 1004:
                    LocalUploadTaskEntity failOrErroeTask = (LocalUploadTaskEntity) msg.obj;
                    break;
            }
        }
    };
    /**
     * Created lazily by submitEvidence with this service as its view; releaseResources detaches
     * and clears it, and the next submitEvidence call then builds a new one.
     */
    public UploadProofPresenter presenter;

    /**
     * 扫描未完成的任务，并提交最早一个尚未在运行的任务
     */
    public static void scanAndSubmit(UploadTaskService service) {
        // findSubmitTasks returns null, not an empty list, when nothing is pending, so both cases
        // leave task null and nothing is submitted.
        List<LocalUploadTaskEntity> tasks = service.findSubmitTasks();
        LocalUploadTaskEntity task = null;
        if (tasks != null && tasks.size() >= 1) {
            //即使获取到了任务，也只上传最早的、尚未在运行的任务
            int taskCount = tasks.size();
            // Tasks arrive in ascending id order, so the first one whose id is not in
            // runningTaskIds is the oldest idle task. A task with a null id counts as running and
            // is never chosen. Example: pending ids 4, 5 and 7 with runningTaskIds [4] select task
            // 5.
            for (int i = 0; i < taskCount; i++) {
                if (tasks.get(i) != null) {
                    Long id = tasks.get(i).getId();
                    boolean running = true;
                    if (id != null) {
                        running = false;
                        if (service.runningTaskIds == null) {
                            service.runningTaskIds = new ArrayList<>();
                        } else {
                            int runningTaskCount = service.runningTaskIds.size();
                            for (int k = 0; k < runningTaskCount; k++) {
                                if (service.runningTaskIds.get(k) != null
                                        && service.runningTaskIds.get(k).longValue() == id.longValue()) {
                                    running = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!running) {
                        task = tasks.get(i);
                        break;
                    }
                }
            }
        }
        if (task != null) {
            //限定运行线程数
            if (service.uploadCount < 1) {
                AppLog.info("提交任务（mUploadTaskCount）：" + service.uploadCount);
                final Long id = task.getId();
                service.submitFile(id);
                // After submitFile the count is 1, so the check inside the lock passes for this
                // submission. If releaseResources has cleared the executor, a new one is created
                // here.
                synchronized (service) {
                    if (service.uploadCount <= 1) {
                        if (service.executor == null) {
                            service.executor = Executors.newSingleThreadExecutor();
                        }
                        //为了保证内存使用率，只同时允许进行1个任务
                        service.executor.submit(new UploadTaskRunnable(service, task));
                    }
                }
            }
        }
    }


    /**
     * 更新任务
     *
     * @param task 任务
     */
    public final synchronized void updateTaskEntity(LocalUploadTaskEntity task) {
        // Synchronized on the service, the same monitor used by uploadFile, submitFile and the
        // query in showProofText. Calls from uploadFile re-enter the lock it already holds.
        BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao().update(task);
    }

    /**
     * 删除任务
     *
     * @param task 任务
     */
    public final synchronized void deleteTaskEntity(LocalUploadTaskEntity task) {
        BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao().delete(task);
    }

    /**
     * 删除任务文件
     *
     * @param objectKey 任务标识
     */
    @Override
    public void showProofText(String objectKey) {
        List<LocalUploadTaskEntity> localUploadTaskEntities;
        // Only the lookup runs under the lock; deleting files, deleting rows and posting events
        // happen after it is released.
        synchronized (this) {
            // Rows are scoped by user id as well as environment and object key, so without a
            // logged-in user nothing is deleted and no event is sent.
            LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
            if (loginEntity == null) {
                return;
            } else {
                LocalUploadTaskEntityDao dao = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao();
                // Every row matching this key for the current environment and user is returned; if
                // there are duplicates, each one is deleted and each posts its own event.
                localUploadTaskEntities = dao.queryBuilder()
                        .where(LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).type),
                                LocalUploadTaskEntityDao.Properties.UserId.eq(loginEntity.getUserId()),
                                LocalUploadTaskEntityDao.Properties.ObjectKey.eq(objectKey))
                        .list();
                if (localUploadTaskEntities == null || localUploadTaskEntities.size() <= 0) {
                    return;
                }

            }
        }
        // The local file is removed only for photo, web, call, recording, screen recording and
        // kinescope types, and never for the address-location or consumption-voucher screenshot
        // sites. The row is deleted and the event is posted for each non-null task either way.
        for (LocalUploadTaskEntity task : localUploadTaskEntities) {
            //已经上传结束的任务
            if (task != null) {
                //本地已经提交保存到服务器的文件可以删除（地址定位截图和消费凭证截图除外）
                if (!EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus().equals(task.getEvidenceSite())
                        && !EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus().equals(task.getEvidenceSite())
                        && (FileType.TAKE_PHOTO.getName().equals(task.getFileType()) ||
                        FileType.WEB.getName().equals(task.getFileType()) ||
                        FileType.CALL.getName().equals(task.getFileType()) ||
                        FileType.RECORDING.getName().equals(task.getFileType()) ||
                        FileType.SCREEN_RECORDING.getName().equals(task.getFileType()) ||
                        FileType.KINESCOPE.getName().equals(task.getFileType()))
                ) {
                    File file = new File(task.getFilePath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // Once the row is gone, neither findSubmitTasks nor commitTimeoutTask can select
                // this task again.
                deleteTaskEntity(task);
                UploadCompleteEvent event = new UploadCompleteEvent();
                event.setId(task.getId());
                event.setFileType(task.getFileType());
                event.setObjectKey(task.getObjectKey());
                event.setPercentage(100);
                AppLog.info("发送任务完成通知:" + GsonHolder.gson.toJson(event));
                // Posted after the row is deleted, so a subscriber that queries the database will
                // no longer find the task.
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Holds the service monitor for the whole transfer and verification, so other synchronized
     * members wait until it returns. Success posts 1002. Upload or metadata failure and exceptions
     * post 1003. A missing, empty or hash-mismatched file deletes the task row and posts nothing.
     */
    public final synchronized void uploadFile(LocalUploadTaskEntity task) {
        if (task == null) {
            return;
        }
        //记录处理时间
        final long end = System.currentTimeMillis();
        File fileTemp = new File(task.getFilePath());
        // A file that is missing, is a directory or has zero length goes to the last else branch,
        // where its task is deleted.
        if (fileTemp.exists() && fileTemp.isFile() && fileTemp.length() > 0) {
            // The hash is computed over the whole file on each attempt. An empty result or any
            // difference from the hash stored in the task leads to the deletion branch rather than
            // to an upload.
            String localSHA256 = AppUtils.sha256File(fileTemp);
            //检测错误文件防止上传
            if (!TextUtils.isEmpty(localSHA256) && localSHA256.equals(task.getSha256())) {
                /*
                 在这里需要完成4件事
                 1、检测上传结果
                 2、检测上传元数据
                 3、根据结果为任务打标志
                 4、根据标志，处理结果任务
                 */
                final UploadProgressEvent event = new UploadProgressEvent();
                // A new client is built for each attempt and closed in the finally block whatever
                // the outcome.
                ObsConfiguration obsConfig = new ObsConfiguration();
                // app.server (the local stand-in) serves OBS path-style, like AppUtils.getApiBaseUrl
                obsConfig.setEndPoint(AppUtils.serverOverride() != null ? AppUtils.serverOverride() : "https://obs.cn-south-1.myhuaweicloud.com");
                obsConfig.setPathStyle(AppUtils.serverOverride() != null);
                ObsClient obsClient = new ObsClient("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY", obsConfig);
                // The same bucket and object key are used for the metadata check below and are
                // sent as bucketName and path in the evidence body.
                UploadFileRequest request = new UploadFileRequest(AppUtils.getBucketName(BaseApplication.instance), task.getObjectKey());
                // Screen recordings and kinescope files get video/mp4, and photos and web captures
                // get image/jpeg. Call, recording and any other type go up with no object metadata
                // set.
                if (FileType.SCREEN_RECORDING.getName().equals(task.getFileType()) || FileType.KINESCOPE.getName().equals(task.getFileType())) {
                    final ObjectMetadata metadata = new ObjectMetadata();
                    // 填写mp4的contenttype
                    metadata.setContentType("video/mp4");
                    request.setObjectMetadata(metadata);
                } else if (FileType.TAKE_PHOTO.getName().equals(task.getFileType()) || FileType.WEB.getName().equals(task.getFileType())) {
                    final ObjectMetadata metadata = new ObjectMetadata();
                    // 填写contenttype
                    metadata.setContentType("image/jpeg");
                    request.setObjectMetadata(metadata);
                }
                request.setUploadFile(fileTemp.getAbsolutePath());
                //同时并发上传的任务数
                request.setTaskNum(3);
                //分段大小，单位是byte
                request.setPartSize(5242880L);
                //开启断点续传功能
                request.setEnableCheckpoint(true);
                // 上传进度监听回调
                request.setProgressListener(new UploadProgressListener(this, event, task));
                //设置上传进度回调间隔
                request.setProgressInterval(102400L);
                CompleteMultipartUploadResult uploadResult = null;
                ObjectMetadata metadata = null;
                // Each failure path logs, calls finishTask and posts 1003, and it leaves the
                // stored upload status unchanged, so the task is offered again on a later scan.
                try {
                    uploadResult = obsClient.uploadFile(request);
                    AppLog.info(describeUploadResult(uploadResult));
                    logUploadDetail(null, end, "【上传结果】",
                            task.getObjectKey(), fileTemp, describeUploadResult(uploadResult));
                    // A null result or any status other than 200 ends the attempt here, without a
                    // metadata request.
                    if (uploadResult == null || uploadResult.getStatusCode() != 200) {
                        logUploadDetail(null, end, "【上传检查未过】",
                                task.getObjectKey(), fileTemp, (uploadResult == null ? "无ID[上传]" : uploadResult.getRequestId()) + "-无ID[元数据]-" + task.toString());
                        //通知任务完成
                        finishTask(task.getId());
                        //通知任务结果
                        if (resultHandler != null) {
                            Message msg = resultHandler.obtainMessage();
                            msg.obj = task;
                            msg.what = 1003;
                            resultHandler.sendMessage(msg);
                        }
                        return;

                    }
                    // A second request reads the stored object. Success needs status 200 and a
                    // content length equal to the local file; for example, a 3,145,728-byte local
                    // file must report 3,145,728 remotely.
                    metadata = obsClient.getObjectMetadata(AppUtils.getBucketName(BaseApplication.instance), task.getObjectKey());
                    AppLog.info(describeMetadata(metadata));
                    logUploadDetail(null, end, "【检查源数据】",
                            task.getObjectKey(), fileTemp, describeMetadata(metadata));
                    //元数据状态码为200且长度与本地文件一致才表示上传成功
                    if (metadata != null && metadata.getStatusCode() == 200
                            && metadata.getContentLength() == fileTemp.length()) {
                        logUploadDetail(null, end, "【正常通过】",
                                task.getObjectKey(), fileTemp, task.toString());
                        // The status is stored before finishTask and before the 1002 message. From
                        // then on findSubmitTasks skips the task, while commitTimeoutTask selects
                        // it as long as its submit status is not SUCCEED.
                        task.setUploadStatus(LocalUploadTaskStatusEnum.SUCCEED.getStatus());
                        updateTaskEntity(task);
                        //通知任务完成
                        finishTask(task.getId());
                        //通知任务结果，并且进行上传证据相关操作
                        if (resultHandler != null) {
                            Message msg = resultHandler.obtainMessage();
                            msg.obj = task;
                            msg.what = 1002;
                            resultHandler.sendMessage(msg);
                        }

                    } else {
                        // uploadResult cannot be null here, because the earlier check returned on
                        // null.
                        logUploadDetail(null, end, "【元数据检查未过】",
                                task.getObjectKey(), fileTemp, uploadResult.getRequestId() + "-" + (metadata == null ? "无ID[元数据]" : metadata.getRequestId()) + "-" + task.toString());
                        //通知任务完成
                        finishTask(task.getId());
                        //通知任务结果
                        if (resultHandler != null) {
                            Message msg = resultHandler.obtainMessage();
                            msg.obj = task;
                            msg.what = 1003;
                            resultHandler.sendMessage(msg);
                        }

                    }
                } catch (Exception e) {
                    // Catches exceptions from the upload, from the metadata request and from the
                    // logging between them; whichever request ids were obtained before the failure
                    // go into the log.
                    AppLog.info("HW上传异常 -- 1 -- " + AppLog.formatStackTrace(e));
                    logUploadDetail(e, end, "【上传异常】",
                            task.getObjectKey(), fileTemp, (uploadResult == null ? "无ID[上传]" : uploadResult.getRequestId()) + "-" + (metadata == null ? "无ID[元数据]" : metadata.getRequestId()) + "-" + task.toString());
                    //通知任务完成
                    finishTask(task.getId());
                    //通知任务结果
                    if (resultHandler != null) {
                        Message msg = resultHandler.obtainMessage();
                        msg.obj = task;
                        msg.what = 1003;
                        resultHandler.sendMessage(msg);
                    }

                } finally {
                    // A failure to close the client is only printed and does not change the task's
                    // outcome.
                    try {
                        obsClient.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The task row is deleted but the file on disk is kept, and nothing is posted to
                // resultHandler for this task.
                logUploadDetail(null, end, "【SHA256不一致】",
                        task.getObjectKey(), fileTemp, "任务sha256：" + task.getSha256() + "-计算sha256：" + localSHA256 + "-" + task.toString());
                //文件可能被污染，直接删除
                deleteTaskEntity(task);
                //通知任务完成
                finishTask(task.getId());
            }
        } else {
            // The row is deleted and the slot is released; with no file there is nothing to delete
            // on disk and no result message is sent.
            logUploadDetail(null, end, "【长度0/不存在】",
                    task.getObjectKey(), fileTemp, task.toString());
            //文件不存在肯定需要删除滴
            deleteTaskEntity(task);
            //通知任务完成
            finishTask(task.getId());
        }
    }


    /**
     * 记录已提交上传的任务
     */
    private synchronized void submitFile(Long taskId) {
        if (taskId == null) {
            return;
        }
        // Called by scanAndSubmit before the runnable is queued. It pairs with finishTask, which
        // lowers the count and removes one occurrence of the id.
        uploadCount += 1;
        if (runningTaskIds == null) {
            runningTaskIds = new ArrayList<>();
        }
        runningTaskIds.add(taskId);
    }

    /**
     * 任务完成
     *
     * @param taskId 任务id
     */
    public final void finishTask(Long taskId) {
        // A null id returns before the counter is touched, matching submitFile, which also ignores
        // null ids.
        if (taskId == null) {
            return;
        }
        // Not synchronized itself; each call shown here comes from inside uploadFile, which
        // already holds the service monitor.
        uploadCount -= 1;
        if (runningTaskIds == null) {
            runningTaskIds = new ArrayList<>();
        }
        int runningTaskCount = runningTaskIds != null ? runningTaskIds.size() : 0;
        if (runningTaskCount > 0) {
            // Only the first matching entry is removed, so one submitFile and finishTask pair
            // removes exactly one id. Breaking right after remove also stops the loop from reading
            // past the shortened list.
            for (int k = 0; k < runningTaskCount; k++) {
                if (runningTaskIds.get(k) != null) {
                    if (runningTaskIds.get(k).longValue() == taskId.longValue()) {
                        runningTaskIds.remove(k);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Copies location, device, network and file details from the task into a JSON body and sends
     * it through the presenter's api service. UploadProofCallback receives the presenter, its
     * view, a log text and the object key. It is reached from resultHandler and from the poll,
     * both on the main thread.
     */
    public final void submitEvidence(LocalUploadTaskEntity entity) {
        if (entity == null) {
            return;
        }
        if (presenter == null) {
            presenter = new UploadProofPresenter(this);
        }
        double latitude = entity.getLatitude();
        double longitude = entity.getLongitude();
        String address = entity.getAddress();
        String deviceFingerprint = "";
        Context context = this.getApplicationContext();
        // The fingerprint stays empty when READ_PHONE_STATE is not granted below Q. Below M it is
        // the single device id. From M up to P, the ids for slots 0 and then 1 are tried. From Q,
        // a UUID is derived from build fields.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            TelephonyManager TelephonyMgr = (TelephonyManager) context
                    .getSystemService(TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (!TextUtils.isEmpty(TelephonyMgr.getDeviceId())) {
                    deviceFingerprint = TelephonyMgr.getDeviceId();
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Each of the 13 build fields adds one digit, its string length modulo 10, after the
            // fixed prefix; for example, a BRAND of "google" adds 6.
            String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10); //13 位
            String serial = null;
            try {
                // SERIAL is read by reflection. The UUID takes the digit string's hashCode as its
                // high bits and the serial's hashCode as its low bits. If the read throws, the
                // serial becomes the digit string's hashCode written as text, so the fingerprint
                // then depends on build fields only.
                serial = Build.class.getField("SERIAL").get(null).toString();
                deviceFingerprint = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            } catch (Exception exception) {
                //serial需要一个初始化
                serial = serial == null ? String.valueOf(m_szDevIDShort.hashCode()) : serial;
                //使用硬件信息拼凑出来的15位号码
                deviceFingerprint = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            }
        } else {
            TelephonyManager TelephonyMgr = (TelephonyManager) context
                    .getSystemService(TELEPHONY_SERVICE);
            int m_szDevId = 0;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (!TextUtils.isEmpty(TelephonyMgr.getDeviceId(0))) {
                    // Slot 1 is tried only when slot 0 gives an empty id; m_szDevId records which
                    // slot supplied the value.
                    deviceFingerprint = TelephonyMgr.getDeviceId(m_szDevId = 0);
                } else if (!TextUtils.isEmpty(TelephonyMgr.getDeviceId(1))) {
                    deviceFingerprint = TelephonyMgr.getDeviceId(m_szDevId = 1);
                }
            }
        }
        String ip = "";
        // Both helpers return an empty string when they find nothing. getMacAddress can also
        // return a fixed error text when the busybox output has no HWaddr line.
        ip = getIp(getApplicationContext());
        String mac = "";
        mac = getMacAddress(getApplicationContext());
        String evidenceSite = entity.getEvidenceSite();
        String sha256 = entity.getSha256();
        String fileName = entity.getFileName();
        String fileType = entity.getFileType();
        String packageNo = entity.getPackageNo();
        String objectKey = entity.getObjectKey();
        String file_postfix = entity.getFile_postfix();
        long fileLength = entity.getFileLength();
        String pixel = entity.getPixel();
        long duration = entity.getDuration();
        String webUrl = entity.getWebUrl();
        //日志用参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("address", address);
        params.put("device", BaseApplication.getResString(R.string.device_name));
        params.put("operatingSystem", BaseApplication.getResString(R.string.device_operating_system));
        params.put("deviceFingerprint", deviceFingerprint);
        params.put("ip", ip);
        params.put("mac", mac);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("phoneBrand", Build.BRAND);
        params.put("phoneModel", Build.MODEL);
        params.put("evidenceSite", evidenceSite);
        params.put("fileHash", sha256);
        params.put("fileName", fileName);
        params.put("fileType", fileType);
        params.put("format", file_postfix);
        params.put("packageNo", packageNo);
        params.put("bucketName", AppUtils.getBucketName(BaseApplication.instance));
        params.put("path", objectKey);
        params.put("pixel", pixel);
        params.put("reportEvidenceTime", System.currentTimeMillis());
        params.put("source", "ubq_app");
        params.put("size", fileLength);
        // The logged copy keeps fractional seconds, so a 2500 ms duration is logged as 2.5.
        params.put("duration", duration / 1000.0F);
        if (!TextUtils.isEmpty(webUrl)) {
            params.put("url", webUrl);
        }
        // latest is sent as TRUE on each submission, including the repeats made by
        // commitTimeoutTask.
        params.put("latest", Boolean.TRUE);
        app.callback.base.ServiceHolder model = presenter.model;
        //请求体参数
        HashMap<String, Object> body = new HashMap<>();
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("address", address);
        body.put("device", BaseApplication.getResString(R.string.device_name));
        body.put("operatingSystem", BaseApplication.getResString(R.string.device_operating_system));
        body.put("deviceFingerprint", deviceFingerprint);
        body.put("ip", ip);
        body.put("mac", mac);
        body.put("osVersion", Build.VERSION.RELEASE);
        body.put("phoneBrand", Build.BRAND);
        body.put("phoneModel", Build.MODEL);
        body.put("evidenceSite", evidenceSite);
        body.put("fileHash", sha256);
        body.put("fileName", fileName);
        body.put("fileType", fileType);
        body.put("format", file_postfix);
        body.put("packageNo", packageNo);
        body.put("bucketName", AppUtils.getBucketName(BaseApplication.instance));
        body.put("path", objectKey);
        body.put("pixel", pixel);
        // Read again here, so the time that is sent can be a few milliseconds later than the one
        // that is logged.
        body.put("reportEvidenceTime", System.currentTimeMillis());
        body.put("source", "ubq_app");
        body.put("size", fileLength);
        // Integer division truncates, so a 2500 ms duration is sent as 2 while the log shows 2.5.
        body.put("duration", duration / 1000L);
        if (!TextUtils.isEmpty(webUrl)) {
            body.put("url", webUrl);
        }
        body.put("latest", Boolean.TRUE);
        StringBuilder bodyLog = new StringBuilder().append("参数：");
        AppStringUtils.appendJson(GsonHolder.gson, body, bodyLog);
        // Without a logged-in user, the token argument is an empty string and the request is still
        // sent.
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        // Passes the JSON content type, the platform name, the device model, the app version name
        // and the login token, followed by the Gson form of body.
        Observable<BaseBean> observable = model.apiService.uploadEvidence("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.createJsonBody(GsonHolder.gson.toJson(body)));
        BaseView view = presenter.getView();
        // The log text puts the endpoint path in front of params' JSON and goes to
        // UploadProofCallback together with the object key.
        String paramsLog = AppStringUtils.appendJsonToString(GsonHolder.gson, params,
                new StringBuilder("POST /api/oppreservation/upload/evidence 参数："));
        presenter.subscribe(observable, new UploadProofCallback(presenter, view, false, "", paramsLog, objectKey));
    }

    /**
     * While AppUtils reports the network as available, interfaces are scanned in enumeration order
     * and the first non-loopback address whose text contains a dot wins, so IPv6 addresses are
     * skipped. The Wi-Fi branch runs only when the network is reported unavailable.
     */
    private String getIp(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf
                            .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            if (!inetAddress.getHostAddress().toString().contains(".")) {
                                continue;
                            }
                            return inetAddress.getHostAddress().toString();

                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }

        } else {
            if (AppUtils.isWifiConnected(context)) {
                WifiManager wifiManager = null;
                try {
                    wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ipAddress = wifiInfo.getIpAddress();
                    // WifiInfo gives the address as an int whose low byte is the first octet; for
                    // example, 0x0101A8C0 becomes 192.168.1.1.
                    String ip = (ipAddress & 0xFF) + "." +
                            ((ipAddress >> 8) & 0xFF) + "." +
                            ((ipAddress >> 16) & 0xFF) + "." +
                            (ipAddress >> 24 & 0xFF);
                    return ip;
                } catch (Exception e) {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Chooses the source by API level. Below M it is the Wi-Fi connection info. From M up to N it
     * is wlan0's sysfs address read through a shell command, then eth0's file. From N on it is
     * AppUtils' helpers and then busybox ifconfig output.
     */
    private static String getMacAddress(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String macAddress = wifiInfo.getMacAddress();
            return macAddress;
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                boolean hasPermission = false;
                int accessWifiState = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE);
                if (accessWifiState == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                    AppLog.error("isAccessWifiStateAuthorized:access wifi state is enabled");
                }
                String wifiMac = "";
                if (hasPermission) {
                    WifiManager wifiManager = (WifiManager) context
                            .getSystemService(Context.WIFI_SERVICE);
                    try {
                        wifiMac = wifiManager.getConnectionInfo().getMacAddress();
                    } catch (Exception e) {
                        AppLog.error("getMacAddress0:" + e.toString());
                    }
                }
                if (!TextUtils.isEmpty(wifiMac)) {
                    return wifiMac;
                }
            }
            String mac = "";
            try {
                // Only the first line of output is kept, trimmed. If the command fails or prints
                // nothing, mac stays empty and the eth0 file is tried next.
                Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStream inputStream = process.getInputStream();
                InputStreamReader isr = new InputStreamReader(inputStream);
                LineNumberReader lineNumberReader = new LineNumberReader(isr);
                String line1 = "";
                while (line1 != null) {
                    line1 = lineNumberReader.readLine();
                    if (line1 != null) {
                        mac = line1.trim();
                        break;
                    }
                }
            } catch (Exception e) {
                AppLog.error("getMacAddress:" + e.toString());
            }
            if (mac == null || "".equals(mac)) {
                try {
                    FileReader localFileReader = new FileReader("/sys/class/net/eth0/address");
                    StringBuilder localStringBuilder = new StringBuilder();
                    char[] arrayOfChar = new char[4096];
                    int i;
                    while ((i = localFileReader.read(arrayOfChar)) >= 0) {
                        localStringBuilder.append(arrayOfChar, 0, i);
                    }
                    String macStr = localStringBuilder.toString();
                    localFileReader.close();
                    // The text is uppercased and cut to 17 characters, the length of a form like
                    // AA:BB:CC:DD:EE:FF; a shorter file throws inside the try and leaves mac
                    // empty.
                    mac = macStr.toUpperCase().substring(0, 17);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.error("getMacAddress:" + e.toString());
                }
            }
            return mac;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String mac = "";
            if (!TextUtils.isEmpty(AppUtils.getMacAddress())) {
                mac = AppUtils.getMacAddress();
            } else if (!TextUtils.isEmpty(AppUtils.getFirstHardwareAddress())) {
                mac = AppUtils.getFirstHardwareAddress();
            } else {
                String str = "";
                try {
                    // Lines are added to str until one contains HWaddr, and mac then holds that
                    // line. If the output ends without one, readLine gives null and the method
                    // returns the fixed network-error text. On an exception, mac becomes the text
                    // gathered so far.
                    Process pp = Runtime.getRuntime().exec("busybox ifconfig");
                    InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                    BufferedReader input = new BufferedReader(ir);
                    while (true) {
                        mac = input.readLine();
                        //读到含有HWaddr的行即停止
                        if (mac == null || mac.contains("HWaddr")) {
                            break;
                        }
                        str += mac;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mac = str;
                }
                if (mac == null) {
                    return "网络异常";
                }
                if (mac.length() > 0 && mac.contains("HWaddr")) {
                    // Keeps the text after HWaddr and drops the last character; for example, "eth0
                    // Link encap:Ethernet HWaddr 00:11:22:33:44:55 " yields " 00:11:22:33:44:55",
                    // leading space included.
                    mac = mac.substring(mac.indexOf("HWaddr") + 6, mac.length() - 1);
                }
            }
            return mac;
        } else {
            String undefinedMac = "02:00:00:00:00:00";
            return undefinedMac;
        }
    }

    /**
     * Builds a multi-line log text with the request-id header when present, the status code, the
     * result's toString and every response header. A null result gives a single fixed line
     * instead.
     */
    public final String describeUploadResult(final CompleteMultipartUploadResult result) {
        StringBuilder sb = new StringBuilder();
        sb.append("【上传】" + "结果：" + "\n");
        if (result != null) {
            if (result.getResponseHeaders().get("request-id") != null) {
                sb.append("request-id:").append(result.getResponseHeaders().get("request-id").toString()).append("-").append("\n");
            }
            sb.append("getStatusCode:").append(result.getStatusCode()).append("-").append("\n");
            sb.append(result.toString()).append("\n");
            if (result.getResponseHeaders() != null) {
                for (final String key : result.getResponseHeaders().keySet()) {
                    sb.append(key).append("----").append(result.getResponseHeaders().get(key)).append("\n");
                }
            }
        } else {
            sb.append("返回对象为空");
        }
        return sb.toString();
    }

    /**
     * Same layout as describeUploadResult, plus the last-modified time when the metadata has one.
     */
    public final String describeMetadata(final ObjectMetadata metadata) {
        StringBuilder sb = new StringBuilder();
        sb.append("【验证】" + "结果：" + "\n");
        if (metadata != null) {
            if (metadata.getResponseHeaders().get("request-id") != null) {
                sb.append("request-id:").append(metadata.getResponseHeaders().get("request-id").toString()).append("-").append("\n");
            }
            sb.append("getStatusCode:").append(metadata.getStatusCode()).append("-").append("\n");
            sb.append(metadata.toString()).append("\n");
            // SimpleDateFormat formats in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (metadata.getLastModified() != null) {
                sb.append("getLastModified:").append(dateFormat.format(metadata.getLastModified())).append("\n");
            }
            if (metadata.getResponseHeaders() != null) {
                for (final String key : metadata.getResponseHeaders().keySet()) {
                    sb.append(key).append("----").append(metadata.getResponseHeaders().get(key)).append("\n");
                }
            }
        } else {
            sb.append("返回对象为空");
        }
        return sb.toString();
    }


    /**
     * Returns tasks for the current environment and user whose upload status is not SUCCEED,
     * oldest id first, or null when there are none. Without a login it filters on an empty user
     * id, which matches only rows stored with that value.
     */
    private List<LocalUploadTaskEntity> findSubmitTasks() {
        LocalUploadTaskEntityDao dao = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao();
        LoginEntity loginInfo = LoginUtils.getLoginInfo(BaseApplication.instance);
        List<LocalUploadTaskEntity> tasksNew = dao.queryBuilder()
                .where(LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).type),
                        LocalUploadTaskEntityDao.Properties.UserId.eq(loginInfo == null ? "" : loginInfo.getUserId()),
                        LocalUploadTaskEntityDao.Properties.UploadStatus.notIn(
                                LocalUploadTaskStatusEnum.SUCCEED.getStatus()))
                .orderAsc(LocalUploadTaskEntityDao.Properties.Id)
                .list();
        if (tasksNew == null || tasksNew.size() <= 0) {
        } else {
            AppLog.info("查询到的任务【尚未完成的任务】：" + GsonHolder.gson.toJson(tasksNew));
            return tasksNew;
        }
        return null;
    }

    /**
     * Runs on each poll and calls submitEvidence for every uploaded task whose submit status is
     * not SUCCEED, in id order. Nothing here changes those statuses, so a task is sent again every
     * five seconds until its submit status becomes SUCCEED or its row is deleted, as showProofText
     * does. A task that has just posted 1002 can therefore be sent twice.
     */
    private void commitTimeoutTask() {
        LocalUploadTaskEntityDao dao = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao();
        LoginEntity loginInfo = LoginUtils.getLoginInfo(BaseApplication.instance);
        List<LocalUploadTaskEntity> tasksNew = dao.queryBuilder()
                .where(LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).type),
                        LocalUploadTaskEntityDao.Properties.UserId.eq(loginInfo == null ? "" : loginInfo.getUserId()),
                        LocalUploadTaskEntityDao.Properties.UploadStatus.eq(
                                LocalUploadTaskStatusEnum.SUCCEED.getStatus()),
                        LocalUploadTaskEntityDao.Properties.SubmitStatus.notEq(
                                LocalUploadTaskStatusEnum.SUCCEED.getStatus()))
                .orderAsc(LocalUploadTaskEntityDao.Properties.Id)
                .list();
        if (tasksNew == null || tasksNew.size() <= 0) {
        } else {
            for (LocalUploadTaskEntity task : tasksNew) {
                submitEvidence(task);
            }
        }
    }

    /**
     * Runs uploadFile on the caller's thread; the boolean is accepted but not read.
     */
    public static void uploadFileFor(UploadTaskService service, LocalUploadTaskEntity task, boolean flag) {
        service.uploadFile(task);
    }

    /**
     * Entry point used by resultHandler for message 1002.
     */
    public static void submitEvidenceFor(UploadTaskService service, LocalUploadTaskEntity task) {
        service.submitEvidence(task);
    }


    @Override
    public void onReset() {

    }

    /**
     * Starts the poll loop at once; each later round is scheduled by the handler itself.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        pollHandler.sendEmptyMessage(1000);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AppLog.info("onBind");
        return binder;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.info("上传服务挂掉");
        releaseResources();
    }

    @Override
    public void onLowMemory() {
        AppLog.info("onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onRebind(Intent intent) {
        AppLog.info("onRebind");
        super.onRebind(intent);
    }

    /**
     * START_NOT_STICKY tells the system not to recreate the service after killing it for a started
     * request.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.info("UploadService onStartCommand");
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        AppLog.info("onTrimMemory");
        super.onTrimMemory(level);

    }

    /**
     * After an unbind the poll loop and the executor are released; onRebind only logs, so polling
     * resumes only when a new instance goes through onCreate.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        releaseResources();
        AppLog.info("onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onError(String text) {

    }

    @Override
    public void onProgress(int percentage, String resId, String fileType) {
    }

    /**
     * Clearing pollHandler ends the poll loop, since handleMessage checks it for null before
     * rescheduling. shutdownNow drops queued runnables and interrupts the running one. An upload
     * already in progress posts no result afterwards, because resultHandler is null. A second call
     * finds the fields null and skips them.
     */
    public final void releaseResources() {
        //释放资源
        if (binder != null)
            binder.stopped = true;

        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler = null;
        }
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
            resultHandler = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (executor != null) {
            //停止排队的任务
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * The start argument receives uploadFile's timestamp taken before the attempt. The text holds
     * that time, the step name, the object key, the file path and length or a missing marker, the
     * logged-in user's phone and id, the environment and any detail. All of it goes to
     * AppUtils.reportException, and only the catch path in uploadFile passes a non-null exception.
     */
    public final void logUploadDetail(final Exception exception, final long start, final String type, final String resId, final File finalFile, final String resultMetadata) {
        StringBuilder detailBuilder = new StringBuilder();
        detailBuilder.append("【KTV】-");
        detailBuilder.append("-时间：");
        detailBuilder.append(start);
        detailBuilder.append("-");
        detailBuilder.append("-名称：");
        detailBuilder.append(type);
        detailBuilder.append("-");
        detailBuilder.append("-Path：");
        detailBuilder.append(TextUtils.isEmpty(resId) ? "" : resId);
        detailBuilder.append("-");
        if (finalFile.exists()) {
            detailBuilder.append(finalFile.getAbsolutePath());
            detailBuilder.append("-");
            detailBuilder.append("-长度：");
            detailBuilder.append(finalFile.length());
        } else {
            detailBuilder.append("文件不存在");
        }
        detailBuilder.append("-");
        LoginEntity loginInfo = LoginUtils.getLoginInfo(BaseApplication.instance);
        detailBuilder.append("-手机：");
        detailBuilder.append((loginInfo != null ? loginInfo.getPhone() : "无手机"));
        detailBuilder.append("-");
        detailBuilder.append("-ID：");
        detailBuilder.append((loginInfo != null ? loginInfo.getUserId() : "无ID"));
        detailBuilder.append("-");
        detailBuilder.append("-环境：");
        detailBuilder.append(AppUtils.getEnvironment(BaseApplication.instance).type);
        detailBuilder.append("-");
        if (!TextUtils.isEmpty(resultMetadata)) {
            detailBuilder.append("-信息：");
            detailBuilder.append(resultMetadata);
            detailBuilder.append("-");
        }
        if (exception != null) {
            AppUtils.reportException(detailBuilder.toString(), exception);
        } else {
            AppUtils.reportException(detailBuilder.toString(), null);
        }
    }

    /**
     * stopped is set only by releaseResources and is never reset in this class.
     */
    public class LocalBinder extends Binder {
        //服务资源是否已释放
        public boolean stopped;
    }

}
