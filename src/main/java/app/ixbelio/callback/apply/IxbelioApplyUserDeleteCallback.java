/*
 * Handles the reply to a request tied to one apply-user id. On a successful reply it hands that id
 * back to the presenter's view, and on any failure it reports error code 10025 to the same view.
 * The view is cast to IxbelioApplyIdCallback, so the presenter must be attached to a view of that
 * type.
 */
package app.ixbelio.callback.apply;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.apply.callback.IxbelioApplyIdCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserDeletePresenter;

public class IxbelioApplyUserDeleteCallback extends ApiObserver<BaseBean > {

    private final IxbelioApplyUserDeletePresenter presenter;
    /**
     * Kept from construction because the reply's data is not read. The id returned to the view is
     * this one.
     */
    private final long applyUserId;

    public IxbelioApplyUserDeleteCallback(IxbelioApplyUserDeletePresenter presenter , BaseView view, boolean isProgress, String loadingMsg, String tag, long applyUserId) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
        this.applyUserId = applyUserId;
    }
    @Override
    public void onSuccess(BaseBean responseBean) {
        if (presenter.getView() != null ) {
            // getSuccess() is checked for null first because unboxing a null Boolean in a
            // condition throws NullPointerException. A null reply, a null flag and a false flag
            // all go to onFailed.
            if (responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() ) {
                ((IxbelioApplyIdCallback) presenter.getView()).onApplyIdLoaded(applyUserId);
            } else {
                onFailed("", BaseApplication.getResString( R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // The code and message given here are not forwarded. The view gets 10025 with two empty
        // strings.
        if (presenter.getView() != null) {
            ((IxbelioApplyIdCallback) presenter.getView()).onRequestError(10025,"","");
        }
    }
}
