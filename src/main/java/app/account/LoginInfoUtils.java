/*
 * Stateless pass-throughs to AppUtils for the login record; the class reads and writes nothing
 * itself.
 */
package app.account;

import android.content.Context;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * The stored login record (kept by AppUtils): read, save, expire.
 */
public class LoginInfoUtils {

    public static LoginEntity getLoginInfo(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    /**
     * Same call as getLoginInfo, under a second name.
     */
    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    /**
     * The record is passed on as given; this class does not check it.
     */
    public static void saveLoginInfo(Context context, LoginEntity loginEntity) {
        AppUtils.saveLoginInfo(context, loginEntity);
    }

    public static void expireLoginInfo(Context context) {
        AppUtils.expireLoginInfo(context);
    }
}
