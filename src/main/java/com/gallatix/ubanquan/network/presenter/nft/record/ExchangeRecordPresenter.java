/*
 * Loads one page of exchange records for an auction item and shows them in a MisaLioView.
 * loadExchangeRecords builds a paging map and posts it as a JSON body to pageAuctionsRecords with
 * the login token and device headers. Its ApiObserver forwards the list, a has-more flag and the
 * server time to showAuctionRecords. Failures are sent to onRequestFailed instead. Either
 * constructor may be used, with or without a LifecycleOwner.
 */
package com.gallatix.ubanquan.network.presenter.nft.record;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.network.api.user.kyc.KycSubmitApi;
import app.nft.view.record.MisaLioView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 兑换记录
 */
public class ExchangeRecordPresenter extends MyBasePresenter<MisaLioView> {

    /**
     * Supplies apiService.pageAuctionsRecords; each presenter instance creates its own.
     */
    public KycSubmitApi repository = new KycSubmitApi();

    /**
     * Also hands a LifecycleOwner to MyBasePresenter; the constructor below passes only the view.
     */
    public ExchangeRecordPresenter(LifecycleOwner lifecycleOwner, MisaLioView view) {
        super(lifecycleOwner, view);
    }

    public ExchangeRecordPresenter(MisaLioView view) {
        super(view);
    }

    public void loadExchangeRecords(String auctionNo, int pageNum, int pageSize, String sessionNo, boolean visible) {
        // auctionNo is always the first entry. sessionNo joins only when non-empty, so a null or
        // empty value omits the key from the JSON body.
        HashMap<String, Object> params = AppStringUtils.newSingletonMap("auctionNo", auctionNo);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(sessionNo)) {
            params.put("sessionNo", sessionNo);
        }
        AppStringUtils.appendParams(GsonHolder.gson, params, AppStringUtils.newBuilder("参数："));
        // Null when nobody is logged in, and an empty token is then sent.
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<List<NFTMisaLioEntity>>> o = repository.apiService.pageAuctionsRecords(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "",
                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));
        subscribe(
                o,
                new ApiObserver<BaseBean<List<NFTMisaLioEntity>>>(getView(), visible,
                        "", AppStringUtils.appendJson(GsonHolder.gson, params,
                        AppStringUtils.newBuilder("POST /api/opactivity/discoverView/pageAuctionsRecords 参数："))) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // Drops the response if the view was detached while the request ran.
                        if (ExchangeRecordPresenter.this.getView() != null) {
                            // A null success flag counts as failure. Null data is replaced by an
                            // empty ArrayList. Has-more compares totalPages with pageNum:
                            // totalPages 4 and pageNum 1 gives true, and totalPages 1 and pageNum
                            // 1 gives false. The server time from getSysTime is passed along
                            // unchanged.
                            if (data != null && data.getSuccess() != null && data.getSuccess()) {
                                ((MisaLioView) ExchangeRecordPresenter.this.getView()).showAuctionRecords(data.getData() != null ? (List) data.getData() : new ArrayList<>(),
                                        data.getTotalPages() > data.getPageNum(),
                                        data.getSysTime()
                                );
                            } else {
                                // Sends an unsuccessful response to onFailed with "-408" and the
                                // request_failed text, so the view sees one error path.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Uses the fixed code 10058, the same value the bid-record presenter
                        // passes, with the status and message from ApiObserver.
                        if (ExchangeRecordPresenter.this.getView() != null) {
                            ((MisaLioView) ExchangeRecordPresenter.this.getView()).onRequestFailed(10058, statusCode, message);
                        }
                    }
                }
        );
    }
}
