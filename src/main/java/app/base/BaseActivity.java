/*
 * Base screen that runs every subclass through one fixed setup in onCreate. It registers with
 * EventBus, records the screen in the shared ActivityStack, and lets initParams set the public
 * flags. It then applies those flags to the window, inflates getLayoutId, binds ButterKnife and
 * runs initView and initData(Bundle); lazyLoad follows once the main queue goes idle. onDestroy
 * undoes these steps in turn, and the dialog fields hold at most one loading and one relogin
 * dialog because a new one is built only while its field is null. started follows onStart and
 * onStop, so a ReLoginEvent raises the relogin dialog only on a started screen.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.account.AppUtils;
import app.activitystack.ActivityStack;
import app.ui.bid.DraraRoActions;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.choice.ConfirmDialog;
import app.dialog.progress.CompactLoadingDialog;
import app.dialog.progress.LoadingDialog;
import app.log.AppLog;
import app.statusbar.RomUtils;
import app.display.StatusBarUtils;
import app.util.UiUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.adapter.topic.author.TopicInfoActivity;
import com.gallatix.ubanquan.local_bean.event.ReLoginEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Read in onCreate right after initParams: true locks portrait, false locks landscape, so a
     * subclass must change it in initParams or earlier.
     */
    public boolean portrait = true;
    /**
     * Passed to applyStatusBarStyle when statusBarEnabled is true; true asks for dark status-bar
     * icons.
     */
    public boolean statusBarDarkText = true;
    public boolean keepScreenOn = false;

    /**
     * When true, onKeyUp consumes every back-key release before the double-back check is reached.
     */
    public boolean backKeyBlocked = false;
    /**
     * When true, a back release more than 2000 ms after the last hint only shows a hint again, and
     * one within 2000 ms finishes the screen and ends the process.
     */
    public boolean exitOnDoubleBack = false;
    /**
     * False makes onCreate use a full-screen window with no title instead of styling the status
     * bar.
     */
    public boolean statusBarEnabled = true;
    /**
     * Opaque white by default; onCreate always sets the navigation bar to this value.
     */
    public int navigationBarColor = 0xffffffff;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy; null until then.
     */
    public Unbinder unbinder = null;

    /**
     * Null means no loading dialog is held: the show methods build one only while this is null,
     * and its dismiss callback and the hide methods reset it.
     */
    public LoadingDialog loadingDialog;
    public CompactLoadingDialog progressDialog;
    /**
     * Null means no relogin dialog is held; showReloginHint fills it and the dialog's dismiss
     * callback clears it.
     */
    public ConfirmDialog reloginDialog;

    /**
     * True from onStart (or onRestart) until onStop; onReLoginEvent checks it.
     */
    public boolean started = false;
    /**
     * Milliseconds of the last release that showed the exit hint; starting at 0 makes the first
     * back release always show the hint.
     */
    public long lastBackPressTime = 0;

    /**
     * Runs in onCreate after the stack entry and before any flag is read, so overrides set
     * portrait, status-bar and screen flags here; by default it runs initConfig then initSettings.
     */
    public void initParams() {
        initConfig();
        initSettings();
    }

    /**
     * Must return a layout id other than 0, or onCreate throws a RuntimeException before
     * setContentView.
     */
    public abstract int getLayoutId();

    /**
     * Runs after ButterKnife has bound the views and before initData(Bundle).
     */
    public void initView() {
    }

    /**
     * Default setup chain for screens that don't override it; markInitialized runs last, so
     * initialized is true only after every earlier step has returned.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
        initPresenter();
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initListener();
        initEvents();
        initEvent();
        initData();
        loadData();
        markInitialized();
    }

    /**
     * Called once, from the idle handler added at the end of onCreate.
     */
    public void lazyLoad() {
    }

    /**
     * Called in onDestroy before the ButterKnife unbind, so bound views are still set while it
     * runs.
     */
    public void releaseResources() {
        onDestroyData();
    }

    /**
     * showToast, showError and showTipToast all show the same centred toast through showToast3.
     */
    public void showToast(String text) {
        showToast3(text);
    }

    public void showError(String text) {
        showToast3(text);
    }

    public void showTipToast(String text) {
        showToast3(text);
    }

    /**
     * hideLoading, dismissLoading and hideProgressDialog all close the dialog through
     * dismissLoadingDialog.
     */
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message of the
     * handler; a null handler is ignored.
     */
    public void cancelHandlerMessages(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same removal as cancelHandlerMessages; a null handler is ignored.
     */
    public void cancelHandlerTasks(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only sets the flags; they reach the window only if this runs before onCreate reads them, as
     * from initParams.
     */
    public void disableDarkStatusBar() {
        statusBarEnabled = true;
        statusBarDarkText = false;
    }

    /**
     * Only sets the flags; like disableDarkStatusBar, it takes effect when called from initParams.
     */
    public void enableDarkStatusBar() {
        statusBarEnabled = true;
        statusBarDarkText = true;
    }

    /**
     * A requestCode of -1 starts the screen plainly and any other value starts it for a result;
     * null params add no extras.
     */
    public void navigateTo(Bundle params, @NonNull Class<?> clazz, @IntRange(from = -1L) int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (params != null) {
            intent.putExtras(params);
        }
        overridePendingTransition(R.anim.activity_slide_from_bottom_in, R.anim.activity_slide_from_bottom_out);
        if (requestCode != -1) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Makes the text bold through the paint, whatever typeface the view has.
     */
    public void makeTextBold(TextView textView) {
        if (textView != null && textView.getPaint() != null) {
            textView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * A call while a loading dialog is held keeps the first dialog and its message; a null or
     * empty message falls back to common_loading. Exceptions while showing are printed and
     * swallowed.
     */
    public void showLoading(String message) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setupLoadingParams(null, new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (loadingDialog != null) {
                            loadingDialog = null;
                        }
                    }
                });
                if (!TextUtils.isEmpty(message)) {
                    loadingDialog.message = message;
                } else {
                    loadingDialog.message = getString(R.string.common_loading);
                }

                loadingDialog.showDialog(getSupportFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showLoading, with the dialog's cancelable flag set before it is shown.
     */
    public void showLoadingCancelable(String message, boolean cancelable, int type) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.cancelable = cancelable;
                loadingDialog.setupLoadingParams(null, new OnDismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (loadingDialog != null) {
                            loadingDialog = null;
                        }
                    }
                });
                if (!TextUtils.isEmpty(message)) {
                    loadingDialog.message = message;
                } else {
                    loadingDialog.message = getString(R.string.common_loading);
                }
                loadingDialog.showDialog(getSupportFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a centred, 300 dp wide confirm dialog that back and outside touches can't close. Only
     * one is built while reloginDialog is held, and its dismiss callback clears the field so a
     * later event can show another.
     */
    public void showReloginHint() {
        if (reloginDialog == null) {
            ConfirmDialog dialog = new ConfirmDialog();
            reloginDialog = dialog;
            Context applicationContext = getApplicationContext();
            OnDismissCallback dismissCallback = new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (reloginDialog != null) {
                        reloginDialog = null;
                    }
                }
            };
            // 弹窗配置：居中显示，宽 300dp，高度自适应
            int width = UiUtils.dpToPx(applicationContext, 300.0F);
            DialogConfig config = new DialogConfig();
            config.theme = R.style.CommonDialogTheme;
            config.gravity = Gravity.CENTER;
            config.layoutId = R.layout.dialog_confirm;
            config.mode = 3;
            config.cancelable = false;
            config.canceledOnTouchOutside = false;
            config.fullWidth = false;
            config.width = width;
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.data = null;
            config.dismissCallback = dismissCallback;
            dialog.config = config;
            getString(R.string.dialog_title);
            reloginDialog.message = getString(R.string.relogin_hint);
            String confirmText = getString(R.string.confirm);
            int confirmColor = getResources().getColor(R.color.black);
            reloginDialog.confirmText = confirmText;
            reloginDialog.confirmColor = confirmColor;
            reloginDialog.listener = new DraraRoActions() {
                @Override
                public void onFirstAction() {
                    AppUtils.expireLoginInfo(getApplicationContext());
                    navigateTo(null, LoginActivity.class, -1);
                    finish();
                }

                @Override
                public void onSecondAction() {

                }
            };
            reloginDialog.show(getSupportFragmentManager(), "relogin_hint");
        }
    }

    /**
     * Works in two parts: window transparency, which is skipped when RomUtils.romTags contains
     * "essential", and then the icon colour through the StatusBarUtils mode cached in currentMode.
     */
    public void applyStatusBarStyle(boolean isDarkText) {
        if (!RomUtils.romTags.contains("essential")) {
            Window window = getWindow();
            // This branch lays the content out under the status bar. On API 23 and up, unless the
            // ROM needs a scrim or lacks dark text, the bar is fully transparent; otherwise it
            // gets 0x40000000, black at alpha 64 of 255, about 25 %.
            if (!RomUtils.isTranslucentOnlyRom() && TextUtils.isEmpty(RomUtils.romName)) {
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                boolean isFullScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !RomUtils.isScrimRequiredRom() && !RomUtils.isDarkTextUnsupportedRom();
                if (isFullScreen) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(0x40000000);//设置为半透明线条
                }

            } else {
                // Other ROMs only get the translucent status flag and keep the default layout.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // 状态栏文字图标变色
        if (!isDarkText) {
            // currentMode 0 means no method has yet set dark icons, so nothing is undone;
            // otherwise the same method that set dark icons turns them light.
            if (StatusBarUtils.currentMode != 0) {
                switch (StatusBarUtils.currentMode) {
                    case 1:
                        StatusBarUtils.setMiuiStatusBarMode(getWindow(), false);
                        break;
                    case 2:
                        StatusBarUtils.setVendorStatusBarMode(getWindow(), false);
                        break;
                    case 3:
                        StatusBarUtils.setSystemStatusBarMode(getWindow(), false);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Dark icons are never requested on a ROM that RomUtils reports as lacking dark text.
            if (!RomUtils.isDarkTextUnsupportedRom()) {
                if (StatusBarUtils.currentMode != 0) {
                    switch (StatusBarUtils.currentMode) {
                        case 1:
                            StatusBarUtils.setMiuiStatusBarMode(getWindow(), true);
                            break;
                        case 2:
                            StatusBarUtils.setVendorStatusBarMode(getWindow(), true);
                            break;
                        case 3:
                            StatusBarUtils.setSystemStatusBarMode(getWindow(), true);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Probes in order: setMiuiStatusBarMode only for romName v5 to v8, or v9 below
                    // API 23, then setVendorStatusBarMode, then the system call on API 23 and up,
                    // caching the first success as mode 1, 2 or 3. Example: romName "v9" on API 28
                    // skips the first; if the vendor call fails, the system call runs and mode
                    // becomes 3.
                    boolean isOneEnable = false;
                    if ("v9".equals(RomUtils.romName)) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            isOneEnable = true;
                        }
                    } else if ("v5".equals(RomUtils.romName) || "v6".equals(RomUtils.romName) || "v7".equals(RomUtils.romName) || "v8".equals(RomUtils.romName)) {
                        isOneEnable = true;
                    }
                    if (isOneEnable && StatusBarUtils.setMiuiStatusBarMode(getWindow(), true)) {
                        StatusBarUtils.currentMode = 1;
                    } else {
                        if (StatusBarUtils.setVendorStatusBarMode(getWindow(), true)) {
                            StatusBarUtils.currentMode = 2;
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                StatusBarUtils.setSystemStatusBarMode(getWindow(), true);
                                StatusBarUtils.currentMode = 3;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * EventBus throws on a second register of the same subscriber, so the check makes repeat calls
     * harmless.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only unregisters when registered, so calling this twice is harmless.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Null or empty text shows nothing. On failure the error is reported and the toast is tried
     * again. Before the retry, a Looper is prepared if this thread has none, because a toast needs
     * a Looper on the calling thread; that Looper then runs the toast and quits after 3.5 s, the
     * time of a long toast.
     */
    public void showToast3(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.holder_common_toast_3, null);
                TextView toast_content = inflate.findViewById(R.id.commonToast3_content);
                toast_content.setText(text);
                UiUtils.showToastView(this, inflate, Gravity.CENTER);
            }
        } catch (Exception e) {
            UiUtils.reportException(AppLog.formatStackTrace(e), e);

            boolean prepared = Looper.myLooper() == null;
            if (prepared) {
                Looper.prepare();
            }
            if (!TextUtils.isEmpty(text)) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.holder_common_toast_3, null);
                TextView toast_content = inflate.findViewById(R.id.commonToast3_content);
                toast_content.setText(text);
                UiUtils.showToastView(this, inflate, Gravity.CENTER);
            }
            if (prepared) {
                // quitSafely ends the loop started on the next line after 3500 ms; without it,
                // Looper.loop would block this thread for good.
                new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
                Looper.loop();
            }
        }
    }

    /**
     * Same flow as showToast3, with the holder_custom_toast layout, which must also contain a view
     * with id commonToast3_content.
     */
    public void showCustomToast(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.holder_custom_toast, null);
                TextView toast_content = inflate.findViewById(R.id.commonToast3_content);
                toast_content.setText(text);
                UiUtils.showToastView(this, inflate, Gravity.CENTER);
            }
        } catch (Exception e) {
            UiUtils.reportException(AppLog.formatStackTrace(e), e);

            boolean prepared = Looper.myLooper() == null;
            if (prepared) {
                Looper.prepare();
            }
            if (!TextUtils.isEmpty(text)) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.holder_custom_toast, null);
                TextView toast_content = inflate.findViewById(R.id.commonToast3_content);
                toast_content.setText(text);
                UiUtils.showToastView(this, inflate, Gravity.CENTER);
            }
            if (prepared) {
                new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
                Looper.loop();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every result with whether resultCode equals RESULT_OK before passing it on.
        AppLog.error("BaseActivity：" + (resultCode == RESULT_OK) + "-----" + requestCode + "-----" + resultCode + "-----" + getClass().getName());
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, though onReLoginEvent acts only
        // while started is true.
        registerEventBus();

        AppLog.info("onCreate:" + getClass().getName());

        // 加入 Activity 栈
        ActivityStack stack = ActivityStack.InstanceHolder.instance;
        // Guarded by the stack's own lock. AuctionDetailNewActivity and TopicInfoActivity are
        // never added; when the list is empty, the screen is added directly and its class name
        // recorded as lastClassName.
        synchronized (stack) {
            if (!(this instanceof AuctionDetailNewActivity) && !(this instanceof TopicInfoActivity)) {
                stack.ensureList();
                if (!stack.activities.isEmpty()) {
                    stack.push(this);
                } else {
                    stack.activities.add(this);
                    stack.lastClassName = getClass().getName();
                }
            } else {
                AppLog.error("\u6dfb\u52a0 ---- \u53c2\u6570\u5bf9\u8c61\u4e3a\u7a7a");
            }
        }

        initParams();

        // Checked after initParams, so a subclass may choose its layout there.
        if (getLayoutId() == 0) {
            throw new RuntimeException("Invalid activity layout resource id!");
        }
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (statusBarEnabled) {
            applyStatusBarStyle(statusBarDarkText);
        } else {
            // requestWindowFeature must come before content is added, which is why this runs
            // before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Both branches set the navigation bar to navigationBarColor, opaque white unless a
        // subclass changed it.
        if (navigationBarColor != 0xffffffff) {
            getWindow().setNavigationBarColor(navigationBarColor);
        } else {
            getWindow().setNavigationBarColor(0xffffffff);
        }
        // The flag is cleared again in onDestroy when keepScreenOn is still true.
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setContentView(getLayoutId());

        // Binding follows setContentView because ButterKnife looks the views up in the inflated
        // content.
        unbinder = ButterKnife.bind(this);
        initView();
        initData(savedInstanceState);

        AppLog.warn(getClass().getName() + "---" + Thread.currentThread().getName() + "--- onCreate");
        // 主线程空闲时执行延迟加载
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                AppLog.warn(getClass().getName() + "---" + Thread.currentThread().getName() + "--- lasyloadCall");
                lazyLoad();
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();

        if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Runs before unbinder.unbind, so subclass cleanup can still use bound views.
        releaseResources();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // This dismisses the dialog but leaves the field set.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // 从 Activity 栈中移除
        ActivityStack stack = ActivityStack.InstanceHolder.instance;
        synchronized (stack) {
            // Skips the same two classes that onCreate never adds. lastClassName is cleared when
            // it names this class, whether or not this instance was in the list.
            if (stack.activities != null && !stack.activities.isEmpty() && !(this instanceof AuctionDetailNewActivity)
                    && !(this instanceof TopicInfoActivity)) {
                if (!stack.activities.contains(this)) {
                    AppLog.error("\u79fb\u9664 ---- \u6570\u7ec4\u4e0d\u542b\u6307\u5b9a\u5bf9\u8c61" + getClass().getName());
                    if (!TextUtils.isEmpty(stack.lastClassName) && stack.lastClassName.equals(getClass().getName())) {
                        stack.lastClassName = "";
                    }
                } else {
                    stack.activities.remove(this);
                    if (!TextUtils.isEmpty(stack.lastClassName) && stack.lastClassName.equals(getClass().getName())) {
                        stack.lastClassName = "";
                    }
                    AppLog.error("\u79fb\u9664 ---- \u542b\u6307\u5b9a\u5bf9\u8c61" + getClass().getName());
                }
            } else {
                AppLog.error("\u79fb\u9664 ---- \u6570\u7ec4\u4e3a\u7a7a" + getClass().getName());
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release. Example with exitOnDoubleBack: a release at 10000 ms
        // with last 0 gives 10000 > 2000, so the hint shows and last becomes 10000; a release at
        // 11500 gives 1500, which finishes the screen and exits, so super is never reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backKeyBlocked) {
                return true;
            }
            if (exitOnDoubleBack) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastBackPressTime > 2000) {
                    showToast3(getString(R.string.main_back_key));
                    lastBackPressTime = currentTime;
                    return true;
                } else {
                    finish();
                    System.exit(0);
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onResume call so the analytics agent can time the session of this screen.
        MobclickAgent.onPause(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where the dialog can be shown;
     * stopped screens ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginEvent(ReLoginEvent event) {
        if (started) {
            showReloginHint();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.warn(getClass().getName() + "---" + Thread.currentThread().getName() + "--- onRestart");
        // onStart follows onRestart in the lifecycle and sets the same flag.
        started = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.warn(getClass().getName() + "---" + Thread.currentThread().getName() + "--- onResume");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.warn(getClass().getName() + "---" + Thread.currentThread().getName() + "--- onStart");
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Opens the login screen without finishing this one, unlike the relogin confirm action.
     */
    public void goToLogin() {
        navigateTo(null, LoginActivity.class, -1);
    }

    /**
     * Same effect as dismissLoadingDialog, without its exception guard.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Same flag change as disableDarkStatusBar.
     */
    public void setStatusBarStyle() {
        statusBarEnabled = true;
        statusBarDarkText = false;
    }

    /**
     * Shows the no_net_error text as a centred toast.
     */
    public void handleNetworkError() {
        showToast3(getString(R.string.no_net_error));
    }

    /**
     * setDarkStatusBar, setStatusBarDarkColor and initBaseStyle all call enableDarkStatusBar.
     */
    public void setDarkStatusBar() {
        enableDarkStatusBar();
    }

    public void setStatusBarDarkColor() {
        enableDarkStatusBar();
    }

    public void initBaseStyle() {
        enableDarkStatusBar();
    }

    /**
     * Cancelable version of the loading dialog; it shares loadingDialog, so while any loading
     * dialog is held nothing new is shown.
     */
    public void showProgressDialog(String message) {
        showLoadingCancelable(message, true, 0);
    }

    public void hideProgressDialog() {
        dismissLoadingDialog();
    }

    // dismissLoading, hideLoading and hideProgressDialog close the dialog here: screens override
    // dismissLoading to call the other two, so those must not call it back.
    private void dismissLoadingDialog() {
        // Resets the field after dismiss so the next show call builds a fresh dialog; failures are
        // printed and swallowed.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alias of navigateTo; -1 as requestCode starts without a result.
     */
    public void openActivity(Bundle params, Class<?> clazz, int requestCode) {
        navigateTo(params, clazz, requestCode);
    }

    // Hooks of the older screen templates (CommonActivity, TestCallSystemActivity, GuideActivity).
    // Such screens don't override initParams, initData(Bundle) or releaseResources, so the
    // defaults of those steps run these hooks in the older order.
    public boolean configEnabled = true;
    public boolean settingEnabled = false;
    /**
     * Set only by markInitialized, at the end of the default initData(Bundle).
     */
    public boolean initialized = false;

    /**
     * Default initParams runs this first, before initSettings.
     */
    public void initConfig() {
    }

    public void initSettings() {
    }

    public void initPresenter() {
    }

    /**
     * Runs after initPresenter and before initViews in the default initData(Bundle) chain.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initEvents() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    /**
     * The last data step of the default chain, run just before markInitialized.
     */
    public void loadData() {
    }

    public void markInitialized() {
        initialized = true;
    }

    /**
     * Run by the default releaseResources during onDestroy.
     */
    public void onDestroyData() {
    }
}
