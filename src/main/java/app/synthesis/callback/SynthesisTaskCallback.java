/*
 * Delivers one SynthesisTaskEntity.DataDTO to the presenter's view, cast to
 * SynthesizeTaskCallback, via onTaskDataLoaded. Replies that are null, not flagged successful or
 * carrying no data become a "-408" failure. onFailed passes that failure to the view as error
 * 10073, the same number the other two synthesis callbacks use.
 */
package app.synthesis.callback;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.synthesis.SynthesizeTaskCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisTaskPresenter;

public class SynthesisTaskCallback extends ApiObserver<BaseBean<SynthesisTaskEntity.DataDTO>> {

    private final SynthesisTaskPresenter presenter;

    public SynthesisTaskCallback(SynthesisTaskPresenter presenter , BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<SynthesisTaskEntity.DataDTO>  responseBean) {
        if (presenter.getView() != null ) {
            // The null check on getSuccess() comes before its use because unboxing a null Boolean
            // throws NullPointerException.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                ((SynthesizeTaskCallback) presenter.view).onTaskDataLoaded(responseBean.getData());
            }
            else {
                onFailed("-408", BaseApplication.getResString(R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Forwards the code and message unchanged, and does nothing when the presenter has no
        // view.
        if (presenter.getView() != null) {
            ((SynthesizeTaskCallback) presenter.getView()).onRequestError(10073,errorCode, errorMsg);
        }
    }
}
