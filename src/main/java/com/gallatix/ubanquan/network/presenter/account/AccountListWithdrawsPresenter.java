/*
 * Loads one page of withdrawal records for the logged-in user and passes them to a
 * WithdrawalRecordsView. The same fields are put into two maps: one becomes the JSON body for
 * listWithdraws, the other only the log text. The observable and an ApiObserver go to
 * addSubscribe; the success callback delivers the list with a has-more flag, and other replies
 * become failures.
 */
package com.gallatix.ubanquan.network.presenter.account;

import android.os.Build;
import android.util.Log;

import app.account.records.WithdrawalsRecordTask;
import app.account.view.WithdrawalRecordsView;
import app.callback.base.ApiObserver;
import app.callback.base.ServiceHolder;
import app.http.HttpUtils;
import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsRecordEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class AccountListWithdrawsPresenter extends MyBasePresenter<WithdrawalRecordsView> {
    public WithdrawalsRecordTask model = new WithdrawalsRecordTask();

    public AccountListWithdrawsPresenter(WithdrawalRecordsView view) {
        super(view);
    }

    /**
     * endTime of 0 means no end bound; any other value is sent as endTime.
     */
    public void loadWithdrawRecords(int pageNum, int pageSize, long endTime, boolean isloading) {
        HashMap params = new HashMap<>();
        if (endTime != 0L) params.put("endTime", endTime);
        // Adds pageSize and pageNum under those keys through putInts.
        AppStringUtils.putInts(pageSize, params, "pageSize", pageNum, "pageNum");
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        // With no stored login, userId is sent as an empty string, and the token header below is
        // empty too.
        params.put("userId", loginInfo != null ? loginInfo.getUserId() : "");
        ServiceHolder holder = model;
        // Rebuilt with the same keys as params; this map is the one serialised into the request.
        HashMap body = new HashMap<>();
        if (endTime != 0L) body.put("endTime", endTime);
        AppStringUtils.putInts(pageSize, body, "pageSize", pageNum, "pageNum");
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        body.put("userId", loginEntity != null ? loginEntity.getUserId() : "");
        //提现记录列表
        Observable<BaseBean<List<WithdrawalsRecordEntity>>> observable = holder.service.listWithdraws(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                HttpUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                HttpUtils.toRequestBody(GsonHolder.gson.toJson(body)));
        BaseView baseView = getView();
        StringBuilder builder = AppStringUtils.newBuilderFrom("GET /api/opclearing/account/info 参数：");
        String log = AppStringUtils.appendJson(GsonHolder.gson, params, builder);
        addSubscribe(observable, new ApiObserver<BaseBean<List<WithdrawalsRecordEntity>>>(baseView, isloading, "", log) {

            @Override
            public void onSuccess(Object o) {
                // The callback's argument is a raw Object, so it is cast to BaseBean before its
                // flags are read.
                BaseBean response = (BaseBean) o;
                if (AccountListWithdrawsPresenter.this.getView()!=null) {
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        Log.e("TAG", response.toString());
                        ((WithdrawalRecordsView) AccountListWithdrawsPresenter.this.getView())
                                .showWithdrawalRecords(response.getData() != null ? (List) response.getData() : null,
                                response.getTotalPages() > response.getPageNum());
                    } else onFailed("-408", BaseApplication.getResString(R.string.ub_response_null));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (AccountListWithdrawsPresenter.this.getView()!=null) ((WithdrawalRecordsView) AccountListWithdrawsPresenter.this.getView()).onRequestFailed(10034,code, msg);
            }
        });
    }

}
