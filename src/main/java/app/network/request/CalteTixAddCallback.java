/*
 * Receives a reply whose body is a string. When the reply is marked successful and carries text,
 * it shows that text on the presenter's view, cast to IxbelioTextView. Any other reply becomes a
 * failure with code "-408" and a resource message, which onFailed reports to the view under 10013.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.IxbelioTextView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.ixbelio.CalteTixAddPresenter;

/**
 * 添加公证包的回调
 */
public class CalteTixAddCallback extends ApiObserver<BaseBean<String> > {

    private final CalteTixAddPresenter presenter;

    public CalteTixAddCallback(CalteTixAddPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<String>  responseBean) {
        if (presenter.getView() != null ) {
            // A reply flagged successful but with null data still fails. The Boolean flag is
            // null-checked before it is unboxed.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                ((IxbelioTextView) presenter.getView()).showIxbelioText(responseBean.getData());
            }
            else {
                onFailed("-408", BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Does nothing when the presenter has no view, so a reply arriving after the view is gone
        // is dropped.
        if (presenter.getView() != null) {
            ((IxbelioTextView) presenter.getView()).onRequestError(10013,errorCode, errorMsg);
        }
    }
}
