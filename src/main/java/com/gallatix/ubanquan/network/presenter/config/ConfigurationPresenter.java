/*
 * Downloads the publicity configuration for the current environment name, shows it, and caches
 * parts of it in the default SharedPreferences. loadConfiguration logs an empty parameter map with
 * the environment name, then sends it with the usual headers and the env name, subscribing with
 * the caller's loading flag. On a non-null body the view gets the whole BaseBean, then the
 * mini-shop user name, maxHandsPerDay and the converted maxAmount are stored. Errors go to
 * showError with code 10068, with the network-error text replacing an empty message.
 */
package com.gallatix.ubanquan.network.presenter.config;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.main.core.data.login.LoginManager;
import app.callback.base.ApiObserver;
import app.main.core.network.repository.config.ConfigurationRepository;
import app.base.view.BaseBeanView;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;

/**
 * 配置管理
 */

public class ConfigurationPresenter extends MyBasePresenter<BaseBeanView> {

    public ConfigurationRepository configurationRepository = new ConfigurationRepository();

    /**
     * Unlike the other presenters here, this one also takes a LifecycleOwner, which is forwarded
     * to the base class.
     */
    public ConfigurationPresenter(LifecycleOwner owner ,BaseBeanView baseView) {
        super(owner ,baseView);
    }

    public void loadConfiguration(boolean showLoading) {
        // evn and envName come from the same call; evn only labels the path given to the observer,
        // while envName goes into the log and the request.
        String evn = AppUtils.getEnvName(BaseApplication.instance);

        HashMap<String, Object> params = new HashMap<>();
        String envName = AppUtils.getEnvName(BaseApplication.instance);
        AppLog.log(AppStringUtils.newBuilderFrom("参数：").append(GsonHolder.gson.toJson(params)).append("---").append(envName)
                .toString());
        LoginEntity loginEntity = LoginManager.getLoginEntity(BaseApplication.instance);
        subscribe(configurationRepository.apiService.getPublicityConfig("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", envName, params),
                new ApiObserver<BaseBean>(getView(), showLoading, "",
                        AppStringUtils.concat("GET /superdiamond/preview/ibmarket/publicity/{evn} 参数：", evn)) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (null != ConfigurationPresenter.this.getView()) {
                            // Only null counts as failure here; no success flag or data check is
                            // made, so the preferences are written from whatever the body holds.
                            if (null!=baseBean) {
                                ((BaseBeanView) ConfigurationPresenter.this.getView()).showBaseBean(baseBean);
                                String shopNickName = baseBean.getUbqMiniShopUserName();
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance).edit();
                                editor.putString("UbqMiniShopUserNameKey", shopNickName);
                                editor.apply();
                                String maxHandsPerDay = baseBean.getMaxHandsPerDay();
                                String maxAmount = baseBean.getMaxAmount();
                                // 金额单位换算，解析失败时保留原值
                                try {
                                    // The stored amount is divided by 100: "12345" becomes
                                    // "123.45" and "500" becomes "5.0". A null or non-numeric
                                    // value throws, is caught, and is stored unchanged.
                                    maxAmount = String.valueOf(Double.parseDouble(maxAmount) / 100d);
                                } catch (Exception e) {
                                }
                                // The two limits are written through a second editor, applied
                                // separately from the shop user name above.
                                SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance).edit();
                                editor2.putString("s_max_hands_per_day_key", maxHandsPerDay);
                                editor2.putString("s_max_amount_key", maxAmount);
                                editor2.apply();
                            }else {
                                onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
                            }
                        }
                    }
                    @Override
                    public void onFailed(String code, String message) {
                        if (null != ConfigurationPresenter.this.getView()) {
                            ((BaseBeanView) ConfigurationPresenter.this.getView()).showError(10068, code, TextUtils.isEmpty(message) ? BaseApplication.getResString(R.string.base_network_error_tip) : message);
                        }
                    }
                });
    }
}
