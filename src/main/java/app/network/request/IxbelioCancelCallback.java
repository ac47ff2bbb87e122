/*
 * Reports the outcome of a request whose reply body is not read. A successful reply calls
 * onRefreshFinished on the presenter's view, cast to IxbelioRefreshView. Anything else ends in
 * onRequestError with code 10041.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.IxbelioRefreshView;

import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioCancelPresenter;

/**
 * 取消公证的回调
 */
public class IxbelioCancelCallback extends ApiObserver<BaseBean> {

    private final IxbelioCancelPresenter presenter;

    public IxbelioCancelCallback(IxbelioCancelPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean responseBean) {
        if (presenter.getView() != null ) {
            // A null reply or a null or false success flag falls to the else branch. That branch
            // calls the view directly with empty strings instead of going through onFailed.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess()) {
                ((IxbelioRefreshView) presenter.getView()).onRefreshFinished();
            }
            else {
                ((IxbelioRefreshView) presenter.getView()).onRequestError(10041,"", "");
            }
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Here the given code and message are passed on unchanged, under the same 10041 as the
        // rejected-reply branch.
        if (presenter.getView() != null) {
            ((IxbelioRefreshView) presenter.getView()).onRequestError(10041,errorCode, errorMsg);
        }
    }
}
