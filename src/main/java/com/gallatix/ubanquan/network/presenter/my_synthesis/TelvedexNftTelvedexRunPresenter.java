/*
 * Starts a synthesis run for a set number and passes the returned result data to a
 * PelnoVelSynthesisView. runTelvedex serializes a map holding setNo into a JSON body, posts it
 * with device, version and token headers, and subscribes an ApiObserver typed to
 * PelnoVelSynthesisResult.DataDTO. The view gets showSynthesisResult only when the success flag is
 * true and data is present; every other outcome, transport errors included, ends in
 * onRequestFailed with code 10074. Callbacks are dropped when getView() returns null.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import android.os.Build;

import app.base.lib.http.RequestHelper;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ApiObserver;
import app.synthesize.mine.TelvedexMineAltTask;
import app.telvedex.view.PelnoVelSynthesisView;
import app.project.core.util.login.LoginHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.blind_box.PelnoVelSynthesisResult;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelvedexNftTelvedexRunPresenter extends MyBasePresenter<PelnoVelSynthesisView> {


    /**
     * Provides the runTelvedex api call; one instance is created per presenter.
     */
    public TelvedexMineAltTask model = new TelvedexMineAltTask();
    public TelvedexNftTelvedexRunPresenter(PelnoVelSynthesisView view) {
        super(view);
    }

    /**
     * Only setNo goes into the request body; isLoading is handed to the ApiObserver along with the
     * view.
     */
    public void runTelvedex(List list,String setNo ,boolean isLoading){
        final Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("setNo",setNo);
        HashMap<String, Object> params = new HashMap<>();
        params.put("setNo",setNo);
        // Looked up on each call; when no login entity is stored the token header is sent as an
        // empty string.
        LoginEntity loginEntity = LoginHelper.getLoginEntity(BaseApplication.appContext);
        AppLog.error("参数："+GsonHolder.gson.toJson(params));
        // Same endpoint label as the fragment run, but this call expects a PelnoVelSynthesisResult
        // payload.
        subscribe(model.api.runTelvedex("application/json;charset=UTF-8","Android",Build.MODEL,
                        RequestHelper.getVersionName(BaseApplication.appContext),
                        loginEntity!=null?loginEntity.getToken():"",
                        RequestHelper.createJsonBody(GsonHolder.gson.toJson(params)))
                , new ApiObserver<BaseBean<PelnoVelSynthesisResult.DataDTO>>(getView(),isLoading,"","/api/opactivity/nft/telvedex/run 参数" +GsonHolder.gson.toJson(objectMap)) {
                    @Override
                    public void onSuccess(BaseBean<PelnoVelSynthesisResult.DataDTO> bean) {
                        AppLog.error("结果："+GsonHolder.gson.toJson(bean));
                        if(TelvedexNftTelvedexRunPresenter.this.getView()!=null){
                            // Requires data as well as a true success flag, unlike the fragment
                            // run, which accepts a success with no data.
                            if(bean!=null && bean.getSuccess()!=null && bean.getSuccess() && bean.getData()!=null){
                                TelvedexNftTelvedexRunPresenter.this.getView().showSynthesisResult(bean.getData());
                            }else{
                                // Any reply that fails the check above is reported as "-408" with
                                // the interface_error string through the same onFailed as a
                                // network error.
                                onFailed("-408",BaseApplication.getResString(R.string.interface_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        AppLog.error("结果：errorCode"+errorCode+"---"+message);
                        if(TelvedexNftTelvedexRunPresenter.this.getView()!=null){
                            // 10074 is shared with TelvedexFragmentSelectPresenter, so the code
                            // alone does not tell the two runs apart.
                            TelvedexNftTelvedexRunPresenter.this.getView().onRequestFailed(10074,errorCode,message);
                        }
                    }
                });
    }
}
