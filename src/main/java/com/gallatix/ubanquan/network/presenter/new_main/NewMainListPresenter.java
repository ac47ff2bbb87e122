/*
 * Loads the main list data with one GET that carries the login token and a terminal=ANDROID query.
 * loadMainList builds the call through model.service and passes it with a log string to subscribe.
 * The anonymous ApiObserver then sends either the entity and server time to showNewMainList or a
 * failure to onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.new_main;

import android.os.Build;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.callback.base.ApiObserver;
import app.network.api.order.OrderListApi;
import app.newmain.view.NewMainListView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class NewMainListPresenter extends MyBasePresenter<NewMainListView> {

    public OrderListApi model = new OrderListApi();

    public void loadMainList(boolean isShowing) {
        HashMap<String, Object> params = new HashMap<>();
        // This query map is what actually goes out with the request; it holds only the terminal
        // value.
        HashMap query = AppStringUtils.mapOf("terminal", "ANDROID");
        StringBuilder queryLog = AppStringUtils.builderOf("\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, query, queryLog);
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        Observable<BaseBean<NewMainListEntity>> observable = model.service.listAuctioningAuctionProducts("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", query);
        StringBuilder requestLog = AppStringUtils.builderOf("GET /api/opactivity/discoverView/v2/listAuctioningAuctionProducts \u53c2\u6570\uff1a");
        // The logged text is built from params, which stays empty in this method, so it shows the
        // endpoint and fixed prefix but none of the query fields.
        String requestInfo = AppStringUtils.appendJsonString(GsonHolder.gson, params, requestLog);

        subscribe(observable,
                new ApiObserver<BaseBean<NewMainListEntity>>(getView(),
                        isShowing, "", requestInfo) {
                    @Override
                    public void onSuccess(Object object) {
                        BaseBean<NewMainListEntity> bean = (BaseBean<NewMainListEntity>) object;
                        if (NewMainListPresenter.this.getView() != null) {
                            // getSuccess() is null-checked before unboxing. A missing or
                            // unsuccessful body becomes a -408 failure through the overridden
                            // onFailed.
                            if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                                // Null data is replaced by a new NewMainListEntity, so
                                // showNewMainList never receives null from this path.
                                NewMainListPresenter.this.getView().showNewMainList(bean.getData() != null ? bean.getData() : new NewMainListEntity(), bean.getSysTime());
                            } else {
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (NewMainListPresenter.this.getView() != null) {
                            // Failures carry the fixed value 10053 to the view.
                            NewMainListPresenter.this.getView().onRequestFailed(10053, code, msg);
                        }
                    }
                });
    }

    public NewMainListPresenter(NewMainListView view) {
        super(view);
    }

}
