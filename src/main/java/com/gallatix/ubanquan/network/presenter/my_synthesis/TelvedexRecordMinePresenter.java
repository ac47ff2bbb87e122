/*
 * Loads one page of records for a set and passes them to a TelvedexRecordView together with the
 * total count and a has-more flag. loadRecords sends pageNum, pageSize and setNo as a query map
 * with device, version and token headers, and subscribes an ApiObserver; telvedexRecordMineCommon
 * forwards to it unchanged. A reply without a true success flag or data is rerouted to onFailed,
 * so the view sees either showRecords or onRequestFailed with code 10073, and neither when
 * getView() is null.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import android.os.Build;

import app.base.lib.http.RequestHelper;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ApiObserver;
import app.synthesize.mine.TelvedexRecordTask;
import app.telvedex.view.TelvedexRecordView;
import app.project.core.util.login.LoginHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelvedexRecordMinePresenter extends MyBasePresenter<TelvedexRecordView> {

    /**
     * Provides the getTelvedexRecordMine api call; one instance per presenter.
     */
    public TelvedexRecordTask model = new TelvedexRecordTask();

    public TelvedexRecordMinePresenter(TelvedexRecordView view) {
        super(view);
    }

    public void loadRecords(int pageNum,int pageSize,String setNo, boolean isLoading){
        // objectMap holds the same three values as params and is used only to build the observer's
        // label string, not sent with the request.
        final Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("pageSize",pageSize);
        objectMap.put("pageNum",pageNum);
        objectMap.put("setNo",setNo);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("setNo",setNo);
        // A null login entity gives an empty token header; the request is still made.
        LoginEntity loginEntity = LoginHelper.getLoginEntity(BaseApplication.appContext);
        AppLog.error("参数："+GsonHolder.gson.toJson(params));
        subscribe(model.api.getTelvedexRecordMine("application/json;charset=UTF-8","Android",Build.MODEL,
                        RequestHelper.getVersionName(BaseApplication.appContext),
                        loginEntity!=null?loginEntity.getToken():"",params)
                , new ApiObserver<BaseBean<List<TelvedexRecordMineDataEntity.DataDTO>>>(getView(),isLoading,"","/api/opactivity/nft/telvedex/record/mine 参数" +GsonHolder.gson.toJson(objectMap)) {
                    @Override
                    public void onSuccess(BaseBean<List<TelvedexRecordMineDataEntity.DataDTO>> bean) {
                        AppLog.error("结果："+"asdasdasd>>>"+GsonHolder.gson.toJson(bean));
                        if(TelvedexRecordMinePresenter.this.getView()!=null){
                            if(bean!=null && bean.getSuccess()!=null && bean.getSuccess() && bean.getData()!=null){
                                // The has-more flag compares totalPages with pageNum: totalPages 5
                                // and pageNum 4 gives true, pageNum 5 gives false, and an empty
                                // result with totalPages 0 and pageNum 1 also gives false, so
                                // paging stops.
                                TelvedexRecordMinePresenter.this.getView().showRecords(bean.getData(),bean.getTotalRecords(),bean.getTotalPages()>bean.getPageNum());
                            }else{
                                // A null bean, a success flag that is not true, or a null list is
                                // sent to onFailed as "-408" with the interface_error string.
                                onFailed("-408",BaseApplication.getResString(R.string.interface_error));
                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        AppLog.error("结果："+"errorCode<<<<<<<<"+errorCode+"---"+message);
                        if(TelvedexRecordMinePresenter.this.getView()!=null){
                            // 10073 is the fixed request code this presenter passes ahead of the
                            // error code and message.
                            TelvedexRecordMinePresenter.this.getView().onRequestFailed(10073,errorCode,message);
                        }
                    }
                });
    }

    /**
     * Alias with the same arguments and behaviour as loadRecords.
     */
    public void telvedexRecordMineCommon(int pageNum, int pageSize, String setNo, boolean isLoading) { loadRecords(pageNum, pageSize, setNo, isLoading); }
}
