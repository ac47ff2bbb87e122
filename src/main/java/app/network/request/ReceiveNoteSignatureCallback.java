/*
 * Signals completion to the presenter's view, cast to IxbelioDoneView. A reply flagged successful
 * calls onIxbelioFinished, and its data is not read. A null reply or a null or false flag is
 * reported through onFailed as "-408" with a resource message, which the view receives as error
 * 10044.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.IxbelioDoneView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.ixbelio.ReceiveNoteSignaturePresenter;

public class ReceiveNoteSignatureCallback extends ApiObserver<BaseBean > {

    private final ReceiveNoteSignaturePresenter presenter;

    public ReceiveNoteSignatureCallback(ReceiveNoteSignaturePresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean responseBean) {
        if (presenter.getView() != null ) {
            // Only the success flag decides the branch, and it is null-checked before unboxing.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess()) {
                ((IxbelioDoneView) presenter.getView()).onIxbelioFinished();
            }
            else {
                onFailed("-408", BaseApplication.getResString(R.string.get_data_exception_msg1));
            }
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Passes its code and message to the view unchanged, so the view sees "-408" when
        // onSuccess rejects the reply.
        if (presenter.getView() != null) {
            ((IxbelioDoneView) presenter.getView()).onRequestError(10044,errorCode, errorMsg);
        }
    }
}
