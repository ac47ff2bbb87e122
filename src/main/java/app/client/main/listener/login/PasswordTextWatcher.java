package app.client.main.listener.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallatix.ubanquan.activity.login.LoginActivity;

/**
 * 验证码输入变化时刷新完成按钮
 */
public class PasswordTextWatcher implements TextWatcher {
    final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginActivity.refreshCompleteButton(activity);
    }
}
