/*
 * Fetches one page of applicants for an ApplyUserListCallback. The caller supplies the page
 * number, which goes into the request and is also used on reply to decide whether more pages
 * remain. The list and that flag are handed to showApplyUsers together.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.auth.RegisterApi;
import app.ixbelio.apply.callback.ApplyUserListCallback;
import app.main.core.util.login.LoginUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

import java.util.ArrayList;
import java.util.List;

public class IxbelioApplyUserListPresenter extends MyBasePresenter<ApplyUserListCallback> {
    public RegisterApi model = new RegisterApi();

    /**
     * 构造方法
     *
     * @param view 回调
     */
    public IxbelioApplyUserListPresenter(ApplyUserListCallback view) {
        super(view);
    }

    /**
     * The observer captures pageNum, so the more-pages check compares against the page that was
     * asked for, not a page number echoed back by the server.
     */
    public void getApplyUserList(int pageNum, boolean showLoading) {
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        subscribe((model.service.getApplyUserList("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                pageNum)),
                new ApiObserver<BaseBean<List<ApplyUserEntity>>>(getView(),
                        showLoading, "", AppStringUtils.concatStrInt(
                        "GET /api/oppreservation/applyUserList/{pageNumber}   参数：",
                        pageNum)) {
                    @Override
                    public void onSuccess(BaseBean<List<ApplyUserEntity>> applyUserListEntity) {
                        if (getView() != null) {
                            if (applyUserListEntity != null && applyUserListEntity.getSuccess() != null && applyUserListEntity.getSuccess()) {
                                // Null or empty data becomes a fresh empty list, so the view never
                                // gets null. More pages remain when totalPages is greater than
                                // pageNum: with 3 total pages, asking for page 2 gives true and
                                // page 3 gives false.
                                getView().showApplyUsers(applyUserListEntity.getData() != null && applyUserListEntity.getData().size() > 0 ? applyUserListEntity.getData()
                                        : new ArrayList<>(), applyUserListEntity.getTotalPages() > pageNum);
                            } else {
                                // A null reply or a missing or false success flag becomes the
                                // "-408" failure with the timeout tip text and is shown as error
                                // 10021.
                                onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (getView() != null) {
                            getView().showError(10021, code, msg);
                        }
                    }
                });
    }
}
