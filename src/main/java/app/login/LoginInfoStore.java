/*
 * Forwards login-record reads and expiry to AppUtils, where the record itself is kept; this class
 * holds no state.
 */
package app.login;

import android.content.Context;

import app.account.AppUtils;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * Reads and expires the stored login record (kept by AppUtils).
 */
public class LoginInfoStore {

    public static LoginEntity getLoginInfo(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    /**
     * Same call as getLoginInfo; both names return the same record.
     */
    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static void expireLoginInfo(Context context) {
        AppUtils.expireLoginInfo(context);
    }
}
