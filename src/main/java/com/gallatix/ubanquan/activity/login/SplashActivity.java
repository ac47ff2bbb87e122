/*
 * Shows the launch screen, sizes the logo to the display, and posts a delayed message to a
 * SplashHandler. doJumpJudge, a static entry point taking the activity, reads an agreement flag
 * from the common_cache preferences. It then either shows a non-cancelable agreement dialog or
 * calls navigateNextPage. navigateNextPage chooses GuideNewActivity or MainActivity from an
 * environment-prefixed guide flag and finishes the splash screen.
 */
package com.gallatix.ubanquan.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.dialog.choice.AgreementDialog;
import app.login.ui.SplashCallbackListener;
import app.login.ui.SplashDialogCallback;
import app.login.ui.SplashHandler;
import app.account.AppUtils;
import app.log.AppLog;
import app.dialog.DialogConfig;

import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.yancy.gallerypick.R;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    public ImageView logoImage;
    public Handler jumpHandler = null;

    /**
     * 初始化基本参数
     */
    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initView() {
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return com.gallatix.ubanquan.R.layout.activity_splash;
    }

    /**
     * 查找页面控件并调整Logo尺寸
     *
     * @param savedInstanceState (上）次保存的Activity参数值
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppLog.error("--------afterSetContentView");
        LinearLayout container = findViewById(R.id.container);
        //Logo按屏幕高度等比缩放，若缩放后宽度超出屏幕宽度，
        //则以屏幕宽度为准按比例计算高度
        logoImage = findViewById(com.gallatix.ubanquan.R.id.content_logo);
        // On a 1080 × 2340 display, imageWidth = (int)(2340 / 812 × 700) = 2017, imageHeight =
        // (int)(2017 × 563 / 1050) = 1081, and maxImageHeight = (int)(1080 × 1050 / 563) = 2014.
        // Because 1081 exceeds 1080, the first branch applies and the logo gets a 1080 × 2014
        // layout.
        final int windowsWidth = getResources().getDisplayMetrics().widthPixels;
        final int windowsHeight = getResources().getDisplayMetrics().heightPixels;
        int imageWidth = (int) (windowsHeight / 812.0f * 700);
        int imageHeight = (int) (imageWidth * 563 / 1050.0f);
        int maxImageHeight = (int) (windowsWidth * 1050 / 563.0f);
        // The cast requires the logo's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        if (imageHeight > windowsWidth) {
            layoutParams.width = windowsWidth;
            layoutParams.height = maxImageHeight;
        } else {
            layoutParams.width = imageHeight;
            layoutParams.height = imageWidth;
        }
        logoImage.setLayoutParams(layoutParams);
    }

    /**
     * 延时发送跳转消息
     */
    @Override
    public void lazyLoad() {
        // The handler runs on the main looper, and message code 1000 is posted 2000 ms later. The
        // same handler is passed to cancelHandlerTasks in releaseResources.
        jumpHandler = new SplashHandler(this, Looper.getMainLooper());
        if (jumpHandler != null) {
            jumpHandler.sendEmptyMessageDelayed(1000, 2000L);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseResources() {
        cancelHandlerTasks(jumpHandler);
    }

    /**
     * 启动页结束跳转判定
     *
     * @param activity 当前启动页Activity
     */
    public static void doJumpJudge(SplashActivity activity) {
        AppLog.error("--------doJumpJudge");
        boolean flag = false;
        Context context = BaseApplication.appContext;
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(
                "common_cache", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a first launch shows the agreement dialog; any stored
        // nonzero value skips straight to navigateNextPage.
        int show_page = settings.getInt("agreement_page", 0);
        //是否展示服务协议
        if (show_page == 0) {
            flag = true;
        }
        // 展示服务协议
        if (flag) {
            // The dialog is built only while the field is null, so a repeat call while a dialog
            // already exists does nothing.
            if (activity.agreementDialog == null) {
                AgreementDialog dialog = activity.agreementDialog = new AgreementDialog();
                SplashDialogCallback dialogCallback = new SplashDialogCallback(activity);
                // The width is 270 dp converted to pixels for this display, and the height wraps
                // the content.
                int dialogWidth = AppUtils.dpToPx(activity, 270.0F);
                DialogConfig config = new DialogConfig();
                config.themeResId = com.gallatix.ubanquan.R.style.CommonDialogTheme;
                config.gravity = Gravity.CENTER;
                config.layoutResId = com.gallatix.ubanquan.R.layout.dialog_agreement;
                config.softInputMode = 3;
                // Back presses, outside touches and automatic dismissal are all turned off for
                // this dialog.
                config.cancelable = false;
                config.canceledOnTouchOutside = false;
                config.outsideTouchable = false;
                config.width = dialogWidth;
                config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.dismissListener = null;
                config.viewListener = dialogCallback;
                dialog.config = config;
                activity.agreementDialog.host = new SplashCallbackListener(activity);
                activity.agreementDialog.show(activity.getSupportFragmentManager(), "agreement");
            }
        } else {
            activity.navigateNextPage();
        }
    }

    /**
     * 导向下一页
     */
    public final void navigateNextPage() {
        Context context = BaseApplication.appContext;
        // The key is AppUtils.getEnvKey plus guide_page, so each environment tracks the guide
        // separately. A value of 0, which is also the default when the key is absent, sends the
        // user to GuideNewActivity.
        int guideIsShow = context.getApplicationContext()
                .getSharedPreferences("common_cache", Context.MODE_PRIVATE)
                .getInt(AppUtils.getEnvKey(context) + "guide_page", 0);
        navigateTo(null, guideIsShow == 0 ? GuideNewActivity.class : MainActivity.class, -1);
        // finish removes the splash screen, so going back from the next screen does not return
        // here.
        finish();
    }

    /**
     * 导向下一页
     *
     * @param activity 当前启动页Activity
     */
    public static void jumpToNextPage(SplashActivity activity) {
        // A static wrapper, so callers that hold only the activity can trigger the same
        // navigation.
        activity.navigateNextPage();
    }

    public AgreementDialog agreementDialog; //服务协议对话框
}
