/*
 * Loads the current user's blind boxes for one pelnoVelStatus and hands them to a
 * PelnoVelOpenView. loadMyBlindBoxes puts the status into two maps. params is sent as query data
 * to getMyPelnoVelS on a WalletRecordApi, and paramsShow is serialized into the ApiObserver
 * description. Successful results reach showMyBlindBoxes as a list that is never null, and
 * failures reach onRequestFailed tagged 10069.
 */
package com.gallatix.ubanquan.network.presenter.nft.blind_box;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ApiObserver;
import app.network.api.user.wallet.WalletRecordApi;
import app.nft.view.pelnovel.PelnoVelOpenView;
import app.main.core.util.login.LoginUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverViewMyPelnoVelSPresenter extends MyBasePresenter<PelnoVelOpenView> {

    public WalletRecordApi model = new WalletRecordApi();

    /**
     * Only a LifecycleOwner constructor exists here, so a caller must supply an owner.
     */
    public DiscoverViewMyPelnoVelSPresenter(LifecycleOwner lifecycleOwner, PelnoVelOpenView view) {
        super(lifecycleOwner, view);
    }

    /**
     * pelnoVelStatus is passed through without any check or conversion.
     */
    public void loadMyBlindBoxes(String pelnoVelStatus, boolean show) {
        HashMap<String, String> paramsShow = new HashMap<>();
        paramsShow.put("pelnoVelStatus", pelnoVelStatus);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pelnoVelStatus", pelnoVelStatus);
        // 仅拼接参数日志文本，未输出
        StringBuilder paramsLog = new StringBuilder("参数：");
        paramsLog.append(GsonHolder.gson.toJson(params));
        // A missing login leads to an empty token header, as in the other presenters.
        LoginEntity loginInfo = LoginUtils.getLoginInfoForMybatis(BaseApplication.instance);

        // The map goes straight to the API method as query data rather than as a JSON body, which
        // matches the lower-case "get" in the description.
        Observable<BaseBean<List<DiscoverViewMyPelnoVelSEntity>>> observable = model.api.getMyPelnoVelS("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", params);

        subscribe(observable, new ApiObserver<BaseBean<List<DiscoverViewMyPelnoVelSEntity>>>(getView(), show, "",
                "get" + " /api/opactivity/discoverView/myPelnoVelS" + " 参数：" + GsonHolder.gson.toJson(paramsShow)) {
            @Override
            public void onSuccess(BaseBean<List<DiscoverViewMyPelnoVelSEntity>> response) {
                // If the view has been detached, both success and failure are silently skipped.
                if (DiscoverViewMyPelnoVelSPresenter.this.getView() != null) {
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        // A null data list is replaced by an empty ArrayList, so the view never
                        // needs a null check, but an empty list can mean either no boxes or no
                        // data field.
                        DiscoverViewMyPelnoVelSPresenter.this.getView().showMyBlindBoxes(response.getData() != null ? response.getData() : new ArrayList<>());
                    } else {
                        // A false or missing success flag is reported with the local code -408 and
                        // the server_exception text.
                        onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                if (DiscoverViewMyPelnoVelSPresenter.this.getView() != null) {
                    // This shares 10069 with PelnoVelPresenter, so the number alone does not
                    // identify which request failed.
                    DiscoverViewMyPelnoVelSPresenter.this.getView().onRequestFailed(10069, errorCode, errorMessage);
                }
            }
        });
    }
}
