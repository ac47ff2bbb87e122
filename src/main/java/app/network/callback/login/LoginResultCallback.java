package app.network.callback.login;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * <pre>
 *     <desc>登录结果专用</desc>
 * </pre>
 */
public class LoginResultCallback extends ServiceHolder<BaseBean<LoginEntity>> {

}
