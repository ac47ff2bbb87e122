/*
 * Ends the loading state of a message list view when an API reply reports success, and otherwise
 * reports an error with the fixed code 10039. The success check needs a non-null reply whose
 * success flag is non-null and true, so a null flag counts as failure instead of throwing on
 * unboxing. If the presenter has no view, neither method does anything.
 */
package app.callback.messagelist;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.message.view.MessageListView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.message.MessageListPresenter;

public class MessageListCallback extends ApiObserver<BaseBean> {
    public final MessageListPresenter messageListPresenter;

    public MessageListCallback(MessageListPresenter messageListPresenter, BaseView baseView, boolean isShowProgress, String progressHint, String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.messageListPresenter = messageListPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != messageListPresenter.getView()) {
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((MessageListView) messageListPresenter.getView()).stopLoading();
            }else {
                // Failed replies reuse onFailed with an empty code.
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != messageListPresenter.getView()) {
            ((MessageListView) messageListPresenter.getView()).showError(10039, code, message);
        }
    }
}
