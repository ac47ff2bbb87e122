/*
 * Runs a portrait video-capture screen on the legacy android.hardware.Camera API. It opens the
 * back or front camera into a SurfaceView preview, records 720p audio and video through
 * MediaRecorder, and hands the finished file to MelmeBexVideoPreviewActivity. onResume calls
 * openCamera, and the shot button calls toggleRecording, which runs startRecording or
 * stopRecording; stopRecording starts the preview screen with request code 10017. onActivityResult
 * then either returns the file path to the caller or reopens the camera for another take. While
 * recording, recordHandler ticks each second to update the clock, warn near the three-hour cap and
 * watch file growth, and focusHandler autofocuses every 20 seconds; both read the shared recording
 * flag and camera fields.
 */
package com.gallatix.ubanquan.activity.saving.video;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.account.AppUtils;
import app.melmebex.video.callbacks.TimeLimitDialogDismissCallback;
import app.melmebex.video.callbacks.NoOpAutoFocusCallback;
import app.melmebex.video.callbacks.NoOpCallback;
import app.melmebex.video.callbacks.VideoInitRunnable;
import app.melmebex.video.callbacks.ZoomFocusTouchListener;
import app.dialog.choice.OneButtonDialog;
import app.ui.clickguard.ThrottledClickListener;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.account.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.io.File;
import java.io.IOException;

/**
 * Layout views are bound by ButterKnife and null-checked before each use; the camera, recorder and
 * flags are fields shared by the click handlers, the surface callback and both handlers, and
 * several of the mutators are synchronized on the activity.
 */
public class MelmeBexVideoActivity extends BaseActivity {
	// 左上角返回箭头
	@BindView(R.id.iv_component_actionbar_back)
	public ImageView ivComponentActionBarBack;
	// 底部开始录制或者保存
	@BindView(R.id.video_iv_shot)
	public ImageView videoIvShot;
	// 摄像头预览
	@BindView(R.id.video_sv_preview)
	public SurfaceView videoSvPreview;
	// 黑屏遮罩层
	@BindView(R.id.video_v_hide)
	public View videoVHide;
	@BindView(R.id.video_cover)
	public View videoCover;
	// 切换摄像头
	@BindView(R.id.video_tv_top_function_switcher)
	public ImageView videoTvTopFunctionSwitcher;
	// 闪光灯
	@BindView(R.id.video_tv_top_function_flashlight)
	public ImageView videoTvTopFunctionFlashlight;
	// 开启黑屏
	@BindView(R.id.video_tv_top_function_hide)
	public LinearLayout videoTvTopFunctionHide;
	// 录制时间
	@BindView(R.id.video_tv_bottom_time)
	public TextView videoTvBottomTime;
	// 调整对焦
	@BindView(R.id.shot_rl_focus_bg)
	public RelativeLayout shotRlFocusBg;
	@BindView(R.id.shot_tv_zoom)
	public TextView shotTvZoom;
	@BindView(R.id.shot_rl_focus_icon)
	public View shotRlFocusIcon;
	/**
	 * 相机对象
	 */
	public Camera camera;
	/**
	 * 屏幕宽度
	 */
	public int screenWidth;
	/**
	 * 媒体记录器
	 */
	public MediaRecorder mediaRecorder;
	/**
	 * 文件保存目录
	 */
	public String saveDir;
	/**
	 * 当前录制文件路径
	 */
	public String videoPath;
	/////////////弹框等资源
	public OneButtonDialog timeLimitDialog;
	/////////////控制摄像头的前后切换等操作
	/**
	 * 是否使用后置摄像头
	 */
	public volatile boolean useBackCamera = true;
	/**
	 * 闪光灯开启状态
	 */
	public volatile boolean flashOn = false;
	/**
	 * 当前缩放值
	 */
	public int zoomLevel = 1;
	/**
	 * File length seen at the previous tick; recordHandler compares each new length against it to
	 * measure one second of growth.
	 */
	public long lastFileSize = 0L;
	/**
	 * Handles any message, whatever its what value, by autofocusing and re-posting message 1000
	 * for 20 seconds later, so once started it repeats until resetRecordingState removes its
	 * messages.
	 */
	public Handler focusHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// 每20秒重新执行一次自动对焦
			triggerAutoFocus();

