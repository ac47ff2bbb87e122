/*
 * Reads the stored login record through AppUtils. Both methods make the same call.
 */
package app.ubq.main.util.login;

import android.content.Context;

import app.account.AppUtils;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * Reads the stored login record (kept by AppUtils).
 */
public class LoginCache {

    public static LoginEntity loads(Context context) {
        // Same call as getLoginEntity. Whatever AppUtils returns is passed back unchanged.
        return AppUtils.getLoginInfo(context);
    }

    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }
}
