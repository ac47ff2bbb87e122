/*
 * Fetches one page of auction products with a POST whose JSON body holds pageSize and pageNum. It
 * hands the list, a has-more flag and the server time to the view. loadAuctionList builds two
 * equal maps: one is serialized as the request body and the other feeds the log string. subscribe
 * runs the request with an ApiObserver whose callbacks check that the view still exists before
 * using it.
 */
package com.gallatix.ubanquan.network.presenter.new_main.auction_list;

import android.os.Build;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.callback.base.ApiObserver;
import app.network.api.order.refund.OrderRefundApi;
import app.newmain.view.auction.NewMainAuctionView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuctionListPresenter extends MyBasePresenter<NewMainAuctionView> {

    public OrderRefundApi model = new OrderRefundApi();

    public AuctionListPresenter(NewMainAuctionView view) {
        super(view);
    }

    /**
     * Both paging values are sent exactly as given. The has-more flag is computed from the pageNum
     * and totalPages the server returns, not from these arguments.
     */
    public void loadAuctionList(int pageSize, int pageNum, boolean isShow) {
        HashMap<String, Object> params = new HashMap<>();
        // params only feeds the log text; body below is what is sent.
        AppStringUtils.putInts(pageSize, params, "pageSize", pageNum, "pageNum");
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("pageNum", pageNum);
        StringBuilder bodyLog = new StringBuilder().append("\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, body, bodyLog);
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        Observable<BaseBean<List<NewMainAuctionEntity>>> observable = model.service.pageAuctioningAuctionProducts("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                AppUtils.toJsonBody(GsonHolder.gson.toJson(body)));
        StringBuilder requestLog = AppStringUtils.builderOf("POST /api/opactivity/discoverView/pageAuctioningAuctionProducts \u53c2\u6570\uff1a");
        String requestInfo = AppStringUtils.appendJsonString(GsonHolder.gson, params, requestLog);
        subscribe(observable,
                new ApiObserver<BaseBean<List<NewMainAuctionEntity>>>(getView(),
                        isShow, "", requestInfo) {
                    @Override
                    public void onSuccess(Object object) {
                        BaseBean<List<NewMainAuctionEntity>> bean = (BaseBean<List<NewMainAuctionEntity>>) object;
                        if (AuctionListPresenter.this.getView() != null) {
                            if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                                // More pages remain when totalPages is greater than the response's
                                // pageNum. For example, totalPages 3 with pageNum 2 gives true,
                                // and pageNum 3 gives false. Null data becomes an empty list.
                                AuctionListPresenter.this.getView().showNewMainAuctions(bean.getData() != null ? bean.getData() : new ArrayList<>(),
                                        bean.getTotalPages() > bean.getPageNum(), bean.getSysTime());
                            } else {
                                // Unsuccessful or missing bodies go to the overridden onFailed
                                // with -408, so the view sees them as ordinary failures.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (AuctionListPresenter.this.getView() != null) {
                            // Failures carry the fixed value 10057 to the view.
                            AuctionListPresenter.this.getView().onRequestFailed(10057, code, msg);
                        }
                    }
                });
    }

}
