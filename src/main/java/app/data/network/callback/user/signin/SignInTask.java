/*
 * Binds ServiceHolder to a BaseBean carrying a LoginEntity; the subclass declares no members.
 */
package app.data.network.callback.user.signin;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public class SignInTask extends ServiceHolder<BaseBean<LoginEntity>> {}
