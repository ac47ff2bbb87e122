/*
 * Loads one page of fragment items for a segment and passes them to a TelvedexFragmentView
 * together with the total count and a has-more flag. loadFragmentList puts pageNum, pageSize and
 * segmentNo into a query map, adds device, version and token headers, and subscribes an
 * ApiObserver; loadList simply forwards to it. Both callbacks check getView() for null first, and
 * a reply lacking a true success flag or data is rerouted to onFailed.
 */
package com.gallatix.ubanquan.network.presenter.my_synthesis;

import android.os.Build;

import app.base.lib.http.RequestHelper;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ApiObserver;
import app.synthesize.mine.TelvedexMineTask;
import app.telvedex.view.TelvedexFragmentView;
import app.project.core.util.login.LoginHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelvedexFragmentListPresenter extends MyBasePresenter<TelvedexFragmentView> {

    public TelvedexMineTask model = new TelvedexMineTask();

    public TelvedexFragmentListPresenter(TelvedexFragmentView view) {
        super(view);
    }
    /**
     * pageNum and pageSize are sent exactly as given; nothing here checks their range, so paging
     * bounds rest with the server.
     */
    public void loadFragmentList(int pageNum, int pageSize, String setNo, boolean isLoading){
        final Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("segmentNo",setNo);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("segmentNo",setNo);
        params.put("pageSize",pageSize);
        // Read on every call rather than cached, so a token saved after the presenter was built is
        // picked up; a null entity sends an empty token.
        LoginEntity loginEntity = LoginHelper.getLoginEntity(BaseApplication.appContext);
        AppLog.error("参数："+GsonHolder.gson.toJson(params));
        subscribe(model.api.getTelvedexFragmentList("application/json;charset=UTF-8","Android",Build.MODEL,
                        RequestHelper.getVersionName(BaseApplication.appContext),
                        loginEntity!=null?loginEntity.getToken():"",params)
                , new ApiObserver<BaseBean<List<TelvedexFragmentListlDataEntity.DataDTO>>>(getView(),isLoading,"","/api/opactivity/nft/telvedex/fragment/list   参数" +GsonHolder.gson.toJson(objectMap)) {
                    @Override
                    public void onSuccess(BaseBean<List<TelvedexFragmentListlDataEntity.DataDTO>> bean) {
                        AppLog.error("结果："+GsonHolder.gson.toJson(bean));
                        if(TelvedexFragmentListPresenter.this.getView()!=null){
                            if(bean!=null && bean.getSuccess()!=null && bean.getSuccess() && bean.getData()!=null){
                                // The last argument says whether more pages remain: with
                                // totalPages 3 and pageNum 2 it is true, while at pageNum 3 it is
                                // false, so a page at or past the last one ends loading.
                                TelvedexFragmentListPresenter.this.getView().showFragments(bean.getData(),bean.getTotalRecords(),bean.getTotalPages()>bean.getPageNum());
                            }else{
                                // A false or missing success flag or a null list is reported as
                                // error "-408" with the interface_error string, the same path as a
                                // network failure.
                                onFailed("-408",BaseApplication.getResString(R.string.interface_error));
                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        AppLog.error("结果：errorCode"+errorCode+"---"+message);
                        if(TelvedexFragmentListPresenter.this.getView()!=null){
                            // 10072 is the fixed request code this presenter passes to
                            // onRequestFailed.
                            TelvedexFragmentListPresenter.this.getView().onRequestFailed(10072,errorCode,message);
                        }
                    }
                });
    }

    /**
     * Alias that takes the same arguments and behaves exactly like loadFragmentList.
     */
    public void loadList(int pageNum, int pageSize, String setNo, boolean isLoading) { loadFragmentList(pageNum, pageSize, setNo, isLoading); }
}
