/*
 * Binds ServiceHolder to BaseBean<LoginEntity>, the same type argument as SignInTask.
 */
package app.login2;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public class LoginTask extends ServiceHolder<BaseBean<LoginEntity>> {}
