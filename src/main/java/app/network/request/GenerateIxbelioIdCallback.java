/*
 * Turns a reply carrying a Long id into a call to showIxbelioId on the presenter's view, cast to
 * IxbelioIdView. A null reply, a missing or false success flag, or a null id each route through
 * onFailed. onFailed reports 10049 with the code and message it is given.
 */
package app.network.request;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.ixbelio.presenter.IxbelioIdView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.ixbelio.GenerateIxbelioIdPresenter;

/**
 * 获取公证的回调
 */
public class GenerateIxbelioIdCallback extends ApiObserver<BaseBean<Long>> {

    private final GenerateIxbelioIdPresenter presenter;


    public GenerateIxbelioIdCallback(GenerateIxbelioIdPresenter presenter ,BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<Long> responseBean) {
        if (presenter.getView() != null ) {
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                ((IxbelioIdView) presenter.getView()).showIxbelioId(responseBean.getData());
            }
            else {
                // Several sibling callbacks use "-408" here, but this path passes an empty error
                // code, so the view sees "" with the resource message.
                onFailed("",BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Guarded by the same view check as onSuccess, so it does nothing once the presenter has
        // no view.
        if (presenter.getView() != null) {
            ((IxbelioIdView) presenter.getView()).onRequestError(10049,errorCode, errorMsg);
        }
    }
}
