/*
 * Runs the personal real-name verification screen, where the user supplies the portrait side and
 * the emblem side of an ID card, by gallery or camera. Each chosen image goes through
 * uploadImageFile: ObsObjectKeyPresenter fetches an object key, ObsUploadTask uploads the file,
 * and upload progress is shown through a main-looper Handler that uses message codes 1000 to 1004.
 * headSide and pickSide record which side the current pick targets. On success the side is chosen
 * by comparing uploadFile with headPath and backPath, and that side's object key and size are
 * stored. Submit requires both sides to have a path and a key, then either runs ID-card OCR on the
 * portrait image or requests an OCR access token again. The presenters are created in initView
 * (the key presenter on first upload) and detached in releaseResources.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.mine.nameauth.PersonFieldResetListener;
import app.mine.nameauth.PersonFinishListener;
import app.mine.nameauth.PersonIdFrontOcrListener;
import app.mine.nameauth.PersonImagePickCallback;
import app.mine.nameauth.PersonOcrTokenListener;
import app.base.BaseActivity;
import app.dialog.choice.TitledConfirmDialog;
import app.dialog.photosource.PhotoSourceDialog;
import app.dialog.progress2.ProgressDialog;
import app.nameauth.view.NameAuthDoneView;
import app.nameauth.view.NameAuthView;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.ui.gallery.CallbackDelegate;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.account.AppUtils;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.dialog.callback.OnDismissCallback;
import app.account.CommonUtils;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.widget.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证-个人
 */
public class NameAuthPersonActivity extends BaseActivity implements NameAuthView, NameAuthDoneView {

	/**
	 * Butter Knife binds these views, and most code paths null-check them before use.
	 */
	@BindView(R.id.tv_component_action_bar_title)	public TextView tvComponentActionBarTitle;
	@BindView(R.id.name_auth_person_head_img)		public ImageView nameAuthPersonHeadImg;
	@BindView(R.id.name_auth_person_back_img)		public ImageView nameAuthPersonBackImg;
	@BindView(R.id.name_auth_person_submit)			public TextView nameAuthPersonSubmit;

	public NameAuthInfoPresenter nameAuthInfoPresenter;
	public NameAuthPresenter nameAuthPresenter;
	public NameAuthEntity nameAuthEntity;
	/**
	 * Picks the submit branch: true runs front-side ID-card OCR on headPath, false only shows a
	 * toast and requests an OCR access token again.
	 */
	public boolean useOcr = false;							//不使用百度OCR
	/**
	 * The path is set as soon as the camera is launched, but the object key is set only after a
	 * multipart upload whose file path equals it, so submit checks both.
	 */
	public String headPath, headObjectKey, headUrl;			//人像面-本地路径，对象Key，Url
	/**
	 * Reset to 0 when the side is picked again, set to the local file length after a successful
	 * upload.
	 */
	public long headSize;									//人像面-对象大小
	public String backPath, backObjectKey, backUrl;			//国徽面-本地路径，对象Key，Url
	public long backSize;									//国徽面-对象大小
	/**
	 * Created lazily by message 1000 and nulled by dismissProgressDialog, so non-null means a
	 * progress dialog is currently shown.
	 */
	public ProgressDialog progressDialog4 = null;

	@Override
	public void releaseResources() {
		// obsObjectKeyPresenter is only created on the first upload, so it may still be null here.
		if (obsObjectKeyPresenter != null)	{ obsObjectKeyPresenter.detachView(); }
		if (nameAuthInfoPresenter != null)	{ nameAuthInfoPresenter.detachView(); }
		if (nameAuthPresenter != null)		{ nameAuthPresenter.detachView(); }
	}

