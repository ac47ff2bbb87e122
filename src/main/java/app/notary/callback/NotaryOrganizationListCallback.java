/*
 * On a reply flagged successful, returns the organization id given at construction to the
 * presenter's view through onNotaryIdLoaded. The view is cast to NotaryListCallback, and the
 * reply's data is not read. Failures, including a null reply or a null or false flag, reach the
 * view as error 10015 with the code and message passed to onFailed.
 */
package app.notary.callback;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.notary.NotaryListCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.notary.NotaryOrganizationListPresenter;

public class NotaryOrganizationListCallback extends ApiObserver<BaseBean > {

    private final NotaryOrganizationListPresenter presenter;
    /**
     * The id returned on success comes from this field, not from the reply.
     */
    private final long organizationId;

    public NotaryOrganizationListCallback(NotaryOrganizationListPresenter presenter , BaseView view, boolean isProgress, String loadingMsg, String tag, long organizationId) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
        this.organizationId = organizationId;
    }
    @Override
    public void onSuccess(BaseBean responseBean) {
        if (presenter.getView() != null ) {
            if (responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() ) {
                ((NotaryListCallback) presenter.getView()).onNotaryIdLoaded(organizationId);
            } else {
                // The empty code means the view sees "" and the resource message as the error
                // pair.
                onFailed("", BaseApplication.getResString( R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        if (presenter.getView() != null) {
            ((NotaryListCallback) presenter.getView()).onRequestError(10015,errorCode, errorMsg);
        }
    }
}
