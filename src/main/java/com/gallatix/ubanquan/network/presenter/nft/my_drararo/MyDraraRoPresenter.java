/*
 * Requests one page of the user's auction deal records for a status and shows them in a
 * MyDraraRoView. loadBidRecords sends pageNum, pageSize and status as a JSON body to
 * pageMyAuctionDeals on an AddressListApi, with the same header set as the other presenters. The
 * ApiObserver receives a POST description built from the same values. Success yields the list, a
 * has-more flag and the server time, and failure yields onRequestFailed with code 10000.
 */
package com.gallatix.ubanquan.network.presenter.nft.my_drararo;

import android.os.Build;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ApiObserver;
import app.network.api.user.address.AddressListApi;
import app.nft.view.mybid.MyDraraRoView;
import app.main.core.util.login.LoginUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞拍交易记录
 */
public class MyDraraRoPresenter extends MyBasePresenter<MyDraraRoView> {

    public AddressListApi model = new AddressListApi();

    /**
     * Only the view is passed here, with no LifecycleOwner constructor.
     */
    public MyDraraRoPresenter(MyDraraRoView view) {
        super(view);
    }

    public void loadBidRecords(int pageNum, int pageSize, int status, boolean show) {
        HashMap<String, Object> paramsShow = new HashMap<>();
        paramsShow.put("pageNum", pageNum);
        paramsShow.put("pageSize", pageSize);
        // status is an int but is stored as a String, so the body carries 2 as "2", while pageNum
        // and pageSize stay numeric.
        paramsShow.put("status", String.valueOf(status));

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", String.valueOf(status));
        // 仅拼接参数日志文本，未输出
        StringBuilder paramsLog = new StringBuilder("参数：");
        paramsLog.append(GsonHolder.gson.toJson(params));
        // A null login info leaves the token header as an empty string.
        LoginEntity loginInfo = LoginUtils.getLoginInfoForMybatis(BaseApplication.instance);

        Observable<BaseBean<List<MyDraraRoEntity>>> observable = model.api.pageMyAuctionDeals("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));

        subscribe(observable, new ApiObserver<BaseBean<List<MyDraraRoEntity>>>(getView(), show, "",
                "POST" + " /api/opactivity/discoverView/pageMyAuctionDeals" + " 参数：" + GsonHolder.gson.toJson(paramsShow)) {
            @Override
            public void onSuccess(BaseBean<List<MyDraraRoEntity>> response) {
                if (MyDraraRoPresenter.this.getView() != null) {
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        // The has-more flag is true only while totalPages exceeds the returned
                        // pageNum. For example, totalPages 1 with pageNum 1 gives false, meaning a
                        // single page of records. A null list is swapped for an empty ArrayList.
                        MyDraraRoPresenter.this.getView().showMyBidRecords(response.getData() != null ? response.getData() : new ArrayList<>(), response.getTotalPages() > response.getPageNum(), response.getSysTime());
                    } else {
                        // A false or missing success flag is converted into -408 with the
                        // server_exception string.
                        onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                if (MyDraraRoPresenter.this.getView() != null) {
                    // 10000 identifies this request to the view's failure handler.
                    MyDraraRoPresenter.this.getView().onRequestFailed(10000, errorCode, errorMessage);
                }
            }
        });
    }
}