	/**
	 * 消息处理
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// Codes: 1000 updates the bar and creates the dialog if needed, 1001 and 1002 dismiss
			// it, 1003 completes and schedules 1001 after 1000 ms, 1004 resets and schedules 1001
			// after 3000 ms. A successful upload posts 1000 with ProgressMessage(100, 100) and
			// then 1003, so the full bar stays about one second.
			switch (msg.what) {
				case 1000: {
					// For code 1000, msg.obj must be a ProgressMessage, or this cast throws.
					final ProgressMessage message = (ProgressMessage) msg.obj;
					if (progressDialog4 != null) {
						progressDialog4.updateProgress(message.getCurrentSize(), message.getTotalSize());
					} else {
						// The first progress message creates and shows the dialog, and later ones
						// only update it.
						progressDialog4 = new ProgressDialog();
						progressDialog4.setupDialog(getApplicationContext(), null, null);
						progressDialog4.show(getSupportFragmentManager(), "progress");
						progressDialog4.updateProgress(message.getCurrentSize(), message.getTotalSize());
					}
				} break;
				case 1001:	//关闭对话框
				case 1002: {
					dismissProgressDialog(NameAuthPersonActivity.this);
				} break;
				case 1003: {
					// A 1003 or 1004 that arrives after the dialog was already dismissed does
					// nothing.
					if (progressDialog4 == null) { return; }
					// Lets the user tap outside to close the dialog during the one-second delay
					// before the automatic 1001.
					if (progressDialog4.getDialog() != null) { progressDialog4.getDialog().setCanceledOnTouchOutside(true); }
					progressDialog4.completeProgress();
					if (handler != null) { handler.sendEmptyMessageDelayed(1001, 1000); }
				} break;
				case 1004: {
					if (progressDialog4 == null) { return; }
					progressDialog4.resetProgress();
					if (handler != null) { handler.sendEmptyMessageDelayed(1001, 3000); }
				} break;
			}
		}
	};

	/**
	 * 关闭进度对话框
	 * @param activity			页面
	 */
	public static void dismissProgressDialog(NameAuthPersonActivity activity) {
		// Exceptions from dismiss are printed and swallowed. If dismiss throws, progressDialog4
		// stays set because the null assignment is skipped.
		try {
			if (activity.progressDialog4 != null) {
				activity.progressDialog4.dismiss();
				activity.progressDialog4 = null;
			}
		} catch (Exception e) { e.printStackTrace(); }
	}

	@Override
	public void initParams() {
		disableDarkStatusBar();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_name_auth_person_auth;
	}

	@Override
	public void initView() {
		nameAuthInfoPresenter = new NameAuthInfoPresenter(this);
		nameAuthPresenter = new NameAuthPresenter(this);
	}

	@Override
	public void lazyLoad() {
		if (nameAuthInfoPresenter != null) {
			// Results come back through showNameAuth, onRequestLoading and onRequestFailed below.
			nameAuthInfoPresenter.loadNameAuthInfo(true);
		}
	}

