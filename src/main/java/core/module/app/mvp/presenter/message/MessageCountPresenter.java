/*
 * Fetches the message total for the logged-in user and reports it to MessageCountView. load sends
 * the request with the JSON content type, platform name, device model, app version and token. The
 * observer turns a successful body into onMessageCount and sends an unsuccessful body through
 * onFailed, so failures reported by the server and transport failures reach the view through the
 * same method.
 */
package core.module.app.mvp.presenter.message;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import core.module.app.mvp.view.message.MessageCountView;

/**
 * 查询消息总数
 */
public class MessageCountPresenter extends MyBasePresenter<MessageCountView> {

    public MessageCountPresenter(MessageCountView view) {
        super(view);
    }

    /**
     * A missing count is reported as 0; failures go to onFailure tagged 10038.
     */
    public void load(boolean isShowing) {
        // When there is no login info, the request is still sent, with an empty token.
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        subscribe(apiClient.api.getMessageCount("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : ""),
                new ApiObserver<BaseBean<Long>>(getView(), isShowing, "", "GET /api/opservcenter/opsc/message/count ") {
            @Override
            public void onSuccess(BaseBean<Long> bean) {
                // The view may be detached by the time the answer arrives; in that case nothing is
                // reported.
                if (MessageCountPresenter.this.getView() == null) {
                    return;
                }
                // getSuccess returns a boxed Boolean, so a null value counts as failure instead of
                // being unboxed.
                if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                    MessageCountPresenter.this.getView().onMessageCount(bean.getData() != null ? bean.getData() : 0L);
                } else {
                    // An unsuccessful body is reported with the shared server-exception text, on
                    // the same path as a network error.
                    onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (MessageCountPresenter.this.getView() != null) {
                    MessageCountPresenter.this.getView().onFailure(10038, code, msg);
                }
            }
        });
    }
}
