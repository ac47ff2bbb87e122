/*
 * Pages through the user's blind boxes via pageMyPelnoVel on a WalletBalanceApi and delivers each
 * page to a PelnoVelListView. loadBlindBoxes serializes pageNum, pageSize and pelnoVelStatus with
 * Gson into a JSON request body. It also builds a String-only copy of the same values for the POST
 * description given to ApiObserver. On success the view gets the list, a has-more flag and the
 * server time, and on failure it gets onRequestFailed with 10069.
 */
package com.gallatix.ubanquan.network.presenter.nft.blind_box;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ApiObserver;
import app.network.api.user.wallet.WalletBalanceApi;
import app.nft.view.pelnovel.PelnoVelListView;
import app.main.core.util.login.LoginUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PelnoVelPresenter extends MyBasePresenter<PelnoVelListView> {

    public WalletBalanceApi model = new WalletBalanceApi();

    public PelnoVelPresenter(LifecycleOwner lifecycleOwner, PelnoVelListView view) {
        super(lifecycleOwner, view);
    }

    /**
     * 盲盒列表
     */
    public void loadBlindBoxes(int pageNum, int pageSize, String pelnoVelStatus, boolean show) {
        // paramsShow stores the numbers as Strings, so they appear quoted in the description JSON,
        // whereas params keeps them as Integers.
        HashMap<String, String> paramsShow = new HashMap<>();
        paramsShow.put("pageNum", String.valueOf(pageNum));
        paramsShow.put("pageSize", String.valueOf(pageSize));
        paramsShow.put("pelnoVelStatus", pelnoVelStatus);

        // These values become the POST body, so pageNum 1 and pageSize 10 are sent as JSON
        // numbers, not strings.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", (pageNum));
        params.put("pageSize", (pageSize));
        params.put("pelnoVelStatus", pelnoVelStatus);
        // 仅拼接参数日志文本，未输出
        StringBuilder paramsLog = new StringBuilder("参数：");
        paramsLog.append(GsonHolder.gson.toJson(params));
        LoginEntity loginInfo = LoginUtils.getLoginInfoForMybatis(BaseApplication.instance);

        // jsonRequestBody wraps the Gson text of params, and the map itself is not passed to the
        // API.
        Observable<BaseBean<List<PelnoVelEntity>>> observable = model.api.pageMyPelnoVel("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));

        subscribe(observable, new ApiObserver<BaseBean<List<PelnoVelEntity>>>(getView(), show, "",
                "POST" + " /api/opactivity/discoverView/pageMyPelnoVel" + " 参数：" + GsonHolder.gson.toJson(paramsShow)) {
            @Override
            public void onSuccess(BaseBean<List<PelnoVelEntity>> response) {
                if (PelnoVelPresenter.this.getView() != null) {
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        // The has-more flag compares the server's totalPages with the pageNum it
                        // returns. With totalPages 3 and pageNum 2 it is true, and with pageNum 3
                        // it is false, which tells the caller to stop loading further pages. A
                        // null list becomes an empty one, and sysTime is passed on unchanged.
                        PelnoVelPresenter.this.getView().showBlindBoxes(response.getData() != null ? response.getData() : new ArrayList<>(), response.getTotalPages() > response.getPageNum(), response.getSysTime());
                    } else {
                        // A false or missing success flag becomes a failure with -408 and the
                        // server_exception message.
                        onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                if (PelnoVelPresenter.this.getView() != null) {
                    // DiscoverViewMyPelnoVelSPresenter also uses 10069, so a view hosting both
                    // cannot tell them apart by this number.
                    PelnoVelPresenter.this.getView().onRequestFailed(10069, errorCode, errorMessage);
                }
            }
        });
    }
}
