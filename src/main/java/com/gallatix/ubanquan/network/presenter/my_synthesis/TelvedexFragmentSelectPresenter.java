/*
 * Sends a run request for a fragment within a segment and passes a text form of the reply to a
 * TelvedexTextView. runTelvedex fills a map, serializes it with Gson into a JSON body, and posts
 * it with device, version and token headers, while an ApiObserver handles the reply. Only the
 * success flag is checked, since the reply type is a raw BaseBean with no data type. Failures, and
 * replies whose flag is not true, reach the view through onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import android.os.Build;

import app.base.lib.http.RequestHelper;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ApiObserver;
import app.synthesize.mine.TelvedexMineEntryTask;
import app.telvedex.view.TelvedexTextView;
import app.project.core.util.login.LoginHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;
import java.util.Map;

public class TelvedexFragmentSelectPresenter extends MyBasePresenter<TelvedexTextView> {

    /**
     * Provides the runFragmentTelvedex api call; one instance per presenter.
     */
    public TelvedexMineEntryTask model = new TelvedexMineEntryTask();
    public TelvedexFragmentSelectPresenter(TelvedexTextView view) {
        super(view);
    }

    public void runTelvedex(String segmentNo, String fragmentNo, boolean isLoading){
        final Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("segmentNo",segmentNo);
        objectMap.put("fragmentNo",fragmentNo);
        HashMap<String, Object> params = new HashMap<>();
        params.put("fragmentNo",segmentNo);
        params.put("segmentNo",fragmentNo);
        // A null login entity leads to an empty token header rather than skipping the request.
        LoginEntity loginEntity = LoginHelper.getLoginEntity(BaseApplication.appContext);
        AppLog.error("参数："+GsonHolder.gson.toJson(params));
        // Unlike the list and record calls, the parameters travel as a JSON request body built by
        // createJsonBody rather than as a query map.
        subscribe(model.api.runFragmentTelvedex("application/json;charset=UTF-8","Android",Build.MODEL,
                        RequestHelper.getVersionName(BaseApplication.appContext),
                        loginEntity!=null?loginEntity.getToken():"",
                        RequestHelper.createJsonBody(GsonHolder.gson.toJson(params)))
                , new ApiObserver<BaseBean>(getView(),isLoading,"","/api/opactivity/nft/telvedex/run 参数" +GsonHolder.gson.toJson(objectMap)) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        AppLog.error("结果："+GsonHolder.gson.toJson(bean));
                        if(TelvedexFragmentSelectPresenter.this.getView()!=null){
                            if(bean!=null && bean.getSuccess()!=null && bean.getSuccess() ){
                                // The view receives bean.toString(), so what it shows depends on
                                // BaseBean's toString; no data field is needed for a success here.
                                TelvedexFragmentSelectPresenter.this.getView().showTelvedexText(bean.toString());
                            }else{
                                // A null bean or a success flag that is null or false is rerouted
                                // as "-408" with the interface_error text.
                                onFailed("-408",BaseApplication.getResString(R.string.interface_error));
                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        AppLog.error("结果：errorCode"+errorCode+"---"+message);
                        if(TelvedexFragmentSelectPresenter.this.getView()!=null){
                            // 10074 is also the code used by TelvedexNftTelvedexRunPresenter.
                            TelvedexFragmentSelectPresenter.this.getView().onRequestFailed(10074,errorCode,message);
                        }
                    }
                });
    }
}
