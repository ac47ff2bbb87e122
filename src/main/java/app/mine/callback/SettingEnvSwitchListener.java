/*
 * Listener for the settings screen's environment dialog: it switches the application-wide
 * environment through BaseApplication.instance and shows a restart toast. When the activity's
 * settingEvn is set, it then relaunches the app and exits the process.
 */
package app.mine.callback;

import android.content.Intent;

import app.dialog.envswitch.EnvSwitchDialog;
import base.common.env.Environment2;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.base.BaseApplication;

/**
 * SettingActivity 选择环境后的点击回调
 */
public class SettingEnvSwitchListener implements EnvSwitchDialog.OnEnvSelectedListener {

    public final SettingActivity activity;

    public SettingEnvSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnvSelected(Environment2 environment) {
        //按枚举序号切换到对应环境，其余情况使用正式环境
        switch (environment.ordinal()) {
            // The choice goes by position, not by constant: e.g. whatever constant sits at ordinal
            // 2 switches to TEST, so reordering Environment2 changes which environment a selection
            // picks.
            case 1:
                BaseApplication.instance.switchEnv(Environment2.DEV);
                break;
            case 2:
                BaseApplication.instance.switchEnv(Environment2.TEST);
                break;
            case 3:
                BaseApplication.instance.switchEnv(Environment2.PRE);
                break;
            case 0:
            default:
                BaseApplication.instance.switchEnv(Environment2.PROD);
                break;
        }

        activity.showToast("即将重启");
        // With settingEvn null the environment is still switched, but no relaunch or exit happens.
        if (activity.settingEvn != null) {
            // After 1000 ms this starts the package's launch activity with CLEAR_TOP and then ends
            // the VM with System.exit(0).
            activity.settingEvn.postDelayed(new Runnable() {
                public void run() {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    System.exit(0);
                }
            }, 1000L);
        }
    }
}
