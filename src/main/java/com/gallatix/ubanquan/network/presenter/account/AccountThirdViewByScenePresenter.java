/*
 * Asks the server which third-party accounts are bound for the given platform pair and passes the
 * list to a ThirdBindView. The JSON body holds platform and thirdPlatform, the token comes from
 * stored login info, and the call goes through thirdViewByPlatform on the model's service. The
 * observable and an ApiObserver go to addSubscribe, and a reply without a true success flag
 * becomes a -408 failure.
 */
package com.gallatix.ubanquan.network.presenter.account;

import android.os.Build;
import android.util.Log;

import app.account.records.ThirdBindTask;
import app.account.view.ThirdBindView;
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
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class AccountThirdViewByScenePresenter extends MyBasePresenter<ThirdBindView> {
    public ThirdBindTask model=new ThirdBindTask();

    public AccountThirdViewByScenePresenter(ThirdBindView view) {
        super(view);
    }

    /**
     * aliPays fills platform and weChat fills thirdPlatform, both in the body and in the logged
     * params.
     */
    public void loadThirdBindings(String aliPays, String weChat,boolean isloading) {
        AppUtils.getLoginInfo(BaseApplication.instance);
        HashMap params = new HashMap<>();
        params.put("platform",aliPays);
        params.put("thirdPlatform",weChat);
        ServiceHolder holder = model;
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        // mapOf takes key and value pairs in turn; only this map is sent.
        HashMap body = AppStringUtils.mapOf("thirdPlatform", weChat, "platform", aliPays);
        //查询第三方账号绑定状态
        Observable<BaseBean<List<ThirdBindEntity>>> observable = holder.service.thirdViewByPlatform(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                HttpUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                HttpUtils.toRequestBody(GsonHolder.gson.toJson(body)));
        BaseView baseView = getView();
        StringBuilder builder = AppStringUtils.newBuilderFrom("Post /api/opuser/thirdViewByPlatform 参数：");
        String log = AppStringUtils.appendJson(GsonHolder.gson, params, builder);
        addSubscribe(observable, new ApiObserver<BaseBean<List<ThirdBindEntity>>>(baseView, isloading, "", log) {

            @Override
            public void onSuccess(Object o) {
                BaseBean response = (BaseBean) o;
                if (AccountThirdViewByScenePresenter.this.getView()!=null) {
                    // The reply must be non-null with a success flag of Boolean true.
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        Log.e("TAG", AppStringUtils.newBuilderFrom("alibind_status").append(response.toString()).toString());
                        ((ThirdBindView) AccountThirdViewByScenePresenter.this.getView()).showThirdBindings((List) response.getData());
                    } else onFailed("-408", BaseApplication.getResString(R.string.ub_response_null));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Failures reach the view tagged 10034, and only while a view is attached.
                if (AccountThirdViewByScenePresenter.this.getView()!=null) ((ThirdBindView) AccountThirdViewByScenePresenter.this.getView()).onRequestFailed(10034,code, msg);
            }
        });


    }
}
