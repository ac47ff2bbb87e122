/*
 * Defines a BaseView callback that receives a single LoginEntity result.
 */
package app.login.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public interface LoginView extends BaseView {
    void showLogin(LoginEntity loginEntity);
}
