/*
 * Runs the KTV evidence screen: a list of videos, a grid of fixed picture slots and one document
 * slot, each filled from camera, gallery or file picker and queued as a local upload task.
 * initView builds the lists, the gallery config and the location client, and initData asks
 * ProofDetailPresenter for the package detail. showProofDetail splits the server evidence into
 * video, picture and document groups and then merges pending rows from the local GreenDAO upload
 * table. A chosen file goes to submitFile, which fetches an object key and then saves a
 * LocalUploadTaskEntity on a pool thread. EventBus upload events update each item's progress. The
 * shared isBusy flag lets only one user action run at a time.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.dialog.callback.OnDismissCallback;
import app.dialog.choice.ButtonPairDialog;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.dialog.progress2.ProgressDialog;
import app.json.GsonHolder;
import app.log.AppLog;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.ixbelio.presenter.IxbelioStatusView;
import app.ixbelio.proof.listeners.ProofCameraDismissListener;
import app.ixbelio.proof.listeners.ProofCameraListener;
import app.ixbelio.proof.listeners.ProofDialogCancelListener;
import app.ixbelio.proof.listeners.ProofFileSelectDismissListener;
import app.ixbelio.proof.listeners.ProofFileSelectListener;
import app.ixbelio.proof.listeners.ProofGalleryDismissListener;
import app.ixbelio.proof.listeners.ProofGalleryListener;
import app.ixbelio.proof.listeners.ProofLocationDismissListener;
import app.ixbelio.proof.listeners.ProofLocationRetryListener;
import app.ixbelio.proof.listeners.ProofPermissionListener;
import app.ixbelio.proof.listeners.ProofVideoDismissListener;
import app.ixbelio.proof.listeners.ProofVideoRecordListener;
import app.ixbelio.view.ProofDetailView;
import app.ixbelio.view.ProofTextView;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.proof.files.ImageProofAdapter;
import app.proof.files.VideoProofAdapter;
import app.thread.FixedThreadPoolManager;
import app.ui.bid.DraraRoActions;
import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.charge.IxbelioKTVChargeActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.greendao.LocalUploadTaskEntityDao;
import com.gallatix.ubanquan.local_bean.enums.EvidenceSiteEnum;
import com.gallatix.ubanquan.local_bean.enums.FileType;
import com.gallatix.ubanquan.local_bean.event.UploadCompleteEvent;
import com.gallatix.ubanquan.local_bean.event.UploadProgressEvent;
import com.gallatix.ubanquan.local_bean.event.UploadRemoveEvent;
import com.gallatix.ubanquan.local_bean.event.UploadStopEvent;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;
import com.gallatix.ubanquan.network.presenter.get_proof.ProofDetailPresenter;
import com.gallatix.ubanquan.network.presenter.get_proof.UploadProofPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.PackageModifyPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.widget.GlideImageLoader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * KTV 公证取证：视频、图片、文档证据的选择与上传
 */
