/*
 * Forwards the activity, mini program user name and path unchanged to AppUtils.
 */
package app.account;

import app.base.BaseActivity;

/**
 * Opens a WeChat mini program (see AppUtils.openWeChatMiniProgram).
 */
public class WeChatUtils {

    public static void openWeChatMiniProgram(BaseActivity activity, String userName, String path) {
        AppUtils.openWeChatMiniProgram(activity, userName, path);
    }
}
