/*
 * Runs the trade-password flow for an NftControlView. The three steps are checking whether a
 * password exists, requesting a verification code, and submitting the new password with that code.
 * Each request sends the device and login-token headers and reports success through its own view
 * callback. Failures go to onRequestError with a distinct id: 10060 for the check, 10063 for the
 * code request and 10061 for the submission. A positive check is remembered in the "user_cache"
 * store under the environment key + "trade_password" + user id. Later checks for the same user
 * answer from that entry without a network call.
 */
package com.gallatix.ubanquan.network.presenter.nft.password;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.network.api.user.invite.InviteApi;
import app.nft.view.control.NftControlView;
import app.account.LoginInfoUtils;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class AccountPasswordPresenter extends MyBasePresenter<NftControlView> {

    /**
     * Source of apiService for all three requests.
     */
    public InviteApi repository = new InviteApi();

    /**
     * The result is reported as setRefreshing(boolean), where true means the trade password is
     * already set.
     */
    public void checkTradePassword(boolean hasRefresh) {
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // Without a stored login, the cache lookup is skipped and the request is sent with an
        // empty token.
        if(loginEntity != null){
            // a cached flag means the trade password was already set
            if(!TextUtils.isEmpty(AppUtils.getSharedString(
                    BaseApplication.instance,
                    "user_cache",
                    AppUtils.getEnvKey(BaseApplication.instance) + "trade_password" + loginEntity.getUserId()))){
                // On a cache hit the view gets true immediately. No request is made and hasRefresh
                // is ignored.
                if(getView() != null){
                    ((NftControlView) getView()).setRefreshing(true);
                }
                return;
            }
        }
        // Here the map is passed straight to tradePasswordStatus rather than serialized as a JSON
        // body.
        HashMap<String, Object> requestMap = AppStringUtils.newMap("source", "ubq");
        StringBuilder requestLog = AppStringUtils.newBuilder("参数：");
        AppStringUtils.logJson(GsonHolder.gson, requestMap, requestLog);
        LoginEntity tokenEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        subscribe(
                repository.apiService.tradePasswordStatus("application/json;charset=UTF-8", "Android", Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        tokenEntity != null ? tokenEntity.getToken() : "", requestMap),
                new ApiObserver<BaseBean<Boolean>>(getView(), hasRefresh, "", "GET /api/opuser/tradePasswordStatus 参数：(ubq)") {

                    @Override
                    public void onSuccess(BaseBean<Boolean> listBaseBean) {
                        if (AccountPasswordPresenter.this.getView() != null) {
                            if(listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess()){
                                // Only a true answer is cached. For user id 42 the key is the
                                // environment key followed by "trade_password42". A false answer
                                // is not stored, so the next check queries the server again.
                                if(listBaseBean.getData() != null && listBaseBean.getData()){
                                    LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
                                    if(loginEntity != null){
                                        AppUtils.putSharedString(
                                                BaseApplication.instance,
                                                "user_cache",
                                                AppUtils.getEnvKey(BaseApplication.instance) + "trade_password" + loginEntity.getUserId(),
                                                "trade_password");
                                    }
                                }
                                ((NftControlView) AccountPasswordPresenter.this.getView())
                                        .setRefreshing(listBaseBean.getData() != null ? listBaseBean.getData() : false);
                            }else{
                                // A reply without success goes through onFailed with code "-408"
                                // and the server_time_error text.
                                onFailed("-408", BaseApplication.getResString(R.string.server_time_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Reported under id 10060, and only while the view is attached.
                        if (AccountPasswordPresenter.this.getView() != null) {
                            ((NftControlView) AccountPasswordPresenter.this.getView()).onRequestError(10060, code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Requests a verification code. Success is reported as hideEmpty() (code sent), and no response data is
     * read.
     */
    public void sendVerificationCode(boolean hasRefresh) {
        // stays empty; only appended to the request description
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The fixed source "ubq" is passed to getCode as a map, not as a JSON body.
        HashMap<String, Object> requestMap = AppStringUtils.newMap("source", "ubq");
        StringBuilder requestLog = AppStringUtils.newBuilder("参数：");
        AppStringUtils.logJson(GsonHolder.gson, requestMap, requestLog);
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        Observable<BaseBean> observable = repository.apiService.getCode("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", requestMap);
        BaseView view = getView();
        // paramsMap has no entries, so the description is the label plus an empty JSON object.
        String description = AppStringUtils.appendJson(GsonHolder.gson, paramsMap,
                AppStringUtils.newBuilder("GET /api/opclearing/account/getCode 参数：(ubq)"));
        subscribe(
                observable,
                new ApiObserver<BaseBean>(view, hasRefresh, "", description) {
                    @Override
                    public void onSuccess(BaseBean listBaseBean) {
                        if (AccountPasswordPresenter.this.getView() != null) {
                            // A null success flag counts as failure.
                            if(listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess()){
                                ((NftControlView) AccountPasswordPresenter.this.getView()).hideEmpty();
                            }else{
                                onFailed("-408", BaseApplication.getResString(R.string.server_time_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Code-request errors use id 10063.
                        if (AccountPasswordPresenter.this.getView() != null) {
                            ((NftControlView) AccountPasswordPresenter.this.getView()).onRequestError(10063, code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Both passwords pass through AppUtils.encodePassword before they are sent, while the one-time
     * code is sent as given. The description map holds the encoded values, not the raw passwords.
     */
    public void validatePasswordCode(String password, String againPassword, String code, boolean hasRefresh) {
        // parameters shown in the request description
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tradePassword", AppUtils.encodePassword(password));
        paramsMap.put("confirmPassword", AppUtils.encodePassword(againPassword));
        paramsMap.put("source", "ubq");
        paramsMap.put("oncePassword", code);
        // parameters sent as the request body
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("tradePassword", AppUtils.encodePassword(password));
        requestMap.put("confirmPassword", AppUtils.encodePassword(againPassword));
        requestMap.put("source", "ubq");
        StringBuilder requestLog = AppStringUtils.putAndNewBuilder(requestMap, "oncePassword", code, "参数：");
        AppStringUtils.logJson(GsonHolder.gson, requestMap, requestLog);
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // The request map is posted as a JSON body along with the usual device and token headers.
        Observable<BaseBean> observable = repository.apiService.validateCode("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestMap)));
        BaseView view = getView();
        String description = AppStringUtils.appendJson(GsonHolder.gson, paramsMap,
                AppStringUtils.newBuilder("POST /api/opuser/validateCode 参数：(ubq)"));
        subscribe(
                observable,
                new ApiObserver<BaseBean<Boolean>>(view, hasRefresh, "", description) {
                    @Override
                    public void onSuccess(BaseBean<Boolean> listBaseBean) {
                        if (AccountPasswordPresenter.this.getView() != null) {
                            // Success is reported as showEmpty() (password set), and the response data is not
                            // read.
                            if(listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess()){
                                ((NftControlView) AccountPasswordPresenter.this.getView()).showEmpty();
                            }else{
                                // A reply without success is rerouted to onFailed with "-408".
                                onFailed("-408", BaseApplication.getResString(R.string.server_time_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Submission errors use id 10061.
                        if (AccountPasswordPresenter.this.getView() != null) {
                            ((NftControlView) AccountPasswordPresenter.this.getView()).onRequestError(10061, code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Lifecycle-aware variant, used when a LifecycleOwner is available.
     */
    public AccountPasswordPresenter(LifecycleOwner lifecycleOwner, NftControlView bindView) {
        super(lifecycleOwner, bindView);
    }

    /**
     * Variant without a lifecycle owner, binding only the view.
     */
    public AccountPasswordPresenter(NftControlView bindView) {
        super(bindView);
    }
}
