/*
 * Fetches one page of messages and passes them to a MessageListView, together with a flag telling
 * whether later pages exist. loadMessageList sends pageNum and pageSize as query parameters on an
 * authenticated GET and subscribes an observer. A reply without a true success flag and data goes
 * to onFailed, which shows the error with the fixed code 10038.
 */
package com.gallatix.ubanquan.network.presenter.message;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.client.core.network.model.message.MessageModel;
import app.message.view.MessageListView;
import app.main.core.util.login.LoginUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListPresenter extends MyBasePresenter<MessageListView> {

    public MessageListPresenter(MessageListView mView) {
        super(mView);
    }

    public MessageModel messageListModel = new MessageModel();

    public void loadMessageList(int pageNum, int pageSize, boolean isShowMessage) {
        HashMap paramMap = new HashMap<>();
        // paramMap only feeds the request description; queryMap below carries pageNum and pageSize
        // to the request.
        AppStringUtils.putIntPair(pageNum, paramMap, "pageNum", pageSize, "pageSize");
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNum", pageNum);
        queryMap.put("pageSize", pageSize);
        StringBuilder logBuilder = new StringBuilder().append("参数：");
        AppStringUtils.appendJsonToBuilder(GsonHolder.GSON, queryMap, logBuilder);
        LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        // The token argument becomes an empty string when no login entity is stored.
        Observable<BaseBean<List<MessageListEntity>>> observable = messageListModel.apiService.getMessageList(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getAppVersion(BaseApplication.appContext),
                loginEntity != null ? loginEntity.getToken() : "", queryMap);
        BaseView view = getView();
        StringBuilder builder = AppStringUtils.newStringBuilder("GET /api/opservcenter/opsc/message/list 参数：");
        String requestInfo = AppStringUtils.appendJson(GsonHolder.GSON, paramMap, builder);
        subscribe(observable,
                new ApiObserver<BaseBean<List<MessageListEntity>>>(view, isShowMessage, "", requestInfo) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        // Nothing runs once the view is gone, and the braces keep the else below
                        // paired with the inner if.
                        if (MessageListPresenter.this.getView() != null) {
                            // A non-empty list is passed as is, and an empty one is swapped for a
                            // new ArrayList. The more-pages flag compares the bean's own
                            // totalPages and pageNum, not the requested page. With totalPages 3,
                            // pageNum 2 gives true and pageNum 3 gives false.
                            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && baseBean.getData() != null)
                                ((MessageListView) MessageListPresenter.this.getView())
                                        .showMessages(((List) baseBean.getData()).size() > 0 ? (List) baseBean.getData() : new ArrayList<>(),
                                                baseBean.getTotalPages() > baseBean.getPageNum());
                            else
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                        }
                    }

                    // Also called from onSuccess for an unusable reply, with "-408" and a resource
                    // message.
                    @Override
                    public void onFailed(String errCode, String errMessage) {
                        if (MessageListPresenter.this.getView() != null) {
                            ((MessageListView) MessageListPresenter.this.getView()).showError(10038, errCode, errMessage);
                        }
                    }
                }
        );
    }
}