	@OnClick({R.id.name_auth_person_head_img, R.id.name_auth_person_back_img,
			R.id.name_auth_person_submit, R.id.iv_component_action_bar_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.name_auth_person_head_img:	{ showImageSourceDialog(true); } break;
			case R.id.name_auth_person_back_img:	{ showImageSourceDialog(false); } break;
			case R.id.name_auth_person_submit:	{
				//①判断身份证正反面
				boolean checkParam = true;
				// The portrait side is checked first, so when both sides are missing only the
				// portrait hint is shown. A side whose upload has not finished has a path but no
				// key and is rejected too.
				if (TextUtils.isEmpty(headPath) || TextUtils.isEmpty(headObjectKey)) {
					checkParam = false;
					showToast3(getString(R.string.name_auth_hint_head_img));
				} else if (TextUtils.isEmpty(backPath) || TextUtils.isEmpty(backObjectKey)) {
					checkParam = false;
					showToast3(getString(R.string.name_auth_hint_back_img));
				}
				//②提交
				if (checkParam) {
					if (useOcr) {											//识别
						try {
							// Sends the portrait image file as the front side, with direction
							// detection and image quality 20, to the OCR listener.
							IDCardParams param = new IDCardParams();
							param.setImageFile(new File(headPath));
							param.setIdCardSide(IDCardParams.ID_CARD_SIDE_FRONT);
							param.setDetectDirection(true);
							param.setImageQuality(20);
							showLoading("");
							// Disables submit while recognition runs so a second tap cannot start
							// another request.
							if (nameAuthPersonSubmit != null) { nameAuthPersonSubmit.setEnabled(false); }
							OCR.getInstance(this).recognizeIDCard(param, new PersonIdFrontOcrListener(this));
						} catch (Exception e) {
							e.printStackTrace();
							dismissLoading();									//关闭加载
							showToast3(getString(R.string.service_not_access_hint));
							if (nameAuthPersonSubmit != null) { nameAuthPersonSubmit.setEnabled(true); }
							CommonUtils.reportException("百度OCR识别，抛出异常", e);
						}
					} else {												//直接提交
						// No submission happens in this branch: it shows a toast and starts a new
						// token request handled by PersonOcrTokenListener.
						showToast3(getString(R.string.name_auth_invoke_fucking_api));
						OCR.getInstance(this).initAccessTokenWithAkSk(new PersonOcrTokenListener(this),
								getApplicationContext(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
					}
				}
			} break;
			case R.id.iv_component_action_bar_back: {
				finish();
			} break;
		}
	}

	//region>>>选图_裁剪

	public GalleryConfig galleryConfig;
	public CallbackDelegate galleryCallback;
	public PhotoSourceDialog sourceDialog = null;
	public boolean headSide;					//当前选择的是否人像面
	public int pickSide = 0;					//选图场景（0人像面，1国徽面）
	public List<String> selectedPaths = new ArrayList<>();

	/**
	 * 人像面、国徽面图片-显示选择框
	 * @param isHead			人像面
	 */
	public final void showImageSourceDialog(final boolean isHead) {
		// Stored in a field because the permission callbacks read headSide later, after the user
		// picks a source.
		this.headSide = isHead;
		//①实例化对话框
		if (sourceDialog == null) {
			sourceDialog = new PhotoSourceDialog();
			sourceDialog.configure(null, new OnDismissCallback() {
				@Override
				public void onDismissed() {
					if (sourceDialog != null) {
						sourceDialog = null;
					}
				}
			});
			sourceDialog.listener = new PhotoSourceDialog.PhotoSourceListener() {
				@Override
				public void onSourceSelected(PhotoSourceDialog.PhotoSource source) {
					// Both the gallery and the camera branch request the same combined camera and
					// storage permission.
					PermissionType type = PermissionType.TYPE_CAMERA_STORAGE;
					// Dispatches on the enum ordinal, so it relies on the declaration order of
					// PhotoSource: 1 is the album and 0 is the camera, as the inline comments
					// mark.
					switch (source.ordinal()) {
						case 1: {		//相册
							PermissionRequest permissionRequest = new PermissionRequest();
							PermissionRequest.PermissionCallback callback = new PermissionRequest.PermissionCallback() {
								@Override
								public void onGranted() {
									// Clears the targeted side and restores its placeholder image,
									// so a stale object key cannot pass the submit check while a
									// new image is pending.
									if (headSide) {					//人像面
										headPath = null;
										headObjectKey = null;
										headSize = 0;
										if (nameAuthPersonHeadImg != null) {
											nameAuthPersonHeadImg.setImageResource(R.drawable.btn_name_auth_head);
										}
									} else {								//国徽面
										backPath = null;
										backObjectKey = null;
										backSize = 0;
										if (nameAuthPersonBackImg != null) {
											nameAuthPersonBackImg.setImageResource(R.drawable.btn_name_auth_back);
										}
									}
									// Tells the image-pick callback which side the picked image
									// belongs to: 0 is portrait, 1 is emblem.
									pickSide = headSide ? 0 : 1;
									// Rebuilds the shared config with the callback and the same
									// selectedPaths list before opening the picker.
									galleryConfig.getBuilder().iHandlerCallBack(galleryCallback).pathList(selectedPaths).build();
									GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(NameAuthPersonActivity.this);
								}
							};
							permissionRequest.callback = callback;
							permissionRequest.request(NameAuthPersonActivity.this, type);
						} break;
						case 0: {		//拍照
							PermissionRequest permissionRequest = new PermissionRequest();
							PermissionRequest.PermissionCallback callback = new PermissionRequest.PermissionCallback() {
								@Override
								public void onGranted() {
									if (headSide) {					//人像面
										headPath = null;
										headObjectKey = null;
										headSize = 0;
										if (nameAuthPersonHeadImg != null) {
											nameAuthPersonHeadImg.setImageResource(R.drawable.btn_name_auth_head);
										}
									} else {								//国徽面
										backPath = null;
										backObjectKey = null;
										backSize = 0;
										if (nameAuthPersonBackImg != null) {
											nameAuthPersonBackImg.setImageResource(R.drawable.btn_name_auth_back);
										}
									}
									Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
									// A null result means no activity can capture an image. The
									// else branch shows a hint and reports the failure instead of
									// launching.
									if (intent.resolveActivity(getPackageManager()) != null) {
										String nameAuthPath = AppUtils.getNameAuthCachePath();
										File nameAuthDir = new File(nameAuthPath);
										// Creates the cache directory on first use so the camera
										// app has somewhere to write.
										if (!nameAuthDir.exists()) { nameAuthDir.mkdirs(); }
										// The file name is the cache path, a separator, the
										// current time formatted by TimeFormatter, and ".png".
										nameAuthPath = AppStringUtils.newBuilderFrom(nameAuthPath).append(File.separator)
												.append(TimeFormatter.formatTime(System.currentTimeMillis())).append(".png").toString();
										File nameAuthFile = new File(nameAuthPath);
										// The target path is stored before capture so
										// onActivityResult, guided by pickSide, can open the same
										// file.
										if (headSide) {
											pickSide = 0;
											headPath = nameAuthPath;
										} else {
											pickSide = 1;
											backPath = nameAuthPath;
										}
										// The authority must match the app's FileProvider
										// declaration. It is the same authority the gallery config
										// uses.
										Uri imageUri = FileProvider.getUriForFile(BaseApplication.instance,
												"com.gallatix.ubanquan.fileprovider", nameAuthFile);
										intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
										intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
										// Grants read and write on the content URI to every
										// activity that can handle the intent, so whichever camera
										// app runs can write the photo.
										List<ResolveInfo> resInfoList = getPackageManager()
												.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
										for (ResolveInfo resolveInfo : resInfoList) {
											String packageName = resolveInfo.activityInfo.packageName;
											grantUriPermission(packageName, imageUri,
													Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
													Intent.FLAG_GRANT_READ_URI_PERMISSION);
										}
										// Request code 10002 is the one onActivityResult handles.
										startActivityForResult(intent, 10002);
									} else {										//intent resolve activity failed
										showToast3(getString(R.string.preference_not_access_hint));
										LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
										// The report text appends the logged-in account's phone
										// number, or "无号码" when there is none.
										CommonUtils.reportException(AppStringUtils.newBuilderFrom("Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(getPackageManager())==null--")
												.append(loginEntity != null && !TextUtils.isEmpty(loginEntity.getPhone()) ? loginEntity.getPhone() : "无号码").toString(), null);
									}
								}
							};
							permissionRequest.callback = callback;
							permissionRequest.request(NameAuthPersonActivity.this, type);
						} break;
					}
				}
			};
			sourceDialog.show(getSupportFragmentManager(), "source_type");
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		//标题
		if (tvComponentActionBarTitle != null) {
			tvComponentActionBarTitle.setText(R.string.account_safe_hint23);
			// The size is given in dip, so the title keeps its size independent of the user's
			// font-scale setting.
			tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
		}
		//自定义图片加载器
		galleryCallback = new CallbackDelegate(new PersonImagePickCallback(this));
		// The picker allows one image only, has no camera button, and records picks in the shared
		// selectedPaths list.
		galleryConfig = new GalleryConfig.Builder()
				.imageLoader(new GlideImageLoader())			//ImageLoader 加载框架
				.iHandlerCallBack(galleryCallback)				//监听接口
				.provider("com.gallatix.ubanquan.fileprovider")		//provider
				.pathList(selectedPaths)						//记录已选的图片
				.multiSelect(false)								//是否多选
				.multiSelect(false, 1)							//配置是否多选的同时 配置多选数量
				.isShowCamera(false)							//是否显示相机按钮
				.filePath("/Gallery/Pictures")					//图片存放路径
				.build();
		// These builder calls run after the first build() and further adjust the same config.
		galleryConfig.getBuilder().multiSelectNumber(false);
		galleryConfig.getBuilder().isOpenCamera(false).build();		//不直接打开照相机
		//百度OCR
		OCR.getInstance(this).initAccessTokenWithAkSk(new PersonOcrTokenListener(this),
				getApplicationContext(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
	}

	@Override
	public void onNameAuthDone() {
		// Guarded by the field, so repeated done callbacks show at most one confirm dialog while
		// confirmDialog holds one.
		if (confirmDialog == null) {
			confirmDialog = new TitledConfirmDialog();
			// The dialog gets PersonFieldResetListener in setupParams and PersonFinishListener as
			// its callback; both are wired to this activity.
			confirmDialog.setupParams(this, null, new PersonFieldResetListener(this));
			String title = getString(R.string.name_auth_done_hint);
			String content = getString(R.string.name_auth_done_hint2);
			confirmDialog.title = title;
			confirmDialog.message = content;
			String confirmText = getString(R.string.hint_ok_to_rest_td);
			int confirmTextColor = getResources().getColor(R.color.colorLightBlue_10DBFF);
			confirmDialog.confirmText = confirmText;
			confirmDialog.confirmColor = confirmTextColor;
			confirmDialog.callback = new PersonFinishListener(this);
			confirmDialog.show(getSupportFragmentManager(), "confirm_hint");
		}
	}

	public TitledConfirmDialog confirmDialog;

	//region>>>OSS相关参数

	public ObsUploadTask uploadTask;					//上传任务
	public ObsObjectKeyPresenter obsObjectKeyPresenter;	//对象Key
	public File uploadFile;								//上传文件

	/**
	 * 上传图片文件
	 *
	 * @param nameAuthFile			待上传文件
	 */
	public final void uploadImageFile(File nameAuthFile) {
		//①待上传文件
		uploadFile = nameAuthFile;
		//②获取对象Key
		if (obsObjectKeyPresenter == null) {
			// Created once. Its callbacks read the uploadFile field when they fire, so they always
			// use the file from the latest uploadImageFile call.
			obsObjectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
				@Override
				public void onTransferProgress(String hintMessage) {
					showLoading(hintMessage);
				}
				@Override
				public void onTransferResult(String objectKey, long objectSize) {
					//构建文件上传异步请求
					if (uploadTask == null) {
						// Only one upload task exists at a time. An object key that arrives while
						// a task is running is ignored until success or failure clears uploadTask.
						uploadTask = new ObsUploadTask(uploadFile, objectKey, CommonUtils.getPublicResPath(
								BaseApplication.instance), new UploadCallback() {
							@Override
							public void onUploadSuccess(Object result, String key) {
								//进度条100%
								if (handler != null) {
									// Forces the bar to 100% before the completion message 1003 is
									// posted.
									Message message = handler.obtainMessage();
									message.obj = new ProgressMessage(100, 100);
									message.what = 1000;
									handler.sendMessage(message);
								}
								//上传结果
								if (!(result instanceof PutObjectResult)) {
									CompleteMultipartUploadResult entity = (CompleteMultipartUploadResult) result;
									AppStringUtils.logBuilderDebug(AppStringUtils.concatThree("文件上传结果【成功】：", "\n",
											"getBucketName:").append(entity.getBucketName()).append("\n")
											.append("getVersionId:").append(entity.getVersionId()).append("\n")
											.append("getObjectKey:").append(entity.getObjectKey()).append("\n")
											.append("getObjectUrl:").append(entity.getObjectUrl()).append("\n")
											.append("getEtag:").append(entity.getEtag()).append("\n")
											.append("getLocation:").append(entity.getLocation()).append("\n")
											.append("getStatusCode:").append(entity.getStatusCode()), "\n");
									// Re-enables the image and submit views.
									if (nameAuthPersonHeadImg != null) { nameAuthPersonHeadImg.setEnabled(true); }
									if (nameAuthPersonBackImg != null) { nameAuthPersonBackImg.setEnabled(true); }
									if (nameAuthPersonSubmit != null) { nameAuthPersonSubmit.setEnabled(true); }
									//回调副作用
									if (uploadFile.getAbsolutePath().equals(headPath)) {		//人像面
										headObjectKey = entity.getObjectKey();
										// The size recorded is the local file length, not a value
										// from the upload result.
										headSize = uploadFile.length();
										AppLog.error(AppStringUtils.newBuilderFrom("headObjectKey:").append(headObjectKey)
												.append("---headSize:").append(headSize).toString());
										// Shows the uploaded local image in the slot, with a
										// listener that ignores every event.
										GlideUtil.loadImage(NameAuthPersonActivity.this, headPath,
												new ProgressListener() {
											@Override
											public void onStart() { }
											@Override
											public void onProgress(int percent) {}
											@Override
											public void onSuccess() { }
											@Override
											public void onFailure(Exception e) {}
										}, nameAuthPersonHeadImg);
									} else if (uploadFile.getAbsolutePath().equals(backPath)) {		//国徽面
										backObjectKey = entity.getObjectKey();
										backSize = uploadFile.length();
										AppLog.error(AppStringUtils.newBuilderFrom("backObjectKey:").append(backObjectKey)
												.append("---backSize:").append(backSize).toString());
										GlideUtil.loadImage(NameAuthPersonActivity.this, backPath,
												new ProgressListener() {
											@Override
											public void onStart() { }
											@Override
											public void onProgress(int percent) {}
											@Override
											public void onSuccess() { }
											@Override
											public void onFailure(Exception e) {}
										}, nameAuthPersonBackImg);
									}
								}
								//发送消息，1秒后关闭对话框
								if (handler != null) { handler.sendEmptyMessage(1003); }
								// Clearing the task lets the next object key start a new upload.
								uploadTask = null;								//关闭
							}

							@Override
							public void onUploadProgress(long currentSize, long totalSize,
														 long speed, long averageSpeed) {
								//进度条
								if (handler != null) {
									Message message = handler.obtainMessage();
									// Each progress callback posts code 1000 and dismisses the
									// loading indicator shown after execute, so the progress
									// dialog replaces it.
									message.obj = new ProgressMessage(totalSize, currentSize);
									message.what = 1000;
									handler.sendMessage(message);
								}
								dismissLoading();
							}

							@Override
							public void onSignedUrl(String key) {

							}

							@Override
							public void onSignedUrlFailed() {

							}

							@Override
							public void onUploadFailed(Object result) {
								// Shows the error toast for a PutObjectResult, a null result or a
								// multipart result; any other result type gets no toast.
								dismissLoading();
								//上传结果
								if (result instanceof PutObjectResult) {
									showToast3(getString(R.string.hint_photo_upload_error));
								} else if (result == null || result instanceof CompleteMultipartUploadResult) {
									showToast3(getString(R.string.hint_photo_upload_error));
								}
								//进度条 -1
								if (handler != null) { handler.sendEmptyMessage(1004); }
								// Clearing the task lets a retry start a new upload; the 1004
								// message posted just before resets the bar and closes it after
								// three seconds.
								uploadTask = null;								//关闭
							}
						});
						// Starts the upload, then shows loading until the first progress callback
						// dismisses it.
						uploadTask.execute();
						showLoading("");
					}
				}
				// ObsObjectKeyPresenter reports its failures as onError
				@Override
				public void onError(int code, String msg, String desc) { onTransferError(code, msg, desc); }
				@Override
				public void onTransferError(int code, String msg, String desc) {
					// Key request failures surface only as a toast of desc; onError above forwards
					// here.
					showToast3(desc);
				}
				@Override
				public void onRequestDone() {
					dismissLoading();
				}
			});
		}
		// Runs on every call, including the first, and a successful reply continues in
		// onTransferResult with the new object key.
		obsObjectKeyPresenter.loadFileHash(true);
	}

	@Override
	public void onRequestDone() {
		// Ends the loading state for the activity's own presenter requests.
		dismissLoading();
	}

	//endregion

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10002: {		//拍照
				// A cancelled capture uploads nothing. The side keeps the path of a file that was
				// never written and a null key, so submit stays blocked.
				if (resultCode == RESULT_OK) {
					File file;
					// pickSide, set when the camera was launched, chooses which stored path to
					// upload; any other value returns without uploading.
					switch (pickSide)	{
						case 0:	{		//人像面
							file = new File(headPath);
						} break;
						case 1:	{		//国徽面
							file = new File(backPath);
						} break;
						default:			{ return; }
					}
					//开始上传
					uploadImageFile(file);
				}
			} break;
			default:					break;
		}
	}

	//endregion


	//region>>>实名认证

	@Override
	public void showNameAuth(NameAuthEntity nameAuthEntity) {
		// Keeps the verification info delivered by NameAuthInfoPresenter.
		this.nameAuthEntity = nameAuthEntity;
	}

	@Override
	public void onRequestLoading(String hintMessage) {
		// Shows the loading state with the presenter's hint text.
		showLoading(hintMessage);
	}

	// NameAuthInfoPresenter reports its failures as onRequestFailed
	@Override
	public void onRequestFailed(int code, String hintMessage, String desc) { onRequestError(code, hintMessage, desc); }

	@Override
	public void onRequestError(int code, String hintMessage, String desc) {
		//该错误码不提示
		if (code == 10007) {
			return;
		}
		showToast3(desc);
	}

	//endregion

}
