/*
 * Passes a page of SynthesisTaskListEntity items to the presenter's view, cast to
 * SynthesisTaskListCallback. It also passes a flag saying whether further pages exist, computed
 * from the reply's page counters. A reply that is null, not flagged successful or without data
 * goes to onFailed with an empty code and a resource message, and onFailed reports it as error
 * 10073.
 */
package app.synthesis.callback;

import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.synthesis.SynthesisTaskListCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisFragmentListPresenter;

import java.util.List;

public class SynthesisFragmentListCallback extends ApiObserver<BaseBean<List<SynthesisTaskListEntity>> > {

    private final SynthesisFragmentListPresenter presenter;

    public SynthesisFragmentListCallback(SynthesisFragmentListPresenter presenter , BaseView view, boolean isProgress, String loadingMsg, String tag ) {
        super(view, isProgress, loadingMsg, tag);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseBean<List<SynthesisTaskListEntity>>  responseBean) {
        // The view is checked through getView(), while the cast on success reads the presenter's
        // view field directly.
        if (presenter.getView() != null ) {
            // For example, totalPages 3 with pageNum 2 gives true, and pageNum 3 gives false, so
            // the last page reports no more pages. A successful reply with an empty list still
            // reaches showTaskList.
            if(responseBean != null && responseBean.getSuccess() != null && responseBean.getSuccess() && responseBean.getData() != null) {
                // second argument: whether more pages remain
                ((SynthesisTaskListCallback) presenter.view).showTaskList(responseBean.getData(), responseBean.getTotalPages() > responseBean.getPageNum());
            }
            else {
                onFailed("", BaseApplication.getResString( R.string.get_data_exception_msg1));
            }

        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        if (presenter.getView() != null) {
            ((SynthesisTaskListCallback) presenter.getView()).onRequestError(10073,errorCode, errorMsg);
        }
    }
}
