/*
 * Sends a bid-creation request for an auction and tells the view which auction it was for once the
 * server reports success. createBidding stores the auction number in a field and posts a JSON body
 * of auctionNo and startPrice with the login token. When the response arrives, the ApiObserver
 * callback reads that field to call showNftNotice, or reports a failure through onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.nft;

import android.os.Build;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.json2.GsonProvider;
import app.callback.base.ApiObserver;
import app.network.api.user.UserInfoApi;
import app.nft.view.NftTextView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class NFTAuctionPresenter extends MyBasePresenter<NftTextView> {

    /**
     * Written on each createBidding call and read in the success callback. With two calls in
     * flight, the callback reports whichever number was set last.
     */
    public String auctionNo;
    public String cachedAuctionNo;
    public UserInfoApi model = new UserInfoApi();

    public NFTAuctionPresenter(NftTextView view) {
        super(view);
    }

    public void createBidding(String auctionNo, long price, boolean isShow) {
        this.auctionNo = auctionNo;
        HashMap params = AppStringUtils.mapOf("auctionNo", auctionNo);
        // price is a long and goes into the body as startPrice unchanged. The same pair is put in
        // params for the log.
        params.put("startPrice", price);
        HashMap body = AppStringUtils.mapOf("auctionNo", auctionNo);
        body.put("startPrice", price);
        StringBuilder bodyLog = new StringBuilder().append("\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, body, bodyLog);
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        Observable<BaseBean> observable = model.service.createBidding("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", AppUtils.toJsonBody(GsonHolder.gson.toJson(body)));
        StringBuilder requestLog = AppStringUtils.builderOf("POST /api/opactivity/auctionManager/createBidding \u53c2\u6570\uff1a");
        // The log text is serialized with GsonProvider.gson, while the body uses GsonHolder.gson.
        String requestInfo = AppStringUtils.appendJsonString(GsonProvider.gson, params, requestLog);

        subscribe(observable,
                new ApiObserver<BaseBean>(getView(),
                        isShow, "", requestInfo) {
                    @Override
                    public void onSuccess(Object object) {
                        // The response is a raw BaseBean; only its success flag is read, and any
                        // data it carries is ignored.
                        BaseBean bean = (BaseBean) object;
                        if (NFTAuctionPresenter.this.getView() != null) {
                            if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                                // Reads the field rather than the parameter, because this callback
                                // runs after createBidding has returned.
                                NFTAuctionPresenter.this.getView().showNftNotice(NFTAuctionPresenter.this.auctionNo);
                            } else {
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (NFTAuctionPresenter.this.getView() != null) {
                            // Failures carry the fixed value 10064 to the view.
                            NFTAuctionPresenter.this.getView().onRequestFailed(10064, code, msg);
                        }
                    }
                });
    }


}
