/*
 * Extends BaseView with one callback carrying the LoginEntity from a successful login response.
 */
package app.login;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public interface LoginView extends BaseView {

    void onLoginSuccess(LoginEntity loginEntity);

}
