/*
 * Loads one page of bid records for an auction item and shows them in a DraraRoView.
 * loadBidRecords builds the paging map and sends it as a JSON body with the login token and device
 * headers. Its ApiObserver passes the list, a has-more flag and the server time to showBidRecords.
 * Unsuccessful responses and errors both end in onRequestFailed. The presenter is constructed with
 * a LifecycleOwner, which MyBasePresenter receives together with the view.
 */
package com.gallatix.ubanquan.network.presenter.nft.record;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.network.api.user.kyc.KycStatusApi;
import app.nft.view.record.DraraRoView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 出价记录
 */
public class DraraRoPresenter extends MyBasePresenter<DraraRoView> {
    
    /**
     * Supplies apiService.pageAuctionDeals; each presenter instance creates its own.
     */
    public KycStatusApi repository = new KycStatusApi();

    public DraraRoPresenter(LifecycleOwner lifecycleOwner, DraraRoView view) {
        super(lifecycleOwner, view);
    }


    /**
     *拍品出价记录
     */
    public void loadBidRecords(String auctionNo, int pageNum, int pageSize, String sessionNo, boolean visible) {
        // auctionNo goes in first and the paging values follow. sessionNo is added only when
        // non-empty, so a null or empty session leaves that key out of the body.
        HashMap<String, Object> params = AppStringUtils.newSingletonMap("auctionNo", auctionNo);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(sessionNo)) {
            params.put("sessionNo", sessionNo);
        }
        AppStringUtils.appendParams(GsonHolder.gson, params,
                AppStringUtils.newBuilder("参数(/api/opactivity/discoverView/pageAuctionDeals)："));
        // Null when no login is stored, and the token header then becomes an empty string.
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<List<DraraRoEntity>>> o = repository.apiService.pageAuctionDeals(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "",
                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));
        subscribe(
                o,
                new ApiObserver<BaseBean<List<DraraRoEntity>>>(getView(), visible,
                        "", AppStringUtils.appendJson(GsonHolder.gson, params,
                        AppStringUtils.newBuilder("POST /api/opactivity/discoverView/pageAuctionDeals 参数："))) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // Nothing is delivered once the view has been detached.
                        if (DraraRoPresenter.this.getView() != null) {
                            // success true alone is enough here, and null data becomes an empty
                            // list. Has-more is totalPages > pageNum: totalPages 5 with pageNum 4
                            // gives true, with pageNum 5 gives false. getSysTime is forwarded as
                            // it is.
                            if (data != null && data.getSuccess() != null && data.getSuccess()) {
                                ((DraraRoView) DraraRoPresenter.this.getView()).showBidRecords(
                                        data.getData() != null ? (List) data.getData() : new ArrayList<>(),
                                        data.getTotalPages() > data.getPageNum(),
                                        data.getSysTime()
                                );
                            } else {
                                // A false or null success flag is sent through this observer's
                                // onFailed with "-408" and the request_failed string.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Errors reach the view with the fixed code 10058 and ApiObserver's status
                        // and message.
                        if (DraraRoPresenter.this.getView() != null) {
                            ((DraraRoView) DraraRoPresenter.this.getView()).onRequestFailed(10058, statusCode, message);
                        }
                    }
                }
        );
    }
}
