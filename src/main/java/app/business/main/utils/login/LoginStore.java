/*
 * Three names for one lookup of the stored login record. All of them call AppUtils.getLoginInfo
 * with the same context, so they always return the same result.
 */
package app.business.main.utils.login;

import android.content.Context;

import app.account.AppUtils;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * Reads the stored login record (kept by AppUtils).
 */
public class LoginStore {

    public static LoginEntity getLoginInfo(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static LoginEntity getLogin(Context context) {
        return AppUtils.getLoginInfo(context);
    }
}
