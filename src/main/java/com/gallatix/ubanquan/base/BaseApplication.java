/*
 * Application class that, at process start, publishes itself through four static fields, turns off
 * app and video-player logging, builds the base-URL map used by HttpClientFactory, registers the
 * WeChat API, and opens the greenDAO database cache.db, keeping its DaoSession. switchEnv stores
 * the chosen environment and rebuilds the URL map. getResString depends on the static instance set
 * in onCreate.
 */
package com.gallatix.ubanquan.base;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.StringRes;
import androidx.multidex.MultiDexApplication;

import app.account.AppUtils;
import app.log.AppLog;
import app.network.api.HttpClientFactory;
import base.common.env.Environment2;
import share.wechat.AccountStateHelpers;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.gallatix.ubanquan.greendao.DaoMaster;
import com.gallatix.ubanquan.greendao.DaoSession;

import java.util.HashMap;

public class BaseApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, so static helpers that use it fail if called earlier.
     */
    public static BaseApplication instance;

    /**
     * The same object as instance, under the names some callers use.
     */
    public static BaseApplication appContext;
    public static BaseApplication context;
    public static BaseApplication app;

    /**
     * Session for cache.db, created at the end of onCreate.
     */
    public DaoSession daoSession;

    /**
     * Stores env.value in shared preferences, then rebuilds the URL map.
     */
    public void switchEnv(final Environment2 env) {
        AppUtils.putSharedInt(this, "env_switch", "evn_key", env.value);
        initBaseUrls();
    }

    public final void initBaseUrls() {
        final HashMap<String, String> headers = new HashMap<>();
        // The map holds two entries: "main" for the API base URL and "amap" for the map service
        // base URL.
        headers.put("main", AppUtils.getApiBaseUrl(this));
        // amap 在各环境下使用同一地址
        AppUtils.getEnvironment(this).ordinal();
        headers.put("amap", AppUtils.getAmapBaseUrl(this));
        // The static map reference is replaced as a whole, not edited in place.
        HttpClientFactory.baseUrlMap = headers;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The static references are set before any other setup in onCreate, so code run by the
        // later steps can already use them.
        BaseApplication.instance = this;
        BaseApplication.appContext = this;
        BaseApplication.context = this;
        BaseApplication.app = this;

        // disable log
        AppLog.debugEnabled = false;

        // disable video player log
        Debuger.disable();

        // init base url
        initBaseUrls();

        // register wechat
        AccountStateHelpers.Holder.INSTANCE.wxApi =
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        AccountStateHelpers.Holder.INSTANCE.wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so data in cache.db does not survive a schema upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "cache.db");
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        daoSession = daoMaster.newSession();
    }

    /**
     * Throws NullPointerException if called before onCreate has set instance.
     */
    public static String getResString(@StringRes int resId) {
        return instance.getString(resId);
    }
}