public class IxbelioKTVActivity extends BaseActivity implements
        ProofDetailView,
        ProofTextView,
        IxbelioStatusView {
    /**
     * 上传进度对话框
     */
    public ProgressDialog progressDialog9 = null;
    /**
     * 删除任务确认对话框
     */
    @Nullable
    public ButtonPairDialog removeTaskDialog;
    /**
     * 有未完成提交时的确认对话框
     */
    public ThemedConfirmCancelDialog recommitDialog;
    /**
     * These fields carry ButterKnife annotations, but initView assigns each one with findViewById,
     * so the screen works without a generated binder; keep the ids in both places in step.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.ktv_hint_tv)
    public TextView ktvHintTv;
    @BindView(R.id.ktv_video_list)
    public SwipeMenuRecyclerView ktvVideoList;
    @BindView(R.id.ktv_picture_list)
    public SwipeMenuRecyclerView ktvPictureList;
    @BindView(R.id.ktv_document_container)
    public LinearLayout ktvDocumentContainer;
    @BindView(R.id.ktv_document_container_upload)
    public RelativeLayout ktvDocumentContainerUpload;
    @BindView(R.id.ktv_document_container_upload_delete)
    public ImageView ktvDocumentContainerUploadDelete;
    @BindView(R.id.ktv_document_container_upload_name)
    public TextView ktvDocumentContainerUploadName;
    @BindView(R.id.ktv_document_container_upload_size)
    public TextView ktvDocumentContainerUploadSize;
    @BindView(R.id.ktv_document_container_upload_progress)
    public TextView ktvDocumentContainerUploadProgress;
    @BindView(R.id.ktv_submit)
    public TextView ktvSubmit;

    /**
     * 定位相关
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * Created in initLocation; releaseResources stops and destroys it, then nulls both it and
     * locationOption.
     */
    public AMapLocationClient locationClient = null;
    /**
     * 留证地址
     */
    public double longitude = -200;
    /**
     * -200 lies outside both valid coordinate ranges, so a task saved before any successful
     * location fix is written with -200 for latitude and longitude.
     */
    public double latitude = -200;
    /**
     * Stays empty until the listener receives a fix with error code 0.
     */
    public String address = "";
    /**
     * 上传标记位
     */
    public String submitPath;
    /**
     * submitPath and submitEntity are set at the start of submitFile and cleared on the UI thread
     * once the task row is inserted; while both are set, the back button and new captures show the
     * recommit dialog instead.
     */
    public ProofFileEntity submitEntity;
    /**
     * Stored on each submit and read only by the key-request failure log.
     */
    public boolean isRetry;
    /**
     * 获取图片标记
     */
    public String pendingFilePath;
    /**
     * The slot the user last tapped; the gallery callback and results 10002 and 10019 pass it to
     * submitFile as the target.
     */
    public ProofFileEntity pendingEntity;
    /**
     * One-action lock: taps set it and return early if it is already set, and each dialog,
     * callback or result path must clear it again, or the screen ignores every later tap.
     */
    public volatile boolean isBusy = false;
    /**
     * 上传点击事件
     */
    public OnItemChildClickListener<ProofFileEntity> itemClickListener = new OnItemChildClickListener<ProofFileEntity>() {
        // Shared by the video and picture adapters; dispatches on the id of the clicked child
        // view, and the position indexes into whichever list owns that view.
        @Override
        public void onItemChildClick(ProofFileEntity proofFileEntity, int viewId, int position, View v) {
            ProofFileEntity entity = proofFileEntity;
            // Check-and-set of the lock; every branch below that does not hand control to a
            // dialog, a permission flow or another screen clears it before leaving.
            if (!isBusy) {
                isBusy = true;
            } else {
                AppLog.info("上一次操作尚未完成，不能进行其他操作");
                return;
            }
            switch (viewId) {
                case R.id.iv_item_ixbelio_proof_image_delete:
                    // Only items with an uploadId (known to the server) can be deleted here; the
                    // remove dialog's dismiss callback releases the lock.
                    if (entity != null && !TextUtils.isEmpty(entity.getUploadId())) {
                        showRemoveTaskDialog(entity);
                        break;
                    }
                    isBusy = false;
                    break;
                case R.id.tv_item_ixbelio_proof_site:
                    // An empty path marks an unfilled slot: the two screenshot sites pick from the
                    // gallery, while every other picture site takes a camera photo.
                    if (entity != null && TextUtils.isEmpty(entity.getPath())) {
                        if (EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus().equals(entity.getEvidenceSite()) || EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus().equals(entity.getEvidenceSite())) {
                            //地址位置、消费凭证截图
                            if (submitEntity != null && !TextUtils.isEmpty(submitPath)) {
                                // A submit whose task row is not yet saved blocks a new capture;
                                // the lock is released first because the recommit dialog does not
                                // go through this flag.
                                isBusy = false;
                                showRecommitDialog();
                            } else {
                                // Remembered so the permission follow-up and the gallery callback
                                // know which slot the chosen file belongs to.
                                pendingEntity = entity;
                                PermissionRequest permissionRequest = new PermissionRequest();
                                permissionRequest.permissionCallback = new ProofGalleryListener(IxbelioKTVActivity.this);
                                permissionRequest.dismissListener = new ProofGalleryDismissListener(IxbelioKTVActivity.this);
                                // Screenshots need camera and storage only, unlike photos, which
                                // also ask for location.
                                permissionRequest.request(IxbelioKTVActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            }
                        } else {
                            //拍照
                            if (submitEntity != null && !TextUtils.isEmpty(submitPath)) {
                                isBusy = false;
                                showRecommitDialog();
                            } else {
                                pendingEntity = entity;
                                PermissionRequest permissionRequest = new PermissionRequest();
                                permissionRequest.permissionCallback = new ProofCameraListener(IxbelioKTVActivity.this);
                                permissionRequest.dismissListener = new ProofCameraDismissListener(IxbelioKTVActivity.this);
                                // Photos also request location, so the saved task can carry the
                                // current coordinates.
                                permissionRequest.request(IxbelioKTVActivity.this, PermissionType.TYPE_CAMERA_STORAGE_LOCATION_INFO);
                            }
                        }
                    } else if (entity != null && TextUtils.isEmpty(entity.getUploadId()) && !TextUtils.isEmpty(entity.getPath()) && !TextUtils.isEmpty(entity.getLocalPath()) && entity.isStop()) {
                        //上传任务暂停，重新上传
                        entity.getPath();
                        // A paused local task (no uploadId, object key and local file set, stop
                        // flag on) is resumed by clearing its stop flag and zeroing its progress
                        // before redrawing.
                        cancelUpload();
                        pictureList.get(position).setStop(false);
                        pictureList.get(position).setUploadProgress(0L);
                        notifyPictureChanged();
                        isBusy = false;
                    } else if (entity != null && !TextUtils.isEmpty(entity.getUploadId())) {
                        //查看照片
                        Bundle bundle = new Bundle();
                        // Uploaded items open in the previewer by object path and bucket suffix;
                        // request 10021 only clears the lock when the previewer returns.
                        bundle.putString("hash", entity.getPath());
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        navigateTo(bundle, PreviewImageActivity.class, 10021);
                    } else {
                        isBusy = false;
                    }
                    break;
                case R.id.ll_item_ixbelio_proof_video_add:
                    // Only the empty add slot starts recording; taps on filled video slots fall
                    // through to the else branch.
                    if (entity != null && TextUtils.isEmpty(entity.getPath())) {
                        pendingEntity = entity;
                        //录像和定位
                        PermissionRequest permissionRequest = new PermissionRequest();
                        permissionRequest.permissionCallback = new ProofVideoRecordListener(IxbelioKTVActivity.this);
                        permissionRequest.dismissListener = new ProofVideoDismissListener(IxbelioKTVActivity.this);
                        // Video capture asks for the widest permission set, including voice, since
                        // recordings carry sound.
                        permissionRequest.request(IxbelioKTVActivity.this, PermissionType.TYPE_CAMERA_STORAGE_LOCATION_VOICE_INFO);
                    } else {
                        if (entity != null) {
                            TextUtils.isEmpty(entity.getUploadId());
                        }
                        // Any other tap on the add view just releases the lock.
                        isBusy = false;
                    }
                    break;
                case R.id.iv_item_ixbelio_proof_video_delete:
                    if (entity != null && !TextUtils.isEmpty(entity.getUploadId())) {
                        showRemoveTaskDialog(entity);
                        break;
                    }
                    isBusy = false;
                    break;
                case R.id.rl_item_ixbelio_proof_video:
                    // Uploaded videos play in the previewer; a paused local task is resumed the
                    // same way as pictures, and every other tap only releases the lock.
                    if (entity != null && !TextUtils.isEmpty(entity.getUploadId())) {
                        //播放视频
                        Bundle bundle = new Bundle();
                        bundle.putString("hash", entity.getPath());
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        navigateTo(bundle, PreviewVideoGSYActivity.class, 10021);
                    } else {
                        if (entity != null && TextUtils.isEmpty(entity.getUploadId()) && !TextUtils.isEmpty(entity.getPath()) && !TextUtils.isEmpty(entity.getLocalPath()) && entity.isStop()) {
                            //上传任务暂停，重新上传
                            entity.getPath();
                            cancelUpload();
                            // Same resume steps as the picture branch, applied to the video list
                            // at the tapped position.
                            videoList.get(position).setStop(false);
                            videoList.get(position).setUploadProgress(0L);
                            notifyVideoChanged();
                        }
                        isBusy = false;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 网络请求
     */
    @Nullable
    public ProofDetailPresenter detailPresenter;
    @Nullable
    public UploadProofPresenter uploadPresenter;
    public PackageModifyPresenter packageModifyPresenter;
    public ObsObjectKeyPresenter objectKeyPresenter;
    /**
     * 详情请求
     */
    @Nullable
    public ProofDetailEntity detailEntity;
    /**
     * 文档证据
     */
    public ProofFileEntity documentEntity = null;
    public VideoProofAdapter videoAdapter;
    public ImageProofAdapter pictureAdapter;
    /**
     * Both lists are cleared in place when non-null rather than replaced, so the object handed to
     * each adapter stays the one being edited.
     */
    public List<ProofFileEntity> videoList = new ArrayList<>();
    public List<ProofFileEntity> pictureList = new ArrayList<>();
    /**
     * Lives only inside onTransferResult; mediaDuration, videoWidth and videoHeight carry the
     * probed values to the background save task.
     */
    public MediaPlayer mediaPlayer;
    public int mediaDuration = 0;
    public int videoWidth;
    public int videoHeight;
    /**
     * 图片选择路径
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Created on first click in onViewClicked.
     */
    public ClickThrottle clickGuard;
    /**
     * Read from the intent extra "id"; it keys every detail request, local task query and event
     * filter on this screen.
     */
    public String packageNo;

    //初始化定位
    public final void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);
        // 设置定位间隔，单位毫秒
        locationOption.setInterval(2000);
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次
        locationOption.setOnceLocation(false);
        // With once-location off and a 2000 ms interval, the client keeps reporting fixes once
        // started, and each good fix overwrites the stored coordinates until releaseResources
        // stops it.
        locationOption.setOnceLocationLatest(false);
        //定位请求协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //设置是否使用传感器
        locationOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        locationOption.setWifiScan(true);
        // 设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);
        //设置逆地址编码的语言
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // Options are applied before the listener is set; the listener writes straight into the
        // longitude, latitude and address fields.
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * 定位监听
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only fixes with error code 0 are used; failed fixes leave the previous values, or
            // the -200 defaults, in place.
            if (location.getErrorCode() == 0) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                address = location.getAddress();
                // When the provider returns no formatted address, one is built by joining
                // province, city, district, street, street number and description in that order.
                if (TextUtils.isEmpty(address)) {
                    //没有地址时由各级地址信息拼接
                    String province, city, district, street, streetNum, description;
                    province = location.getProvince();
                    city = location.getCity();
                    district = location.getDistrict();
                    street = location.getStreet();
                    streetNum = location.getStreetNum();
                    description = location.getDescription();
                    address = province + city + district + street + streetNum + description;
                }
            }
        }
    };
    /**
     * Empty detail responses are ignored here; showIxbelioEmpty is the path that reloads.
     */
    @Override
    public void onDataEmpty() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_ktv;
    }
    // No generated binding exists for this screen: bind the @BindView/@OnClick ids here, then run this screen's own setup.
    @Override
    public void initView() {
        tvComponentActionBarTitle = findViewById(R.id.tv_component_action_bar_title); ktvHintTv = findViewById(R.id.ktv_hint_tv);
        ktvVideoList = findViewById(R.id.ktv_video_list); ktvPictureList = findViewById(R.id.ktv_picture_list);
        ktvDocumentContainer = findViewById(R.id.ktv_document_container); ktvDocumentContainerUpload = findViewById(R.id.ktv_document_container_upload);
        ktvDocumentContainerUploadDelete = findViewById(R.id.ktv_document_container_upload_delete); ktvDocumentContainerUploadName = findViewById(R.id.ktv_document_container_upload_name);
        ktvDocumentContainerUploadSize = findViewById(R.id.ktv_document_container_upload_size); ktvDocumentContainerUploadProgress = findViewById(R.id.ktv_document_container_upload_progress);
        ktvSubmit = findViewById(R.id.ktv_submit);
        // Wires onViewClicked to the same ids as the @OnClick annotation; ids missing from the
        // layout are skipped.
        for (int id : new int[]{R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title, R.id.ktv_document_container_upload, R.id.ktv_document_container, R.id.ktv_document_container_upload_delete, R.id.ktv_submit}) {
            View v = findViewById(id);
            if (v != null) v.setOnClickListener(this::onViewClicked);
        }
        // Presenters are created before the per-screen setup, and initView(Bundle) is called with
        // null because it does not read the bundle.
        initPresenter();
        initView((Bundle) null);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initData();
    }
    @Override
    public void initPresenter() {
        //初始化presenter
        detailPresenter = new ProofDetailPresenter(this);
        uploadPresenter = new UploadProofPresenter(this);
        packageModifyPresenter = new PackageModifyPresenter(this);
    }
    @Override
    public void initData() {
        // The first load passes true, while every later refresh in this class passes false.
        if (detailPresenter != null) {
            detailPresenter.loadProofDetail(packageNo, true);
        }
    }
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //注册事件
        registerEventBus();
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.ktv_evidence_collection);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        //接收数据
        if (TextUtils.isEmpty(packageNo = getIntent().getStringExtra("id"))) {
            AppLog.info("无效参数异常");
            finish();
        }
        //视频选择列表
        if (ktvVideoList != null) {
            ktvVideoList.setHasFixedSize(true);
            ktvVideoList.setLayoutManager(new LinearLayoutManager(this));
            ktvVideoList.setNestedScrollingEnabled(false);
        }
        // Adapters are built once from the current lists; later changes go through
        // notifyVideoChanged and notifyPictureChanged.
        if (videoAdapter == null) {
            videoAdapter = new VideoProofAdapter(videoList, itemClickListener);
            if (ktvVideoList != null) {
                ktvVideoList.setAdapter(videoAdapter);
            }
        }
        //填充视频添加控件
        if (videoList == null) {
            videoList = new ArrayList<>();
        } else {
            videoList.clear();
        }
        // Seeds the list with one blank video slot as the add button until the detail arrives.
        ProofFileEntity videoEntity1 = new ProofFileEntity();
        videoEntity1.setEvidenceSite(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus());
        videoList.add(videoEntity1);
        notifyVideoChanged();
        //图片选择列表
        if (ktvPictureList != null) {
            ktvPictureList.setHasFixedSize(true);
            // Pictures use a three-column grid.
            ktvPictureList.setLayoutManager(new GridLayoutManager(this, 3));
            ktvPictureList.setNestedScrollingEnabled(false);
        }
        if (pictureAdapter == null) {
            pictureAdapter = new ImageProofAdapter(pictureList, itemClickListener);
            if (ktvPictureList != null) {
                ktvPictureList.setAdapter(pictureAdapter);
            }
        }
        //填充图片添加控件
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        } else {
            pictureList.clear();
        }
        // Fills the eleven fixed picture slots before any data arrives.
        fillPictureSlots();
        //文档列表隐藏
        setDocumentVisible(false);
        /** 回调对象，接受执行结果*/
        galleryCallback = new GalleryCallback(this);
        // Single-pick gallery without a camera tile; results reach GalleryCallback, which holds
        // this activity only weakly.
        galleryConfig = new GalleryConfig.Builder()
                /* 图片加载器 */
                .imageLoader(new GlideImageLoader())
                /* 选择回调 */
                .iHandlerCallBack(galleryCallback)
                /* FileProvider 的 authority */
                .provider("com.gallatix.ubanquan.fileprovider")
                /* 已选图片路径 */
                .pathList(selectedPaths)
                /* 单选 */
                .multiSelect(false)
                .multiSelect(false, 1)
                /* 不显示相机 */
                .isShowCamera(false)
                /* 相机图片存放路径 */
                .filePath("/Gallery/Pictures")
                .build();
        galleryConfig.getBuilder().multiSelectNumber(false);
        galleryConfig.getBuilder().isOpenCamera(false).build();
        //初始化定位
        initLocation();
        // Location permission is requested at startup; the retry and dismiss listeners handle the
        // grant and refusal paths.
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.permissionCallback = new ProofLocationRetryListener(IxbelioKTVActivity.this);
        permissionRequest.dismissListener = new ProofLocationDismissListener(IxbelioKTVActivity.this);
        permissionRequest.request(this, PermissionType.TYPE_LOCATION);
    }

    public GalleryCallback galleryCallback;
    /**
     * 获取图片的配置
     */
    public GalleryConfig galleryConfig;
    /**
     * 图片选择回调
     */
    public static class GalleryCallback implements IHandlerCallBack {
        /**
         * Held weakly so the gallery library keeping this callback does not keep a finished
         * activity alive; every method checks get() before use.
         */
        public final WeakReference<IxbelioKTVActivity> activityRef;
        public GalleryCallback(IxbelioKTVActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart() {

        }


        @Override
        public void onSuccess(List<String> list) {
            // The lock is released on every success callback, before the result is checked.
            if (activityRef.get() != null) {
                activityRef.get().isBusy = false;
            }
            // Only the first path is used, matching single selection.
            if (list != null && list.size() >= 1 && !TextUtils.isEmpty(list.get(0))) {
                //判断文件存在，大小不为0
                if (activityRef != null && activityRef.get() != null) {
                    File file = new File(list.get(0));
                    // The file must exist and be at least one byte long; otherwise a not-found
                    // toast is shown and nothing is submitted.
                    if (file.exists() && file.length() >= 1) {
                        if (activityRef.get().selectedPaths == null) {
                            activityRef.get().selectedPaths = new ArrayList<>();
                        } else {
                            activityRef.get().selectedPaths.clear();
                        }
                        activityRef.get().selectedPaths.addAll(list);
                        // The picked path is submitted against pendingEntity, the slot the user
                        // tapped before opening the gallery.
                        activityRef.get().pendingFilePath = activityRef.get().selectedPaths.get(0);
                        activityRef.get().submitFile(activityRef.get().pendingFilePath, activityRef.get().pendingEntity, false);
                        return;
                    }
                    AppLog.info("文件不存在");
                    activityRef.get().showToast3(activityRef.get().getString(R.string.file_not_found));
                }
            }
        }

        @Override
        public void onError() {

        }

        /**
         * onFinish and onCancel both release the lock, and cancel also hides any loading view.
         */
        @Override
        public void onFinish() {
            if (activityRef.get() != null) {
                activityRef.get().isBusy = false;
            }
        }

        @Override
        public void onCancel() {
            if (activityRef.get() != null) {
                activityRef.get().isBusy = false;
                activityRef.get().dismissLoading();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enables submit on any returning result, undoing the disable done before opening the
        // charge screen.
        ktvSubmit.setEnabled(true);
        switch (requestCode) {
            // 10000 is the document picker: a new entity with the document site is built, so a
            // picked document never reuses pendingEntity.
            case 10000: {
                //选择文档
                isBusy = false;
                if (data != null) {
                    String filePath = data.getStringExtra("file_path");
                    ProofFileEntity entity = new ProofFileEntity();
                    entity.setEvidenceSite(EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus());
                    submitFile(filePath, entity, false);
                }
                break;
            }
            // 10002 resubmits the path and slot remembered in pendingFilePath and pendingEntity
            // when the result is OK.
            case 10002:
                isBusy = false;
                if (resultCode == RESULT_OK) {
                    //开启上传
                    submitFile(pendingFilePath, pendingEntity, false);
                }
                break;
            // 10019 submits the returned file_path against the tapped slot; a missing or empty
            // path only releases the lock.
            case 10019: {
                isBusy = false;
                if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("file_path"))) {
                    //上传文件
                    String filePath = data.getStringExtra("file_path");
                    submitFile(filePath, pendingEntity, false);
                }
                break;
            }
            // 10020 is the charge screen; on OK this screen passes OK back to its caller and
            // closes.
            case 10020:
                isBusy = false;
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // 10021 is used by every previewer; returning only releases the lock.
            case 10021:
                isBusy = false;
                break;
            default:
                break;
        }
    }
    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title, R.id.ktv_document_container_upload, R.id.ktv_document_container, R.id.ktv_document_container_upload_delete, R.id.ktv_submit})
    public void onViewClicked(View view) {
        //防重复点击
        if (clickGuard == null) {
            clickGuard = new ClickThrottle();
        }
        // Throttled clicks are dropped before any branch runs.
        if (!clickGuard.isClickAllowed()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                // Leaving while a submit is between key request and task insert asks first instead
                // of finishing.
                if (submitEntity != null && !TextUtils.isEmpty(submitPath)) {
                    showRecommitDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_component_action_bar_title:
                break;
            case R.id.ktv_submit:
                boolean isCanSubmit = true;
                String message = "";
                //判断合法性，本地不能有未上传的任务
                AbstractDao abstractDao = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao();
                LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
                List<LocalUploadTaskEntity> list = abstractDao.queryBuilder().where(
                        LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).value),
                        LocalUploadTaskEntityDao.Properties.UserId.eq(loginEntity != null ? loginEntity.getUserId() : ""),
                        LocalUploadTaskEntityDao.Properties.EvidenceSite.in(
                                EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus(),
                                EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus(),
                                EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus(),
                                EvidenceSiteEnum.EXTERIOR_STORE_SIGNBOARD.getStatus(),
                                EvidenceSiteEnum.RECEPTION.getStatus(),
                                EvidenceSiteEnum.ROOM_NUMBER.getStatus(),
                                EvidenceSiteEnum.SONG_PLATFORM.getStatus(),
                                EvidenceSiteEnum.TV_SCREEN.getStatus(),
                                EvidenceSiteEnum.ROOM_PANORAMA.getStatus(),
                                EvidenceSiteEnum.FIRE_SAFETY_EVACUATION_DIAGRAM.getStatus(),
                                EvidenceSiteEnum.LOCATION_IDENTIFICATION_OBJECT.getStatus(),
                                EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus(),
                                EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus()),
                        LocalUploadTaskEntityDao.Properties.PackageNo.eq(packageNo)
                ).orderAsc(LocalUploadTaskEntityDao.Properties.Id).list();
                if (list != null && list.size() > 0) {
                    //还有未上传完成的任务
                    isCanSubmit = false;
                    message = getString(R.string.ktv_upload_unfinished);
                    showToast3(message);
                } else {
                    // With no local tasks, the server must already hold at least one evidence
                    // item.
                    if (detailEntity == null || detailEntity.getEvidenceVOList() == null
                            || detailEntity.getEvidenceVOList() != null && detailEntity.getEvidenceVOList().size() < 1) {
                        //没有证据
                        isCanSubmit = false;
                        message = getString(R.string.ktv_no_evidence);
                        showToast3(message);
                    } else {
                        if (detailEntity != null && detailEntity.getEvidenceVOList() != null && detailEntity.getEvidenceVOList().size() > 0) {
                            if (list != null && list.size() > 0) {
                                isCanSubmit = false;
                                message = getString(R.string.ktv_upload_unfinished);
                                showToast3(message);
                            }
                        }
                    }
                }
                if (isCanSubmit) {
                    // Disabled so a second tap cannot open the charge screen twice;
                    // onActivityResult enables it again.
                    ktvSubmit.setEnabled(false);
                    bundle = new Bundle();
                    bundle.putString("packageId", packageNo);
                    navigateTo(bundle, IxbelioKTVChargeActivity.class, 10020);
                }
                break;
            case R.id.ktv_document_container:
                //选择文件
                if (!isBusy) {
                    isBusy = true;
                } else {
                    AppLog.info("上一次操作尚未完成，不能进行其他操作");
                    return;
                }
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.permissionCallback = new ProofFileSelectListener(this);
                permissionRequest.dismissListener = new ProofFileSelectDismissListener(this);
                // The file-select listener opens the picker once storage and location are granted.
                permissionRequest.request(this, PermissionType.TYEE_STORAGE_LOCATION_INFO);
                break;
            case R.id.ktv_document_container_upload_delete:
                //删除
                if (documentEntity != null && !TextUtils.isEmpty(documentEntity.getUploadId())) {
                    showRemoveTaskDialog(documentEntity);
                }
                break;
            case R.id.ktv_document_container_upload:
                // A paused local document task is resumed by clearing its stop flag and showing
                // the waiting state with progress 0.
                if (documentEntity != null && TextUtils.isEmpty(documentEntity.getUploadId()) && !TextUtils.isEmpty(documentEntity.getPath()) && !TextUtils.isEmpty(documentEntity.getLocalPath()) && documentEntity.isStop()) {
                    //上传任务暂停，重新上传
                    documentEntity.getPath();
                    cancelUpload();
                    documentEntity.setStop(false);
                    updateDocumentProgress(true, true, 0L);
                } else if (documentEntity != null && !TextUtils.isEmpty(documentEntity.getUploadId())) {
                    //预览文档
                    bundle = new Bundle();
                    bundle.putString("title", getString(R.string.title_document_preview));
                    bundle.putString("hash", documentEntity.getPath());
                    bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                    bundle.putString("web_type", "pdf");
                    navigateTo(bundle, PreviewDocActivity.class, 10021);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void releaseResources() {
        //注销事件
        unregisterEventBus();
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        if (uploadPresenter != null) {
            uploadPresenter.detachView();
        }
        if (objectKeyPresenter != null) {
            objectKeyPresenter.detachView();
        }
        if (packageModifyPresenter != null) {
            packageModifyPresenter.detachView();
        }
        //销毁定位
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 上传进度消息：1000 更新进度，1001/1002 关闭弹窗，1003 完成，1004 重置
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the main looper. 1000 shows or updates the progress dialog, 1001 and 1002
            // dismiss it, 1003 marks it complete and 1004 resets it.
            switch (msg.what) {
                case 1000:
                    // The dialog is created lazily on the first progress message and then updated
                    // with current and total size.
                    ProgressMessage message = (ProgressMessage) msg.obj;
                    if (progressDialog9 != null) {
                        //更新进度
                        progressDialog9.updateProgress(message.getCurrentSize(), message.getTotalSize());
                    } else {
                        //显示进度
                        progressDialog9 = new ProgressDialog();
                        progressDialog9.setupDialog(getApplicationContext(), null, null);
                        progressDialog9.show(getSupportFragmentManager(), "progress");
                        progressDialog9.updateProgress(message.getCurrentSize(), message.getTotalSize());
                    }
                    break;
                case 1001:
                case 1002:
                    dismissProgressDialog(IxbelioKTVActivity.this);
                    break;
                case 1003:
                    // After completing, dismissal is scheduled 1000 ms later; after a reset at
                    // 1004, 3000 ms later.
                    if (progressDialog9 != null) {
                        if (progressDialog9.getDialog() != null) {
                            progressDialog9.getDialog().setCanceledOnTouchOutside(true);
                        }
                        progressDialog9.completeProgress();
                        if (progressHandler != null) {
                            progressHandler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                case 1004:
                    if (progressDialog9 != null) {
                        progressDialog9.resetProgress();
                        if (progressHandler != null) {
                            progressHandler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 关闭进度弹窗
     */
    public static void dismissProgressDialog(IxbelioKTVActivity activity) {
        try {
            if (activity.progressDialog9 != null) {
                activity.progressDialog9.dismiss();
                activity.progressDialog9 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示证据内容
     * @param proofDetailEntity
     */
    @Override
    public void showProofDetail(ProofDetailEntity proofDetailEntity) {
        // Cached for the submit check and for redrawing after a task row is saved.
        detailEntity = proofDetailEntity;
        /**
         * 更新标题数据
         */
        if (tvComponentActionBarTitle != null) {
            // Title text is replaced by the package name from the detail.
            tvComponentActionBarTitle.setText(proofDetailEntity.getName());
        }
        /**
         * 显示视频，图片，文档数据
         */
        ArrayList<ProofFileEntity> list = new ArrayList<>();
        // Works on a copy: each group below removes what it takes, so later groups only see the
        // remaining items.
        list.addAll(proofDetailEntity != null && proofDetailEntity.getEvidenceVOList() != null ? proofDetailEntity.getEvidenceVOList() : new ArrayList<>());
        //视频列表清空
        if (videoList == null) {
            videoList = new ArrayList<>();
        } else {
            videoList.clear();
        }
        if (list.size() > 0) {
            // Walks backwards and prepends, which keeps the server order and lets remove(i) skip
            // no unvisited index; for [V1, P, V2], i=2 gives [V2], i=1 skips P and i=0 gives [V1,
            // V2].
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus())) {
                        videoList.add(0, list.get(i));
                        list.remove(i);
                    }
                    continue;
                }
            }
        }
        // Makes sure a video slot exists at index 0 and adds a trailing add slot when the last
        // video has a path.
        fillVideoSlots();
        /**
         * 图片列表，以证据类型进行分组
         */
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        } else {
            pictureList.clear();
        }
        // Supplement photos are all taken; each fixed site below takes only its last match, and
        // any duplicates stay behind in the working list.
        if (list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                    }
                    continue;
                }
            }
            // The fixed sites are prepended in reverse display order, so after every loop the list
            // reads: address, consumption, storefront, reception, room number, song platform, TV,
            // panorama, fire diagram, location object, then supplements.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.LOCATION_IDENTIFICATION_OBJECT.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //消防疏散指示图
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.FIRE_SAFETY_EVACUATION_DIAGRAM.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //房间全景照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.ROOM_PANORAMA.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.TV_SCREEN.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //点歌平台照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.SONG_PLATFORM.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //ktv房间号照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.ROOM_NUMBER.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //前台照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.RECEPTION.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //门头照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.EXTERIOR_STORE_SIGNBOARD.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //消费凭证截屏照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
            //地址位置截屏照片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus())) {
                        pictureList.add(0, list.get(i));
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
        }
        // Inserts blanks wherever a fixed site had no server item, so indexes 0 to 10 keep their
        // sites.
        fillPictureSlots();
        /**
         * 文档设置
         */
        if (documentEntity != null) {
            documentEntity = null;
        }
        if (list.size() > 0) {
            // The last document item in the list becomes the slot; the update call below passes
            // isUploading false, which sets its stop flag back to true and shows the delete icon.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null) {
                    if (list.get(i).getEvidenceSite().equals(EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus())) {
                        documentEntity = list.get(i);
                        documentEntity.setStop(false);
                        setDocumentVisible(true);
                        String name = list.get(i).getFileName();
                        if (ktvDocumentContainerUploadName != null) {
                            ktvDocumentContainerUploadName.setText(name);
                        }
                        long size = list.get(i).getSize();
                        showFileSize(size);
                        updateDocumentProgress(false, false, 0L);
                        list.remove(i);
                        break;
                    }
                    continue;
                }
            }
        }
        // No server document: the picker is shown again.
        if (documentEntity == null) {
            setDocumentVisible(false);
        }
        /**
         * 合并本地的上传任务
         */
        AbstractDao abstractDao = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao();
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        List<LocalUploadTaskEntity> localUploadTaskEntityList = abstractDao.queryBuilder().where(
                LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).value),
                LocalUploadTaskEntityDao.Properties.UserId.eq(loginEntity != null ? loginEntity.getUserId() : ""),
                LocalUploadTaskEntityDao.Properties.EvidenceSite.eq(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus()),
                LocalUploadTaskEntityDao.Properties.PackageNo.eq(packageNo)
        ).orderAsc(LocalUploadTaskEntityDao.Properties.Id).list();
        AppLog.info("视频任务：" + (localUploadTaskEntityList != null ? localUploadTaskEntityList.size() : 0));
        if (localUploadTaskEntityList != null && localUploadTaskEntityList.size() > 0) {
            // For each task, slots are scanned in order: uploaded ones and ones already holding
            // this object key are skipped, and the first empty slot takes the task. For example,
            // [A uploaded, empty] with task T gives [A, T], then a new empty slot is appended.
            for (int i = 0; i < localUploadTaskEntityList.size(); i++) {
                if (localUploadTaskEntityList.get(i) != null) {
                    ProofFileEntity videoEntity1;
                    int tempLength = videoList.size();
                    if (tempLength > 0) {
                        for (int m = 0; m < tempLength; m++) {
                            if ((videoList.get(m) != null && !TextUtils.isEmpty(videoList.get(m).getUploadId()))
                                    || (videoList.get(m) != null && TextUtils.isEmpty(videoList.get(m).getUploadId()) && !TextUtils.isEmpty(videoList.get(m).getPath()) && videoList.get(m).getPath().equals(localUploadTaskEntityList.get(i).getObjectKey()))) {
                                //已上传或已关联该任务，跳过
                            } else if (videoList.get(m) != null && TextUtils.isEmpty(videoList.get(m).getUploadId()) && TextUtils.isEmpty(videoList.get(m).getPath())) {
                                //填入第一个空白位
                                videoList.get(m).setPath(localUploadTaskEntityList.get(i).getObjectKey());
                                videoList.get(m).setLocalPath(localUploadTaskEntityList.get(i).getFilePath());
                                break;
                            }
                        }
                        // Only the slots counted in tempLength are scanned, so a slot appended
                        // here is first used by the next task; the list is capped at 10.
                        if (videoList.size() < 10 && videoList.get(videoList.size() - 1) != null && !TextUtils.isEmpty(videoList.get(videoList.size() - 1).getPath())) {
                            videoEntity1 = new ProofFileEntity();
                            videoEntity1.setEvidenceSite(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus());
                        } else {
                            //已填充
                            videoEntity1 = null;
                        }
                    } else {
                        //第一次填充数据
                        videoEntity1 = new ProofFileEntity();
                        videoEntity1.setEvidenceSite(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus());
                        videoEntity1.setPath(localUploadTaskEntityList.get(i).getObjectKey());
                        videoEntity1.setLocalPath(localUploadTaskEntityList.get(i).getFilePath());
                    }
                    //空的位置，进行数据填充
                    if (videoEntity1 != null)
                        videoList.add(videoEntity1);
                }
            }
            // Re-checks the head slot and the trailing add slot after the merge.
            fillVideoSlots();
        }
        /**
         * 图片任务
         */
        localUploadTaskEntityList = abstractDao.queryBuilder().where(
                LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).value),
                LocalUploadTaskEntityDao.Properties.UserId.eq(loginEntity != null ? loginEntity.getUserId() : ""),
                LocalUploadTaskEntityDao.Properties.EvidenceSite.in(
                        EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus(),
                        EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus(),
                        EvidenceSiteEnum.EXTERIOR_STORE_SIGNBOARD.getStatus(),
                        EvidenceSiteEnum.RECEPTION.getStatus(),
                        EvidenceSiteEnum.ROOM_NUMBER.getStatus(),
                        EvidenceSiteEnum.SONG_PLATFORM.getStatus(),
                        EvidenceSiteEnum.TV_SCREEN.getStatus(),
                        EvidenceSiteEnum.ROOM_PANORAMA.getStatus(),
                        EvidenceSiteEnum.FIRE_SAFETY_EVACUATION_DIAGRAM.getStatus(),
                        EvidenceSiteEnum.LOCATION_IDENTIFICATION_OBJECT.getStatus(),
                        EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus()),
                LocalUploadTaskEntityDao.Properties.PackageNo.eq(packageNo)
        ).orderAsc(LocalUploadTaskEntityDao.Properties.Id).list();
        // Picture tasks cover every fixed site plus supplements; documents are merged separately
        // below.
        AppLog.info("图片任务：" + (localUploadTaskEntityList != null ? localUploadTaskEntityList.size() : 0));
        if (localUploadTaskEntityList != null && localUploadTaskEntityList.size() > 0) {
            for (int i = 0; i < localUploadTaskEntityList.size(); i++) {
                if (localUploadTaskEntityList.get(i) != null) {
                    ProofFileEntity pictureEntity;
                    List<ProofFileEntity> targetList;
                    int tempLength = pictureList.size();
                    if (tempLength > 0) {
                        // A fixed site fills only an empty slot of the same site and then stops
                        // the scan; for supplements no break follows, so every empty supplement
                        // slot seen receives the same task.
                        for (int m = 0; m < tempLength; m++) {
                            if ((pictureList.get(m) != null && !TextUtils.isEmpty(pictureList.get(m).getUploadId()))
                                    || (pictureList.get(m) != null && TextUtils.isEmpty(pictureList.get(m).getUploadId()) && !TextUtils.isEmpty(pictureList.get(m).getPath()) && pictureList.get(m).getPath().equals(localUploadTaskEntityList.get(i).getObjectKey()))) {
                                //已上传或已关联该任务，跳过
                            } else if (pictureList.get(m) != null && !TextUtils.isEmpty(pictureList.get(m).getEvidenceSite()) && !EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus().equals(pictureList.get(m).getEvidenceSite())
                                    && pictureList.get(m).getEvidenceSite().equals(localUploadTaskEntityList.get(i).getEvidenceSite()) && TextUtils.isEmpty(pictureList.get(m).getUploadId()) && TextUtils.isEmpty(pictureList.get(m).getPath())) {
                                //固定证据位置，填入后跳出循环
                                pictureList.get(m).setPath(localUploadTaskEntityList.get(i).getObjectKey());
                                pictureList.get(m).setLocalPath(localUploadTaskEntityList.get(i).getFilePath());
                                break;
                            } else if (pictureList.get(m) != null && !TextUtils.isEmpty(pictureList.get(m).getEvidenceSite()) && EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus().equals(pictureList.get(m).getEvidenceSite())
                                    && pictureList.get(m).getEvidenceSite().equals(localUploadTaskEntityList.get(i).getEvidenceSite()) && TextUtils.isEmpty(pictureList.get(m).getUploadId()) && TextUtils.isEmpty(pictureList.get(m).getPath())) {
                                //其他补充照片位置
                                pictureList.get(m).setPath(localUploadTaskEntityList.get(i).getObjectKey());
                                pictureList.get(m).setLocalPath(localUploadTaskEntityList.get(i).getFilePath());
                            }
                        }
                        // A new supplement slot is appended while under 20 entries and the last
                        // one has a path; otherwise continue skips the add.
                        if (pictureList.size() < 20 && pictureList.get(pictureList.size() - 1) != null && !TextUtils.isEmpty(pictureList.get(pictureList.size() - 1).getPath())) {
                            //占位添加的都是补充照片
                            pictureEntity = new ProofFileEntity();
                            pictureEntity.setEvidenceSite(EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus());
                            targetList = pictureList;
                        } else {
                            //已填充
                            continue;
                        }
                    } else {
                        //第一次填充数据
                        pictureEntity = new ProofFileEntity();
                        pictureEntity.setEvidenceSite(localUploadTaskEntityList.get(i).getEvidenceSite());
                        pictureEntity.setPath(localUploadTaskEntityList.get(i).getObjectKey());
                        pictureEntity.setLocalPath(localUploadTaskEntityList.get(i).getFilePath());
                        targetList = videoList;
                    }
                    targetList.add(pictureEntity);
                }
            }
            // Restores fixed slots and the trailing supplement slot, then redraws.
            fillPictureSlots();
        }
        /**
         * 文档，一组只有一个，特殊处理
         */
        localUploadTaskEntityList = abstractDao.queryBuilder().where(
                LocalUploadTaskEntityDao.Properties.Env.eq(AppUtils.getEnvironment(BaseApplication.instance).value),
                LocalUploadTaskEntityDao.Properties.UserId.eq(loginEntity != null ? loginEntity.getUserId() : ""),
                LocalUploadTaskEntityDao.Properties.EvidenceSite.eq(EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus()),
                LocalUploadTaskEntityDao.Properties.PackageNo.eq(packageNo)
        ).orderAsc(LocalUploadTaskEntityDao.Properties.Id).list();
        // Only the oldest document task is used, since the screen holds one document.
        if (localUploadTaskEntityList != null && localUploadTaskEntityList.size() > 0 && localUploadTaskEntityList.get(0) != null) {
            if (documentEntity == null) {
                documentEntity = new ProofFileEntity();
            } else {
                documentEntity.setStop(false);
            }
            documentEntity.setEvidenceSite(EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus());
            documentEntity.setLocalPath(localUploadTaskEntityList.get(0).getFilePath());
            documentEntity.setPath(localUploadTaskEntityList.get(0).getObjectKey());
            documentEntity.setFileName(localUploadTaskEntityList.get(0).getFileName());
            setDocumentVisible(true);
            String name = localUploadTaskEntityList.get(0).getFileName();
            if (ktvDocumentContainerUploadName != null) {
                ktvDocumentContainerUploadName.setText(name);
            }
            long size = localUploadTaskEntityList.get(0).getFileLength();
            showFileSize(size);
            // A local document task shows the waiting state with its stop flag cleared.
            updateDocumentProgress(true, true, 0L);
        }
        /**
         * 数据提示显示
         */
        int proofs = detailEntity != null && detailEntity.getEvidenceVOList() != null ? detailEntity.getEvidenceVOList().size() : 0;
        int uploadProofs = 0;
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i) != null && !TextUtils.isEmpty(videoList.get(i).getPath())) {
                    uploadProofs++;
                }
            }
        }
        if (pictureList != null && pictureList.size() > 0) {
            for (int i = 0; i < pictureList.size(); i++) {
                if (pictureList.get(i) != null && !TextUtils.isEmpty(pictureList.get(i).getPath())) {
                    uploadProofs++;
                }
            }
        }
        // The document counts once whenever a slot exists, whether it came from the server or from
        // a local task.
        if (documentEntity != null) {
            uploadProofs++;
        }
        if (ktvHintTv != null) {
            if (proofs > 0 && proofs == uploadProofs) {
                ktvHintTv.setText(R.string.ktv_all_uploaded);
            } else if (proofs > 0 || uploadProofs > 0) {
                SpannableString ss = new SpannableString(getString(R.string.ktv_upload_count, proofs, uploadProofs));
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
                // Characters 0 to 12 are blue and the rest red; the split index is fixed at 13, so
                // changing the resource's prefix length moves the colour boundary.
                ss.setSpan(span, 0, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.swipe_delete_red));
                ss.setSpan(span1, 13, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ktvHintTv.setText(ss);
            } else {
                ktvHintTv.setText(R.string.ktv_add_evidence_hint);
            }
        }
        AppLog.info("---详情接口刷新数据-----------------------------------------------------------------");
    }
    /**
     * Every completion event reloads the detail without checking which package it belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadCompleteEvent(UploadCompleteEvent event) {
        //刷新留证详情
        if (detailPresenter != null) {
            detailPresenter.loadProofDetail(packageNo, false);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgressEvent(UploadProgressEvent event) {
        // Events for other packages, or with no package, are ignored.
        if (event == null || TextUtils.isEmpty(event.getPackageNo()) || !event.getPackageNo().equals(packageNo)) {
            return;
        }
        /*
            刷新进度条
         */
        int listSize = 0;
        // Video progress finds the first slot whose path equals the event's object key and stores
        // the percentage there.
        if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
            listSize = videoList != null ? videoList.size() : 0;
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && videoList.get(i) != null && event.getObjectKey().equals(videoList.get(i).getPath())) {
                    videoList.get(i).setUploadProgress(event.getPercentage());
                    notifyVideoChanged();
                    break;
                }
            }
        } else if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
            // Any document event for this package updates the single document row, clearing a
            // stale stop flag first.
            if (documentEntity != null && documentEntity.isStop()) {
                documentEntity.setStop(false);
            }
            if (documentEntity != null) {
                updateDocumentProgress(true, true, event.getPercentage());
            }
        } else {
            // Every site other than video and document is looked up in the picture list.
            if (pictureList != null) {
                listSize = pictureList.size();
            } else {
                listSize = 0;
            }
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && pictureList.get(i) != null && event.getObjectKey().equals(pictureList.get(i).getPath())) {
                    pictureList.get(i).setUploadProgress(event.getPercentage());
                    notifyPictureChanged();
                    break;
                }
            }
        }
    }
    /**
     * 上传暂停，刷新界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadStopEvent(UploadStopEvent event) {
        // Stop events only redraw the matching list entry; for the document, the paused state is
        // shown and its stop flag set.
        if (event == null || TextUtils.isEmpty(event.getPackageNo()) || !event.getPackageNo().equals(packageNo)) {
            return;
        }
        int listSize = 0;
        if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
            listSize = videoList != null ? videoList.size() : 0;
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && videoList.get(i) != null && event.getObjectKey().equals(videoList.get(i).getPath())) {
                    notifyVideoChanged();
                    break;
                }
            }
        } else if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
            if (documentEntity != null) {
                updateDocumentProgress(true, false, 0L);
            }
        } else {
            if (pictureList != null) {
                listSize = pictureList.size();
            } else {
                listSize = 0;
            }
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && pictureList.get(i) != null && event.getObjectKey().equals(pictureList.get(i).getPath())) {
                    notifyPictureChanged();
                    break;
                }
            }
        }
    }
    /**
     * 删除上传的任务，刷新界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRemoveEvent(UploadRemoveEvent event) {
        // The matched slot is removed outright, not blanked, and the fill methods are not rerun
        // here; document removals change nothing on screen.
        if (event == null || TextUtils.isEmpty(event.getPackageNo()) || !event.getPackageNo().equals(packageNo)) {
            return;
        }
        if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
            int listSize = videoList != null ? videoList.size() : 0;
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && videoList.get(i) != null && event.getObjectKey().equals(videoList.get(i).getPath())) {
                    videoList.remove(i);
                    notifyVideoChanged();
                    break;
                }
            }
        } else if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(event.getEvidenceSite())) {
        } else {
            int listSize = pictureList != null ? pictureList.size() : 0;
            for (int i = 0; i < listSize; i++) {
                if (!TextUtils.isEmpty(event.getObjectKey()) && pictureList.get(i) != null && event.getObjectKey().equals(pictureList.get(i).getPath())) {
                    pictureList.remove(i);
                    notifyPictureChanged();
                    break;
                }
            }
        }
    }

    /**
     * 提交文件：获取对象 key 后写入本地上传任务
     * @param entity
     */
    public final synchronized void submitFile(String filePath, ProofFileEntity entity, boolean isRetry) {
        AppLog.info("提交任务的地址：" + filePath);
        this.isRetry = isRetry;
        this.submitPath = filePath;
        this.submitEntity = entity;
        //参数防止空指针
        if (entity == null || TextUtils.isEmpty(entity.getEvidenceSite())) {
            isBusy = false;
            return;
        }
        // The presenter and its callback are created once; the callback reads submitPath and
        // submitEntity at result time, so it always works on the latest submit.
        if (objectKeyPresenter == null) {
            objectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
                // ObsObjectKeyPresenter reports its failures as onError
                @Override
                public void onError(int statusCode, String res, String msg) { onRequestFailure(statusCode, res, msg); }

                @Override
                public void onRequestFailure(int statusCode, String res, String msg) {
                    // Failures show the message and release the lock; submitPath and submitEntity
                    // keep their values.
                    AppLog.info("isRetry:" + IxbelioKTVActivity.this.isRetry);
                    showToast3(msg);
                    isBusy = false;
                }
                @Override
                public void onRequestStart(String msg) {
                    showLoading(msg);
                }
                @Override
                public void onRequestFinish() {
                    dismissLoading();
                }

                @Override
                public void onTransferResult(String objectKey, long systemUnixTime) {
                    // The lock is released as soon as the key arrives, before probing and saving.
                    isBusy = false;
                    String path = submitPath;
                    // Path and site are copied into locals so the background task keeps them even
                    // after the fields are cleared.
                    String evidenceType = submitEntity.getEvidenceSite();
                    //视频文件读取时长和分辨率
                    if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(evidenceType)) {
                        try {
                            // MediaPlayer is used only to read duration in milliseconds and frame
                            // size, then released at once.
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(path));
                            mediaPlayer.prepare();
                            mediaDuration = mediaPlayer.getDuration();
                            videoWidth = mediaPlayer.getVideoWidth();
                            videoHeight = mediaPlayer.getVideoHeight();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            AppUtils.reportException("KTV读取文件时长，大小", e);
                        }
                    }
                    //在线程池中保存本地上传任务
                    FixedThreadPoolManager threadPoolManager = FixedThreadPoolManager.Holder.INSTANCE;
                    Runnable saveTask = new Runnable() {
                        @Override
                        public void run() {
                            // Builds the task row with zero progress; the file type follows the
                            // site: video, document, or photo for every other site.
                            LocalUploadTaskEntity entity = new LocalUploadTaskEntity();
                            entity.setPercentage(0);
                            entity.setFileUploadSize(0L);
                            String fileType;
                            if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(evidenceType)) {
                                fileType = FileType.KINESCOPE.getName();
                            } else if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(evidenceType)) {
                                fileType = FileType.DOC.getName();
                            } else {
                                fileType = FileType.TAKE_PHOTO.getName();
                            }
                            entity.setFileType(fileType);
                            entity.setEnv(AppUtils.getEnvironment(BaseApplication.instance).type);
                            entity.setUserId(AppUtils.getLoginInfo(BaseApplication.instance).getUserId());
                            File file = new File(path);
                            entity.setFilePath(path);
                            entity.setFileName(file.getName());
                            entity.setFileLength(file.length());
                            entity.setObjectKey(objectKey);
                            entity.setLastUploadSize(0L);
                            // Coordinates and address are whatever the latest good location fix
                            // stored.
                            entity.setLatitude(latitude);
                            entity.setLongitude(longitude);
                            entity.setAddress(address);
                            entity.setWebUrl("");
                            long duration = 0;
                            if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(evidenceType)) {
                                // Stored as width x height, for example 1920x1080; documents get
                                // an empty pixel value and no duration.
                                entity.setPixel(videoWidth + "x" + videoHeight);
                                duration = mediaDuration;
                            } else if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(evidenceType)) {
                                entity.setPixel("");
                            } else {
                                //获取分辨率
                                BitmapFactory.Options opt = new BitmapFactory.Options();
                                // Decodes only the image bounds, so outWidth and outHeight are
                                // filled without loading pixels.
                                opt.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(path, opt);
                                entity.setPixel(opt.outWidth + "x" + opt.outHeight);
                            }
                            entity.setDuration(duration);
                            // Hashing reads the whole file, which is one reason this runs off the
                            // UI thread.
                            entity.setSha256(AppUtils.sha256File(file));
                            // Keeps the text after the last dot, e.g. "a.mp4" gives "mp4"; with no
                            // dot, lastIndexOf is -1 and the whole path is kept.
                            entity.setFile_postfix(path.substring(path.lastIndexOf(".") + 1));
                            entity.setIsUploading(false);
                            entity.setTaskCreateTime(System.currentTimeMillis());
                            // Keeps both the device clock and the time returned with the object
                            // key.
                            entity.setTaskCreateTimeSystem(systemUnixTime);
                            entity.setUploadStatus("");
                            entity.setSubmitStatus("");
                            entity.setEvidenceSite(evidenceType);
                            entity.setPackageNo(packageNo);
                            AppLog.warn("提交的待上传的任务：" + GsonHolder.gson.toJson(entity));
                            BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao().insert(entity);
                            // Back on the UI thread: the submit markers are cleared, then the
                            // cached detail is redrawn so the new row merges in, or the detail is
                            // loaded if none is cached yet.
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            //提交完成
                                            submitEntity = null;
                                            submitPath = null;
                                            if (detailEntity != null) {
                                                showProofDetail(detailEntity);
                                            } else {
                                                if (detailPresenter != null) {
                                                    detailPresenter.loadProofDetail(packageNo, false);
                                                }
                                            }
                                            isBusy = false;
                                        }
                                    }
                            );
                        }
                    };
                    // The shared pool is created lazily with 10 threads if no executor exists yet.
                    if (threadPoolManager.executorService == null) {
                        threadPoolManager.executorService = Executors.newFixedThreadPool(10);
                    }
                    threadPoolManager.executorService.submit(saveTask);
                }
            });
        }
        // Starts the key request; the callback above handles both outcomes.
        objectKeyPresenter.loadFileHash(true);
    }

    /**
     * 填充图片固定证据位置，并在最后保留一个补充照片空位（最多20个）
     */
    public final void fillPictureSlots() {
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        ProofFileEntity pictureEntity = new ProofFileEntity();
        // Each check inserts a blank of the expected site at index k unless that index already
        // holds it; an empty list becomes 11 blanks, and [address, storefront] gets consumption
        // inserted at 1 before the later checks run.
        if (pictureList.size() <= 0 || pictureList.get(0) == null || !EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus().equals(pictureList.get(0).getEvidenceSite())) {
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.ADDRESS_LOCATION_SCREENSHOT.getStatus());
            pictureList.add(0, pictureEntity);
        }
        if (pictureList.size() <= 1 || pictureList.get(1) == null || !EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus().equals(pictureList.get(1).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.CONSUMPTION_VOUCHER_SCREENSHOT.getStatus());
            pictureList.add(1, pictureEntity);
        }
        if (pictureList.size() <= 2 || pictureList.get(2) == null || !EvidenceSiteEnum.EXTERIOR_STORE_SIGNBOARD.getStatus().equals(pictureList.get(2).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.EXTERIOR_STORE_SIGNBOARD.getStatus());
            pictureList.add(2, pictureEntity);
        }
        if (pictureList.size() <= 3 || pictureList.get(3) == null || !EvidenceSiteEnum.RECEPTION.getStatus().equals(pictureList.get(3).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.RECEPTION.getStatus());
            pictureList.add(3, pictureEntity);
        }
        if (pictureList.size() <= 4 || pictureList.get(4) == null || !EvidenceSiteEnum.ROOM_NUMBER.getStatus().equals(pictureList.get(4).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.ROOM_NUMBER.getStatus());
            pictureList.add(4, pictureEntity);
        }
        if (pictureList.size() <= 5 || pictureList.get(5) == null || !EvidenceSiteEnum.SONG_PLATFORM.getStatus().equals(pictureList.get(5).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.SONG_PLATFORM.getStatus());
            pictureList.add(5, pictureEntity);
        }
        if (pictureList.size() <= 6 || pictureList.get(6) == null || !EvidenceSiteEnum.TV_SCREEN.getStatus().equals(pictureList.get(6).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.TV_SCREEN.getStatus());
            pictureList.add(6, pictureEntity);
        }
        if (pictureList.size() <= 7 || pictureList.get(7) == null || !EvidenceSiteEnum.ROOM_PANORAMA.getStatus().equals(pictureList.get(7).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.ROOM_PANORAMA.getStatus());
            pictureList.add(7, pictureEntity);
        }
        if (pictureList.size() <= 8 || pictureList.get(8) == null || !EvidenceSiteEnum.FIRE_SAFETY_EVACUATION_DIAGRAM.getStatus().equals(pictureList.get(8).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.FIRE_SAFETY_EVACUATION_DIAGRAM.getStatus());
            pictureList.add(8, pictureEntity);
        }
        if (pictureList.size() <= 9 || pictureList.get(9) == null || !EvidenceSiteEnum.LOCATION_IDENTIFICATION_OBJECT.getStatus().equals(pictureList.get(9).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.LOCATION_IDENTIFICATION_OBJECT.getStatus());
            pictureList.add(9, pictureEntity);
        }
        if (pictureList.size() <= 10 || pictureList.get(10) == null || !EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus().equals(pictureList.get(10).getEvidenceSite())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus());
            pictureList.add(10, pictureEntity);
        }
        //最后一个已有图片时追加补充照片空位
        int index = pictureList.size();
        if (index < 20 && pictureList.get(index - 1) != null && !TextUtils.isEmpty(pictureList.get(index - 1).getPath())) {
            pictureEntity = new ProofFileEntity();
            pictureEntity.setEvidenceSite(EvidenceSiteEnum.OTHER_SUPPLEMENTS_PHOTO.getStatus());
            pictureList.add(pictureEntity);
        }
        notifyPictureChanged();
    }
    /**
     * 保证视频列表有添加位（最多10个）
     */
    public final void fillVideoSlots() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        ProofFileEntity videoEntity = new ProofFileEntity();
        // If index 0 is not a video entry, a blank video slot is appended at the end, not inserted
        // at 0.
        if (videoList.size() <= 0 || videoList.get(0) == null || !EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(videoList.get(0).getEvidenceSite())) {
            videoEntity.setEvidenceSite(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus());
            videoList.add(videoEntity);
        }
        int index = videoList.size();
        // Adds an empty add slot after the last video when that one has a path, up to 10 entries.
        if (index < 10 && videoList.get(index - 1) != null && !TextUtils.isEmpty(videoList.get(index - 1).getPath())) {
            videoEntity = new ProofFileEntity();
            videoEntity.setEvidenceSite(EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus());
            videoList.add(videoEntity);
        }
        notifyVideoChanged();
    }
    public final void notifyPictureChanged() {
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }
    public final void notifyVideoChanged() {
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 取消任务
     */
    public final void cancelUpload() {
    }
    /**
     * Chooses the unit by 1024 steps; 1536 bytes gives 1.5 KB, and 1024*1024*1024 still fits in an
     * int, so the bounds do not overflow.
     */
    public final void showFileSize(long size) {
        String sizeStr = "";
        if (size < 1024) {
            //B
            sizeStr = getString(R.string.file_size_b, Float.valueOf(size));
        } else if (size < 1024 * 1024 && size >= 1024) {
            //KB
            sizeStr = getString(R.string.file_size_kb, Float.valueOf(size / 1024f));
        } else if (size < 1024 * 1024 * 1024 && size >= 1024 * 1024) {
            //M
            sizeStr = getString(R.string.file_size_mb, Float.valueOf(size / (1024f * 1024)));
        } else {
            //G
            sizeStr = getString(R.string.file_size_gb, Float.valueOf(size / (1024f * 1024 * 1024)));
        }
        if (ktvDocumentContainerUploadSize != null) {
            ktvDocumentContainerUploadSize.setText(sizeStr);
        }
    }
    /**
     * 文档隐藏显示切换
     * @param isUploading
     */
    public final void setDocumentVisible(boolean isUploading) {
        if (ktvDocumentContainer != null) {
            ktvDocumentContainer.setVisibility(isUploading ? View.GONE : View.VISIBLE);
        }
        if (ktvDocumentContainerUpload != null) {
            ktvDocumentContainerUpload.setVisibility(isUploading ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * The first flag shows the progress text and hides the delete icon, or the reverse. The second
     * flag false shows paused and sets stop; otherwise a positive percentage shows it, e.g. 45,
     * and zero shows waiting. documentEntity must be non-null when the progress view exists.
     */
    public final void updateDocumentProgress(boolean isUploadSuccess, boolean isUploading, long percentage) {
        if (ktvDocumentContainerUploadProgress != null) {
            ktvDocumentContainerUploadProgress.setVisibility(isUploadSuccess ? View.VISIBLE : View.GONE);
            if (!isUploading) {
                documentEntity.setStop(true);
                ktvDocumentContainerUploadProgress.setText(R.string.upload_paused);
                ktvDocumentContainerUploadProgress.setTextColor(getResources().getColor(R.color.price_discount_red));
            } else if (percentage > 0) {
                documentEntity.setStop(false);
                ktvDocumentContainerUploadProgress.setText(getString(R.string.upload_progress_percent, Long.valueOf(percentage)));
                ktvDocumentContainerUploadProgress.setTextColor(getResources().getColor(R.color.link_blue));
            } else {
                documentEntity.setStop(false);
                ktvDocumentContainerUploadProgress.setText(R.string.upload_waiting);
                ktvDocumentContainerUploadProgress.setTextColor(getResources().getColor(R.color.text_secondary));
            }
        }
        if (ktvDocumentContainerUploadDelete != null) {
            ktvDocumentContainerUploadDelete.setVisibility(isUploadSuccess ? View.GONE : View.VISIBLE);
        }
    }
    // ProofDetailPresenter reports its failures as showError
    @Override
    public void showError(int statusCode, String res, String msg) { onRequestFailure(statusCode, res, msg); }

    /**
     * 显示错误详情
     * @param msg 错误信息
     */
    @Override
    public void onRequestFailure(int statusCode, String res, String msg) {
        showToast3(msg);
    }
    @Override
    public void onRequestFinish() {
        dismissLoading();
    }
    @Override
    public void onRequestCancel() {
    }
    /**
     * 加载进度
     * @param msg 提示信息
     */
    @Override
    public void onRequestStart(String msg) {
        showLoading(msg);
    }
    @Override
    public void initStatusBar() {
        // The status bar keeps light icons, and the base class back-key flag is set.
        disableDarkStatusBar();
        backKeyBlocked = true;
    }

    /**
     * An empty state from the presenter triggers a fresh detail load.
     */
    @Override
    public void showIxbelioEmpty() {
        //刷新，重新加载请求
        if (detailPresenter != null) {
            detailPresenter.loadProofDetail(packageNo, false);
        }
    }

    /**
     * The message is not shown; any text callback just reloads the detail.
     */
    @Override
    public void showProofText(String msg) {
        //刷新留证详情接口数据
        if (detailPresenter != null) {
            detailPresenter.loadProofDetail(packageNo, false);
        }
    }
    /**
     * 有未完成的提交时提示
     */
    public final void showRecommitDialog() {
        // Built and shown only when no instance exists yet; its confirm callback and cancel
        // listener are both bound to this activity.
        if (recommitDialog == null) {
            recommitDialog = new ThemedConfirmCancelDialog();
            recommitDialog.setupParams(this, null, new ProofDialogCancelListener(this));
            recommitDialog.title = getString(R.string.ktv_recommit_title);
            recommitDialog.message = getString(R.string.ktv_recommit_message);
            recommitDialog.cancelText = getString(R.string.ktv_recommit_cancel);
            recommitDialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
            recommitDialog.confirmText = getString(R.string.ktv_recommit_confirm);
            recommitDialog.confirmColor = getResources().getColor(R.color.dialog_delete_red);
            recommitDialog.callback = new ProofPermissionListener(this);
            recommitDialog.show(getSupportFragmentManager(), "recommit");
        }
    }
    /**
     * 显示删除任务的对话框
     * @param entity
     */
    public final void showRemoveTaskDialog(ProofFileEntity entity) {
        // Only one remove dialog exists at a time; its dismiss callback nulls the field and
        // releases the lock, and the entity captured here is the one the first action deletes by
        // uploadId.
        if (removeTaskDialog == null) {
            removeTaskDialog = new ButtonPairDialog();
            removeTaskDialog.setupParams(null, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (removeTaskDialog != null) {
                        removeTaskDialog = null;
                    }
                    IxbelioKTVActivity.this.isBusy = false;
                }
            });
            removeTaskDialog.confirmText = getString(R.string.action_replace);
            removeTaskDialog.confirmColor = getResources().getColor(R.color.link_blue);
            removeTaskDialog.cancelText = getString(R.string.action_delete);
            removeTaskDialog.cancelColor = getResources().getColor(R.color.dialog_delete_red);
            removeTaskDialog.callback = new DraraRoActions() {
                @Override
                public void onFirstAction() {
                    // The first action releases the lock and asks the server to delete this
                    // evidence; the second action only releases the lock.
                    IxbelioKTVActivity.this.isBusy = false;
                    //删除证据
                    packageModifyPresenter.deleteEvidence(packageNo, entity.getUploadId(), true);
                }

                @Override
                public void onSecondAction() {
                    IxbelioKTVActivity.this.isBusy = false;
                }
            };
            removeTaskDialog.show(getSupportFragmentManager(), "remove_task_hint");
        }
    }
}
