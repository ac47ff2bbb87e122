/*
 * Static pass-throughs to AppUtils for the stored LoginEntity and the saving cache path. This
 * class holds no state and does no caching.
 */
package support.app.core.util.cache;

import android.content.Context;

import app.account.AppUtils;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * The stored login record and the saving cache directory (kept by AppUtils).
 */
public class AppCache {

    /**
     * Returns exactly what AppUtils.getLoginInfo returns, including null if that is what it gives.
     */
    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static String getSavingCachePath() {
        return AppUtils.getSavingCachePath();
    }
}
