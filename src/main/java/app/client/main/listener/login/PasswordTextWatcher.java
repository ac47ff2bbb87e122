/*
 * Same behaviour as PhoneTextWatcher, a separate type for the verification-code field.
 */
package app.client.main.listener.login;

import com.gallatix.ubanquan.activity.login.LoginActivity;

/**
 * 验证码输入变化时刷新完成按钮
 */
public class PasswordTextWatcher extends PhoneTextWatcher {

    public PasswordTextWatcher(LoginActivity activity) {
        super(activity);
    }
}
