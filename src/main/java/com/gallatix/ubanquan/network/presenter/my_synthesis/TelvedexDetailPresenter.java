/*
 * Fetches one detail record by segment number and hands it to a TelvedexDetailView. getDetail
 * builds the call through the model's api with content-type, platform, device model, app version
 * and login token headers, and subscribe pairs it with an ApiObserver whose callbacks report back
 * through getView(). A reply without a true success flag or without data is turned into a failure,
 * so the view receives either showTelvedexDetail or onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import android.os.Build;

import app.base.lib.http.RequestHelper;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ApiObserver;
import app.synthesize.mine.TelvedexDetailTask;
import app.telvedex.view.TelvedexDetailView;
import app.project.core.util.login.LoginHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;

import java.util.HashMap;
import java.util.Map;

public class TelvedexDetailPresenter extends MyBasePresenter<TelvedexDetailView> {
    /**
     * Holds the api whose getTelvedexDetail call builds the request; one instance is created per
     * presenter.
     */
    public TelvedexDetailTask model = new TelvedexDetailTask();
    public TelvedexDetailPresenter(TelvedexDetailView view) {
        super(view);
    }

    public void getDetail(String segmentNo,boolean isLoading){
        final Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("segmentNo",segmentNo);
        HashMap<String, Object> params = new HashMap<>();
        LoginEntity loginEntity = LoginHelper.getLoginEntity(BaseApplication.appContext);
        AppLog.error("参数："+GsonHolder.gson.toJson(params)+"---"+segmentNo);
        // The token header falls back to an empty string when no login entity is stored, so the
        // request is still sent for a logged-out user; segmentNo is passed both as a call argument
        // and inside the observer's label text.
        subscribe(model.api.getTelvedexDetail("application/json;charset=UTF-8","Android",Build.MODEL,
                        RequestHelper.getVersionName(BaseApplication.appContext),
                        loginEntity!=null?loginEntity.getToken():"",segmentNo,params)
                , new ApiObserver<BaseBean<TelvedexDetailDataEntity.DataDTO>>(getView(),isLoading,"","get /api/opactivity/nft/telvedex/detail/{"+segmentNo+"}") {
                    @Override
                    public void onSuccess(BaseBean<TelvedexDetailDataEntity.DataDTO> bean) {
                        // getView() is checked on each callback because the view may be gone by
                        // the time the response arrives; with no view the result is dropped
                        // silently.
                        if(TelvedexDetailPresenter.this.getView()!=null){
                            if(bean!=null && bean.getSuccess()!=null && bean.getSuccess() && bean.getData()!=null){
                                TelvedexDetailPresenter.this.getView().showTelvedexDetail(bean.getData());
                            }else{
                                // Reuses onFailed so that a reply with success null or false, or
                                // with null data, reaches the view the same way as a transport
                                // error, under code "-408" and the interface_error string.
                                onFailed("-408",BaseApplication.getResString(R.string.interface_error));
                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        AppLog.error("结果：errorCode"+errorCode+"---"+message+">>"+TelvedexDetailPresenter.this.getView());
                        if(TelvedexDetailPresenter.this.getView()!=null){
                            // 10078 is the fixed request code this presenter passes ahead of the
                            // server or fallback error code.
                            TelvedexDetailPresenter.this.getView().onRequestFailed(10078,errorCode,message);
                        }
                    }
                });
    }
}