			focusHandler.sendEmptyMessageDelayed(1000, 20000);
		}
	};
	/////////////使用Handler确保录制视频时UI能正常更新
	/**
	 * 录制开始时间：毫秒
	 */
	public long recordStartTime;
	/**
	 * 文件大小连续未正常增长的次数
	 */
	public int silentFrameCount = 0;
	/**
	 * 是否正在录制
	 */
	public volatile boolean recording = false;
	/**
	 * Main-thread ticker for message 10000, first posted one second after recording starts; each
	 * tick re-posts itself while recording is true.
	 */
	public Handler recordHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 10000) {
				// 录制中每秒更新一次UI
				if (!recording) {
					// Returning without re-posting ends the tick chain once recording is cleared.
					return;
				}

				long endTime = System.currentTimeMillis();
				long diff = (endTime - recordStartTime) / 1000;
				// 录制超过1秒后才允许点击停止
				if (diff > 1) {
					setShotEnabled(true);
				} else {
					setShotEnabled(false);
				}

				// Splits elapsed seconds into hours, minutes and seconds; for 3725 s, h = 1, i =
				// (3725 - 3600) / 60 = 2, s = 3725 % 60 = 5.
				long h = diff / 3600;
				long i = (diff - h * 3600) / 60;
				long s = diff % 60;
				if (videoTvBottomTime != null) {
					videoTvBottomTime.setText(getString(R.string.time_hms, h, i, s));
				}

				// 接近3小时录制上限时提醒用户
				if (diff >= 10560 && diff < 10590) {
					// The window 10560 to 10590 s is 2:56:00 to 2:56:30, four minutes before the
					// 10800 s cap set in startRecording; the null check shows the dialog only once
					// inside that window.
					if (timeLimitDialog == null) {
						timeLimitDialog = new OneButtonDialog();
						timeLimitDialog.setupParams(MelmeBexVideoActivity.this, null, new TimeLimitDialogDismissCallback(MelmeBexVideoActivity.this));
						timeLimitDialog.title = getString(R.string.tips);
						timeLimitDialog.message = getString(R.string.saving_ubq_video_limit_time_prompt);
						timeLimitDialog.confirmText = getString(R.string.btn_i_got_it);
						timeLimitDialog.confirmColor = getResources().getColor(R.color.colorGreen);
						timeLimitDialog.listener = new NoOpCallback(MelmeBexVideoActivity.this);
						timeLimitDialog.show(getSupportFragmentManager(), "video_time_limit");

						// 当弹框弹出时取消黑屏模式
						if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
							setScreenDimmed(false);
						}
					}
				} else if (diff > 10590) {
					// 超过提醒时间段则主动关闭弹框
					dismissTimeLimitDialog();
				}

				// Re-posted before the file check, so if that check stops the take, the next tick
				// finds recording false and ends the chain.
				if (recordHandler != null) {
					recordHandler.sendEmptyMessageDelayed(10000, 1000);
				}

				// 每秒检查一次文件大小是否正常增长
				File file = new File(videoPath);
				// Relies on videoPath set by startRecording before the first tick; a file not yet
				// on disk is not counted.
				if (file.exists()) {
					long length = file.length();
					// 写入增量小于50KB
					if (length - lastFileSize < 50 * 1024) {
						// For example, 40 KB of growth in one tick (under the 51,200-byte
						// threshold) adds one to the count, while any tick of 50 KB or more resets
						// it to zero.
						silentFrameCount++;
						logError(null, new StringBuilder(64)
								.append("录像中--写入大小出现小于指定值：")
								.append(getString(R.string.time_hms, h, i, s))
								.toString());
					} else {
						// 大小发生变化
						silentFrameCount = 0;
					}
					// 连续3次以上写入不足
					if (silentFrameCount >= 3 && recording) {
						// Three low-growth ticks in a row, about three seconds, end the take
						// through toggleRecording, which with recording true saves and opens the
						// preview.
						logError(null, new StringBuilder(64).append("【连续有音频无视频】：").append(getString(R.string.time_hms, h, i, s)).toString());
						showToast3(getString(R.string.saving_video_cam_exception));
						// 停止录像并进入预览
						toggleRecording();
					}

					// Updated on every tick so the next comparison measures only the latest
					// second's growth.
					lastFileSize = length;
				}
			}
		}
	};
	public long touchDownTime = 0;
	public long lastZoomTime = 0;
	public float focusX = 0;
	public double zoomDistance;
	public double previousZoomDistance;
	public float firstPointerX;
	public float firstPointerY;
	public float secondPointerX;
	public float secondPointerY;
	public float focusY = 0;

	/**
	 * 对焦区域高度
	 */
	public float focusBgHeight = 0;
	/**
	 * Set in openCamera and cleared in surfaceDestroyed; openCamera uses its null state to choose
	 * between registering the callback and starting preview directly.
	 */
	public SurfaceHolder surfaceHolder;
	/**
	 * Drives the preview from the surface lifecycle: creation starts preview in portrait, a size
	 * or format change restarts it, and destruction drops the holder.
	 */
	public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			if (holder == null
					|| holder.getSurface() == null) {
				return;
			}

			// Preview is stopped before setPreviewDisplay switches it to the changed surface; a
			// stop failure is logged and the restart is still attempted.
			if (camera != null) {
				try {
					camera.stopPreview();
				} catch (Exception e) {
					logError(e, new StringBuilder(32).append("--surfaceChanged").append(e.getMessage()).toString());
					e.printStackTrace();
				}

				try {
					// Uses the field rather than the holder argument; both are the same
					// SurfaceView's holder, since openCamera registers this callback on it.
					camera.setPreviewDisplay(surfaceHolder);
					camera.startPreview();
				} catch (IOException e) {
					logError(e, new StringBuilder(32).append("--surfaceChanged").append(e.getMessage()).toString());
					e.printStackTrace();
				}
			}
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			try {
				if (camera != null) {
					// Rotates the preview 90 degrees for portrait use, matching the back camera's
					// recording orientation hint.
					camera.setDisplayOrientation(90);
					camera.setPreviewDisplay(holder);
					camera.startPreview();
				}
			} catch (IOException e) {
				reportError(MelmeBexVideoActivity.this, e, new StringBuilder().append("").append(e.getMessage()).toString());
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			AppLog.debug("");
			// Nulling the holder makes the next openCamera register the callback again instead of
			// drawing to a destroyed surface.
			surfaceHolder = null;
		}
	};
	/**
	 * 初始屏幕亮度
	 */
	public int savedBrightness = 0;
	/**
	 * 切换摄像头的点击防抖
	 */
	public ThrottledClickListener clickDebouncer = new ThrottledClickListener(1500, new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reached from onViewClicked through clickDebouncer.dispatchClick rather than
			// directly.
			switchCamera();
		}
	});
	/**
	 * Read from the launching Intent and passed on in the preview screen's bundle.
	 */
	public String packageId;

	/**
	 * Any exception from autoFocus, for example when preview is not running, is logged rather than
	 * thrown, so the repeating focus timer keeps going.
	 */
	private void triggerAutoFocus() {
		try {
			if (camera != null) {
				camera.autoFocus(new NoOpAutoFocusCallback(this));

			}
		} catch (Exception e) {
			logError(e, new StringBuilder(32).append("--执行对焦操作").append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}

	/**
	 * Steps zoom down one level and mirrors it into zoomLevel and the label; at level 1 nothing
	 * changes, so this never reaches level 0. When zoom is unavailable the label is hidden.
	 */
	private void zoomOut() {
		if (camera == null
				|| camera.getParameters() == null
				|| !canZoom()) {
			if (shotTvZoom != null) {
				shotTvZoom.setVisibility(View.GONE);
			}
			return;
		}

		int value = camera.getParameters().getZoom();
		if (value > 1) {
			try {
				Camera.Parameters param = camera.getParameters();
				param.setZoom(value - 1);
				camera.setParameters(param);
				zoomLevel = value - 1;
				if (shotTvZoom != null) {
					shotTvZoom.setText(zoomLevel + "");
					shotTvZoom.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				logError(e, "");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 切换摄像头
	 */
	private synchronized void switchCamera() {
		// Checked first so a device without a front camera never flips useBackCamera.
		if (!AppUtils.hasFrontCamera(this)) {
			showToast3(getString(R.string.no_front_cam));
			return;
		}

		// openCamera releases the camera, which MediaRecorder holds during a take, so switching is
		// refused while recording.
		if (recording) {
			showToast3(getString(R.string.saving_record_no_switch));
			return;
		}

		// Disabled around the synchronous reopen and enabled again once openCamera returns.
		if (videoTvTopFunctionSwitcher != null) {
			videoTvTopFunctionSwitcher.setEnabled(false);
		}
		// 变更标识
		useBackCamera = !useBackCamera;
		// 切换摄像头
		openCamera(true);

		if (videoTvTopFunctionSwitcher != null) {
			videoTvTopFunctionSwitcher.setEnabled(true);
		}
	}

	/**
	 * Mirror of zoomOut, stepping up one level until getMaxZoom is reached.
	 */
	private void zoomIn() {
		if (camera == null
				|| camera.getParameters() == null
				|| !canZoom()) {

			if (shotTvZoom != null) {
				shotTvZoom.setVisibility(View.GONE);
			}
			return;
		}

		// 具备变焦功能
		int maxZoom = camera.getParameters().getMaxZoom();
		int value = camera.getParameters().getZoom();
		if (value < maxZoom) {
			try {
				Camera.Parameters param = camera.getParameters();

				param.setZoom(value + 1);

				camera.setParameters(param);
				zoomLevel = value + 1;
				if (shotTvZoom != null) {
					shotTvZoom.setText(zoomLevel + "");
					shotTvZoom.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				logError(e, "");
				e.printStackTrace();
			}
		}
	}
	/**
	 * 点击录制按钮时需要切换录制状态，没有开始录制就开始录制，已开始录制就停止录制
	 */
	public final synchronized void toggleRecording() {
		// If startRecording throws, for example from prepare or start, resetRecordingState
		// releases the half-built recorder and clears the flag, and the button is re-enabled for
		// another try.
		if (recording) {
			stopRecording(true);
		} else {
			try {
				startRecording();
			} catch (IOException | RuntimeException e) {
				logError(e, "--开始录制出错--");
				e.printStackTrace();
				// 出现问题，回退
				resetRecordingState();
				setShotEnabled(true);
			}
		}
	}
	/**
	 * The shot button stays disabled here; onActivityResult enables it again when the preview
	 * screen returns without a result.
	 */
	public final void stopRecording(boolean doSave) {
		// 停止过程中禁用拍摄按钮
		setShotEnabled(false);

		resetRecordingState();

		if (doSave) {
			// Reads the same 720p profile as startRecording, so the width and height passed on
			// match the size the recorder was set to.
			CamcorderProfile cpHigh = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);

			Bundle bundle = new Bundle();
			bundle.putString("video_path", videoPath);
			bundle.putInt("video_size_width", cpHigh.videoFrameWidth);
			bundle.putInt("video_size_height", cpHigh.videoFrameHeight);
			bundle.putString("packageId", packageId);
			// Request code 10017 is matched in onActivityResult.
			navigateTo(bundle, MelmeBexVideoPreviewActivity.class, 10017);
		}

		if (videoTvBottomTime != null) {
			videoTvBottomTime.setText(R.string.time_000000);
		}

		// 如果正在显示黑屏则关闭
		if (videoVHide != null && videoVHide.getVisibility() == View.VISIBLE) {
			setScreenDimmed(false);
		}

		// 手动关闭弹框
		dismissTimeLimitDialog();
	}

	//////////////////////////////////////////////////////////////////////////
	// 打开相机，播放预览画面，暂停预览，恢复预览，重置再次打开相机
	public final void logError(Exception e, String note) {
		StringBuilder builder = new StringBuilder();
		builder.append("");
		builder.append(note);
		builder.append("\n");
		if (!TextUtils.isEmpty(videoPath)) {
			builder.append("--录制文件路径：");
			builder.append(videoPath);
			builder.append("\n");
		}
		builder.append("");
		builder.append(Build.BRAND).append("\n").append("");
		builder.append(Build.MODEL).append("\n").append("");
		builder.append(Build.VERSION.RELEASE);
		builder.append("\n");
		LoginEntity user = AppUtils.getLoginInfo(BaseApplication.instance);
		builder.append("");
		builder.append(user != null ? user.getPhone() : "").append("\n").append("");
		builder.append(user != null ? user.getUserId() : "").append("\n").append("");
		builder.append(CommonUtils.getAppInfo(BaseApplication.instance).versionName);
		builder.append("\n");
		if (e != null) {
			CommonUtils.reportException(builder.toString(), e.getCause());
		} else {
			CommonUtils.reportException(builder.toString(), null);
		}
	}

	/**
	 * Static entry point used by the anonymous listeners to reach logError.
	 */
	public static void reportError(MelmeBexVideoActivity activity, Exception e, String note) {
		activity.logError(e, note);
	}
	/**
	 * 开启、关闭闪光灯
	 */
	public final synchronized void setFlashlight(boolean on) {
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			// 没有闪光功能
			this.flashOn = false;
			updateFlashIcon(false);
			return;
		}
		try {
			if (this.camera != null) {
				Camera.Parameters param = this.camera.getParameters();
				param.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
				this.camera.setParameters(param);
				this.flashOn = on;
				updateFlashIcon(on);
			}
		} catch (Exception e) {
			logError(e, "");
			e.printStackTrace();
		}
	}

	/**
	 * 更新闪光灯图标
	 */
	public final void updateFlashIcon(boolean on) {
		if (videoTvTopFunctionFlashlight != null) {
			int target = on ? R.drawable.video_w_on : R.drawable.video_w_off;
			videoTvTopFunctionFlashlight.setImageResource(target);
			// Shown only for the back camera on a device with flash, so switching to the front
			// camera hides the button.
			videoTvTopFunctionFlashlight.setVisibility(this.useBackCamera && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Clearing the reference lets the recordHandler window check create a fresh dialog.
	 */
	public final void dismissTimeLimitDialog() {
		if (timeLimitDialog != null) {
			timeLimitDialog.dismiss();
			timeLimitDialog = null;
		}
	}

	/**
	 * Dimming shows the black overlay and sets brightness to 0 after saving the window brightness
	 * as a 0 to 255 value; undimming hides the overlay and restores that saved value.
	 */
	public final void setScreenDimmed(boolean dimmed) {
		if (dimmed) {
			if (videoVHide != null
					&& View.GONE == videoVHide.getVisibility()) {
				videoVHide.setVisibility(View.VISIBLE);
			}
			// For example a window brightness of 0.5 is saved as 127, since the int cast truncates
			// 127.5.
			savedBrightness = (int) (getWindow().getAttributes().screenBrightness * 255);
			CommonUtils.setScreenBrightness(MelmeBexVideoActivity.this, 0);
			applyStatusBarStyle(false);
		} else {
			if (videoVHide != null
					&& videoVHide.getVisibility() == View.VISIBLE) {
				videoVHide.setVisibility(View.GONE);
			}
			CommonUtils.setScreenBrightness(this, savedBrightness);

			applyStatusBarStyle(true);
		}
	}

	/**
	 * Zero maxZoom or isZoomSupported false both count as no zoom, and the callers then hide the
	 * zoom label.
	 */
	public final boolean canZoom() {
		if (camera == null
				|| camera.getParameters() == null
				|| camera.getParameters().getMaxZoom() == 0
				|| !camera.getParameters().isZoomSupported()) {
			AppLog.debug("");
			return false;
		}
		AppLog.debug("" + camera.getParameters().getMaxZoom());
		return true;
	}

	/**
	 * Nulling after release lets openCamera and the null checks elsewhere treat the camera as
	 * closed.
	 */
	public final void releaseCamera() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	/**
	 * stop has its own try because it throws when the recorder captured no data or was not
	 * recording; reset and release still run. mediaRecorder is nulled only when release succeeds.
	 */
	public final synchronized void releaseRecorder() {
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (Exception e) {
				logError(e, "--MediaRecorder.stop()异常" + e.getMessage());
				e.printStackTrace();
			}
			try {
				mediaRecorder.reset();
				mediaRecorder.release();
				mediaRecorder = null;
			} catch (Exception e) {
				logError(e, new StringBuilder().append("").append(e.getMessage()).toString());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sizes the preview to full screen width and a height that keeps the frame's aspect ratio,
	 * taking the longer side over the shorter so either order of w and h works: for 1280 by 720 on
	 * a 1080-pixel-wide screen, 1280 * 1080 / 720 = 1920. The focus area gets the same height,
	 * kept in focusBgHeight.
	 */
	public final void adjustPreviewSize(int w, int h) {
		if (videoSvPreview != null) {
			RelativeLayout.LayoutParams paramSv = (RelativeLayout.LayoutParams) videoSvPreview.getLayoutParams();
			if (paramSv != null) {
				paramSv.width = screenWidth;
				paramSv.height = (int) ((1.0 * Math.max(w, h) * screenWidth) / Math.min(w, h));
				videoSvPreview.setLayoutParams(paramSv);
			}
		}

		if (shotRlFocusBg != null) {
			RelativeLayout.LayoutParams paramBg = (RelativeLayout.LayoutParams) shotRlFocusBg.getLayoutParams();
			if (paramBg != null) {
				paramBg.width = ViewGroup.LayoutParams.MATCH_PARENT;
				paramBg.height = (int) ((1.0 * Math.max(w, h) * screenWidth) / Math.min(w, h));
				focusBgHeight = paramBg.height;
				shotRlFocusBg.setLayoutParams(paramBg);
			}
		}
	}

	/**
	 * Releases the current camera first so the same or the other facing one can be opened. With no
	 * holder yet, the callback is registered and preview starts in surfaceCreated; otherwise
	 * preview starts here. It then sets autofocus, turns the flash off and re-applies zoomLevel,
	 * so a reopened camera keeps its zoom but not the torch. isSwitcher only controls the delayed
	 * VideoInitRunnable. A failure such as the camera being held elsewhere is logged.
	 */
	public final void openCamera(boolean isSwitcher) {
		releaseCamera();

		try {
			// 释放之前的相机对象后重新打开
			camera = useBackCamera
					? Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
					: Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);

			if (surfaceHolder == null) {
				if (videoSvPreview == null) {
					videoSvPreview = findViewById(R.id.video_sv_preview);
				}

				surfaceHolder = videoSvPreview.getHolder();
				surfaceHolder.addCallback(surfaceCallback);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			} else {
				camera.setDisplayOrientation(90);
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
			}

			// 仅设置自动对焦，其它完全使用默认
			setAutoFocusMode();
			// 关闭闪光灯
			setFlashlight(false);

			if (isSwitcher
					&& focusHandler != null) {
				focusHandler.postDelayed(new VideoInitRunnable(this), 1000);
			}

			applyZoom(zoomLevel);
		} catch (IOException | RuntimeException e) {
			logError(e, new StringBuilder(64).append("--使用前后摄像头（是后置相机：").append(this.useBackCamera).append("").append(e.getMessage()).toString());
		}
	}

	/**
	 * Swaps the shot icon and hides the back arrow while recording, so the arrow cannot be tapped
	 * mid-take.
	 */
	public final void updateRecordButton() {
		if (recording) {
			// 录制
			if (videoIvShot != null) {
				videoIvShot.setImageResource(R.drawable.video_w_record_running);
			}
			if (ivComponentActionBarBack != null) {
				ivComponentActionBarBack.setVisibility(View.GONE);
			}
		} else {
			// 停止
			if (videoIvShot != null) {
				videoIvShot.setImageResource(R.drawable.video_w_record_ready);
			}
			if (ivComponentActionBarBack != null) {
				ivComponentActionBarBack.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Called both from the tick handler and from click paths; the button stays disabled at the
	 * start of a take and while stopping.
	 */
	public final synchronized void setShotEnabled(boolean enabled) {
		if (videoIvShot != null) {
			videoIvShot.setEnabled(enabled);
		}
	}

	/**
	 * Sets the zoom only within 1 to getMaxZoom; out-of-range values are ignored without touching
	 * the label. Unlike zoomIn and zoomOut it does not write zoomLevel, which openCamera passes
	 * in.
	 */
	public final void applyZoom(int value) {
		if (camera == null
				|| camera.getParameters() == null
				|| !canZoom()) {
			if (shotTvZoom != null) {
				shotTvZoom.setVisibility(View.GONE);
			}
			return;
		}

		int maxZoom = camera.getParameters().getMaxZoom();
		if (value < 1
				|| value > maxZoom) {
			// 不合法数值
			return;
		}
		try {
			if (camera != null) {
				Camera.Parameters parameters = camera.getParameters();
				parameters.setZoom(value);
				camera.setParameters(parameters);
			}
			if (shotTvZoom != null) {
				shotTvZoom.setText(value + "");
				shotTvZoom.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			logError(e, "--设置摄像头缩放--");
			e.printStackTrace();
		}
	}

	/**
	 * 重置摄像界面UI
	 */
	public final synchronized void resetRecordingState() {
		// 如果正在显示黑屏则关闭
		if (videoVHide != null
				&& videoVHide.getVisibility() == View.VISIBLE) {
			setScreenDimmed(false);
		}

		// 手动关闭弹框
		dismissTimeLimitDialog();

		// 释放媒体记录器
		releaseRecorder();

		// Cleared only after releaseRecorder, so the flag stays true until the recorder is
		// released; the tick handler sees it on its next run and stops.
		recording = false;

		updateRecordButton();
		// Removes pending focus messages so the 20-second autofocus loop stops with the take;
		// recordHandler ends by itself through its recording check.
		cancelHandlerMessages(focusHandler);
	}

	/**
	 * Only the focus mode is changed and other parameters keep the camera defaults; a camera
	 * without FOCUS_MODE_AUTO makes setParameters throw, which is logged.
	 */
	public final void setAutoFocusMode() {
		try {
			if (camera != null) {
				Camera.Parameters param = camera.getParameters();
				// 自动对焦
				param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				camera.setParameters(param);
			}
		} catch (Exception e) {
			logError(e, new StringBuilder(32).append("--设置层自动对焦模式").append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}

	/**
	 * 开始录制
	 */
	public final synchronized void startRecording() throws IOException {
		// A recorder left from an earlier take is reused through reset; otherwise a new one is
		// created.
		if (mediaRecorder == null) {
			mediaRecorder = new MediaRecorder();
		} else {
			mediaRecorder.reset();
		}

		// 录音+录相
		CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);

		// Unlocking hands the camera to MediaRecorder; a failure is only logged, and setup
		// continues.
		try {
			camera.unlock();
		} catch (Exception e) {
			logError(e, "" + e.getMessage());
			e.printStackTrace();
			AppLog.debug("" + e.getMessage());
		}

		// Step 1: Unlock and set camera to MediaRecorder
		mediaRecorder.setCamera(camera);
		// Step 2: Set sources
		mediaRecorder.setPreviewDisplay(videoSvPreview.getHolder().getSurface());
		// 录制声音源
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// 摄像头视频源
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		// Step 3: 按CamcorderProfile设置输出参数
		mediaRecorder.setOutputFormat(profile.fileFormat);
		// Frame rate and size come from the 720p profile and are set after setOutputFormat, as
		// MediaRecorder requires.
		mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
		mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);

		// Integer division runs before the multiplication, so the bit rate is about two ninths of
		// the profile's: 9,000,000 becomes 1,000,000 * 2 = 2,000,000.
		mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate / 9 * 2);
		mediaRecorder.setVideoEncoder(profile.videoCodec);
		mediaRecorder.setAudioEncoder(profile.audioCodec);

		// Resizes the preview to the recording aspect ratio before the take starts.
		adjustPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);

		// 旋转拍摄视频（竖屏手持）
		if (this.useBackCamera) {
			// The hint is rotation metadata for playback: 90 for the back camera and 270 for the
			// front one on API 14 and later, for portrait handheld use.
			mediaRecorder.setOrientationHint(90);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				mediaRecorder.setOrientationHint(270);
			} else {
				mediaRecorder.setOrientationHint(90);
			}
		}

		// 设置录制视频文件的最长时长 3 * 60 * 60 * 1000
		mediaRecorder.setMaxDuration(3 * 60 * 60 * 1000);
		// 设置录制视频文件的最大尺寸
		mediaRecorder.setMaxFileSize(-2147483648L);
		// 设置视频记录的监听事件
		mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
			@Override
			public void onInfo(MediaRecorder mr, int what, int extra) {
				// Both limits end the take like the shot button, saving and opening the preview;
				// other info codes are ignored.
				switch (what) {
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED: {
						reportError(MelmeBexVideoActivity.this, null, new StringBuilder(64).append(String.format("达到时间最大限制：Error:what--%d;extra--%d", what, extra)).toString());
						stopRecording(true);
						break;
					}
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED: {
						reportError(MelmeBexVideoActivity.this, null, new StringBuilder(64).append(String.format("达到文件最大限制：Error:what--%d;extra--%d", what, extra)).toString());
						stopRecording(true);
						break;
					}
				}
			}
		});
		// 视频拍摄异常回调
		mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
			@Override
			public void onError(MediaRecorder mr, int what, int extra) {
				// An error tears down the recorder, clears the flag and re-enables the button so a
				// new take can start; no preview is opened.
				reportError(MelmeBexVideoActivity.this, null, new StringBuilder(16).append(String.format("", what, extra)).toString());
				AppLog.debug("" + what + "" + extra);
				resetRecordingState();
				setShotEnabled(true);
			}
		});

		// 目录不存在则创建
		File file = new File(saveDir);
		// Created on demand before the file path is built inside it.
		if (!file.exists()) {
			file.mkdirs();
		}

		// 生成录制文件路径
		String prefix = getString(R.string.saving_file_video_prefix);
		// The file name is the configured prefix, an underscore and the formatted current time,
		// placed in saveDir.
		videoPath = new StringBuilder(saveDir)
				.append(File.separator)
				.append(prefix)
				.append("_")
				.append(TimeFormatter.formatTime(System.currentTimeMillis()))
				.append("")
				.toString();
		mediaRecorder.setOutputFile(videoPath);

		// prepare must follow all the setters above and precede start; either can throw, which
		// toggleRecording catches.
		mediaRecorder.prepare();
		mediaRecorder.start();

		// The start time is taken only after start succeeds. The button stays disabled until a
		// tick finds elapsed whole seconds above 1, that is at 2 s.
		recordStartTime = System.currentTimeMillis();
		setShotEnabled(false);
		recording = true;
		updateRecordButton();

		if (recordHandler != null) {
			// Starts the per-second clock and the 20-second autofocus loop.
			recordHandler.sendEmptyMessageDelayed(10000, 1000);
		}
		if (focusHandler != null) {
			focusHandler.sendEmptyMessageDelayed(1000, 20000);
		}
	}

	/**
	 * Static forwarders that expose the private focus, zoom and switch methods to code outside the
	 * class.
	 */
	public static void triggerAutoFocus(MelmeBexVideoActivity activity) {
		activity.triggerAutoFocus();
	}

	public static void zoomOut(MelmeBexVideoActivity activity) {
		activity.zoomOut();
	}

	public static void zoomIn(MelmeBexVideoActivity activity) {
		activity.zoomIn();
	}

	public static void switchCamera(MelmeBexVideoActivity activity) {
		activity.switchCamera();
	}

	/**
	 * The focus-area id is listed but has no case, so its clicks do nothing here; its touches go
	 * to the ZoomFocusTouchListener set in initData.
	 */
	@OnClick({R.id.video_tv_top_function_flashlight, R.id.video_tv_top_function_switcher, R.id.video_tv_top_function_hide, R.id.video_v_hide, R.id.video_iv_shot, R.id.iv_component_actionbar_back, R.id.shot_rl_focus_bg})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.video_tv_top_function_flashlight: {
				// 切换闪光灯状态开关
				setFlashlight(!flashOn);
				break;
			}
			case R.id.video_tv_top_function_switcher: {
				if (clickDebouncer != null) {
					clickDebouncer.dispatchClick();
				}
				break;
			}
			case R.id.video_tv_top_function_hide: {
				// The hide button dims the screen; tapping the black overlay itself undims it.
				setScreenDimmed(true);
				break;
			}
			case R.id.video_v_hide: {
				setScreenDimmed(false);
				break;
			}
			case R.id.video_iv_shot: {
				toggleRecording();
				break;
			}
			case R.id.iv_component_actionbar_back: {
				// The recorder is released before the camera it may still be using, then the
				// screen closes.
				releaseRecorder();
				releaseCamera();
				finish();
				break;
			}
		}
	}

	@Override
	public void initParams() {
		disableDarkStatusBar();

		backKeyBlocked = true;

		keepScreenOn = true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.ubq_video_capture_layout;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData(@Nullable Bundle bundle) {
		saveDir = AppUtils.getSavingCachePath();
		packageId = getIntent().getStringExtra("packageId");
		if (videoTvTopFunctionHide != null) {
			videoTvTopFunctionHide.setVisibility(View.GONE);
		}

		// 有前后摄像头才允许切换
		if (AppUtils.hasBackCamera(this) && AppUtils.hasFrontCamera(this)) {
			if (videoTvTopFunctionSwitcher != null) {
				videoTvTopFunctionSwitcher.setVisibility(View.VISIBLE);
			}
		} else {
			if (videoTvTopFunctionSwitcher != null) {
				videoTvTopFunctionSwitcher.setVisibility(View.GONE);
			}
		}

		// 有闪光灯才显示开关
		if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			if (videoTvTopFunctionFlashlight != null) {
				videoTvTopFunctionFlashlight.setVisibility(View.VISIBLE);
			}
		} else {
			if (videoTvTopFunctionFlashlight != null) {
				videoTvTopFunctionFlashlight.setVisibility(View.GONE);
			}
		}


		// 获得原始屏幕宽度
		if (getResources() != null) {
			// screenWidth must be set before adjustPreviewSize below, which scales by it.
			DisplayMetrics dm = getResources().getDisplayMetrics();
			if (dm != null) {
				screenWidth = dm.widthPixels;
			}
		}

		if (videoCover != null) {
			videoCover.setVisibility(View.VISIBLE);
		}

		CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
		if (profile != null) {
			adjustPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
		}


		// The focus icon size, 38 dp converted to pixels, and the screen width are handed to the
		// touch listener.
		int focusIconSize = CommonUtils.dpToPx(getApplicationContext(), 38.0F);
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		shotRlFocusBg.setOnTouchListener(new ZoomFocusTouchListener(this, focusIconSize, screenWidth));
	}

	@Override
	public void lazyLoad() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// The camera is reopened on every resume because onStop releases it.
		openCamera(true);
	}

	@Override
	public void onStop() {
		super.onStop();

		// Stopping a live take here saves it and starts the preview screen through stopRecording.
		if (this.recording) {
			// 离开页面时结束录制
			toggleRecording();
		}
		// Other apps can use the camera while this screen is away; onResume opens it again.
		releaseCamera();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// Result from the preview screen started by stopRecording.
			case 10017: {
				if (resultCode == RESULT_OK) {
					Intent returnData = new Intent();
					// Passes the preview's file_path back to this screen's caller and closes,
					// ending the capture flow.
					returnData.putExtra("file_path", data.getStringExtra("file_path"));
					setResult(RESULT_OK, returnData);
					finish();
				} else {
					// 重置文件大小异常计数
					silentFrameCount = 0;

					// 返回拍摄页面后重新打开相机，并把闪光灯按钮改回关闭状态
					openCamera(false);
					// openCamera already turned the torch off through setFlashlight, so the icon
					// is set to match; the button disabled by stopRecording is enabled again here.
					updateFlashIcon(false);
					setShotEnabled(true);
				}
				break;
			}
		}
	}

	@Override
	public void releaseResources() {
		// Removes every pending tick and focus message so nothing runs against the camera after it
		// is released.
		cancelHandlerTasks(recordHandler);
		cancelHandlerTasks(focusHandler);
		dismissTimeLimitDialog();
		releaseCamera();
	}
}
