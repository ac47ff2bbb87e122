/*
 * Delivers an ApplicationSheetEntity from a reply to showApplicationSheet on the presenter's view,
 * cast to ApplicationSheetView. The reply must be non-null, flagged successful and carry data.
 * Otherwise onSuccess calls onFailed with "-408" and a resource message, and onFailed passes that
 * pair to the view's onRequestError under code 10043.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.ApplicationSheetView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.ixbelio.ApplicationSheetEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioApplicationSheetPresenter;

/**
 * 获取公证申请表的回调
 */
public class IxbelioApplicationSheetCallback extends ApiObserver<BaseBean<ApplicationSheetEntity> > {

    private final IxbelioApplicationSheetPresenter presenter;

    public IxbelioApplicationSheetCallback(IxbelioApplicationSheetPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<ApplicationSheetEntity>  responseBean) {
        // When the presenter has no view, the reply is dropped entirely, including the failure
        // branch.
        if (presenter.getView() != null ) {
            // getSuccess() returns a Boolean, so it is checked for null before it is used as a
            // condition. A null flag would otherwise throw on unboxing.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                ((ApplicationSheetView) presenter.getView()).showApplicationSheet(responseBean.getData());
            }
            else {
                onFailed("-408", BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        if (presenter.getView() != null) {
            ((ApplicationSheetView) presenter.getView()).onRequestError(10043,errorCode, errorMsg);
        }
    }
}
