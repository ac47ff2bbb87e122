/*
 * Loads one page of activity products and hands the result to an NftAssetView. loadAssets builds
 * two maps with the same paging, file-mode and theme entries. It serializes one as the JSON body
 * of a POST, sent with device and login-token headers. The other goes into the request description
 * given to ApiObserver. A successful reply reaches the view as the list, a has-more flag and the
 * server time. Every failure, including a reply without success, ends in onFailed and is reported
 * to the view under request id 10000.
 */
package com.gallatix.ubanquan.network.presenter.nft.nfts;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.network.api.user.security.SecurityApi;
import app.nft.view.asset.NftAssetView;
import app.account.LoginInfoUtils;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NFTAssetPresenter extends MyBasePresenter<NftAssetView> {

    /**
     * Source of apiService, whose pageActivityProduct call this presenter subscribes to.
     */
    public SecurityApi repository = new SecurityApi();

    /**
     * isUsePelnoVelFile is sent as the string "2" when true and "1" when false. hasRefresh is only
     * forwarded to ApiObserver.
     */
    public void loadAssets(int pageSize, int pageNum, boolean isUsePelnoVelFile, String themeKey, boolean hasRefresh) {
        // parameters shown in the request description
        HashMap<String, Object> paramsMap = new HashMap<>();
        // paramsMap only feeds the human-readable description, so it must get the same entries as
        // requestMap for the description to match what is sent.
        AppStringUtils.putIntPair(pageSize, paramsMap, "pageSize", pageNum, "pageNum");
        paramsMap.put("isPelnoVel", isUsePelnoVelFile ? "2" : "1");
        paramsMap.put("themeKey", themeKey);
        // parameters sent as the request body
        HashMap<String, Object> requestMap = new HashMap<>();
        AppStringUtils.putIntPair(pageSize, requestMap, "pageSize", pageNum, "pageNum");
        requestMap.put("isPelnoVel", isUsePelnoVelFile ? "2" : "1");
        requestMap.put("themeKey", themeKey);
        StringBuilder requestLog = new StringBuilder().append("参数：");
        AppStringUtils.logJson(GsonHolder.gson, requestMap, requestLog);
        // With no stored login, the token header is sent as an empty string rather than the
        // request being skipped.
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // Header order is content type, platform "Android", device model, device id, token. The
        // body is requestMap as JSON.
        Observable<BaseBean<List<NFTAssetListEntity>>> observable = repository.apiService.pageActivityProduct(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestMap)));
        BaseView view = getView();
        // The description is the endpoint label followed by paramsMap as JSON.
        String description = AppStringUtils.appendJson(GsonHolder.gson, paramsMap,
                AppStringUtils.newBuilder("POST /api/opactivity/auctionManager/pageActivityProduct 参数："));
        subscribe(
                observable,
                new ApiObserver<BaseBean<List<NFTAssetListEntity>>>(view, hasRefresh, "", description) {
                    @Override
                    public void onSuccess(BaseBean<List<NFTAssetListEntity>> listBaseBean) {
                        // The response may arrive after the view is detached, so a null view drops
                        // the result silently.
                        if (NFTAssetPresenter.this.getView() != null) {
                            // A null success flag counts as failure. Null data becomes an empty
                            // list. The has-more flag is totalPages > pageNum: with 3 pages,
                            // pageNum 2 gives true and pageNum 3 gives false.
                            if(listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess()){
                                ((NftAssetView) NFTAssetPresenter.this.getView())
                                        .showAssets(listBaseBean.getData() != null ? listBaseBean.getData() : new ArrayList<>(),
                                        listBaseBean.getTotalPages() > listBaseBean.getPageNum(),
                                        listBaseBean.getSysTime());
                            }else{
                                // A reply without success is pushed through this observer's own
                                // onFailed with code "-408" and the server_time_error text, so the
                                // view handles it like any other error.
                                onFailed("-408", BaseApplication.getResString(R.string.server_time_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Errors reach the view only while it is attached, tagged with request id
                        // 10000 so it can tell them apart from other requests.
                        if (NFTAssetPresenter.this.getView() != null) {
                            ((NftAssetView) NFTAssetPresenter.this.getView()).onRequestError(10000, code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Binds the presenter to both a lifecycle owner and the view.
     */
    public NFTAssetPresenter(LifecycleOwner lifecycleOwner, NftAssetView bindView) {
        super(lifecycleOwner, bindView);
    }
}
