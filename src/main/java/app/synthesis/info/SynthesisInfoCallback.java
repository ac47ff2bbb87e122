/*
 * Routes a synthesis info response to the presenter's view. A non-null response whose Boolean
 * success flag is TRUE and whose data is present goes to onSynthesisInfoLoaded. Any other outcome
 * passes through onFailed with code -408 and the request_failed string, and onFailed reports
 * onError with id 10087. If the presenter has no view, neither path does anything.
 */
package app.synthesis.info;

import app.framework.lib.net.view.ProgressView;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.new_synthesis.info.NewSynthesisInfoPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisInfoEntity;

public class SynthesisInfoCallback extends ApiObserver<BaseBean<NewSynthesisInfoEntity>> {

    public final NewSynthesisInfoPresenter presenter;

    public SynthesisInfoCallback(NewSynthesisInfoPresenter presenter, ProgressView baseView, boolean isShowDialog, String dialogText, String callTag) {
        super(baseView, isShowDialog, dialogText, callTag);
        this.presenter = presenter;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(BaseBean<NewSynthesisInfoEntity> result) {
        if (presenter.getView() != null) {
            // Example: success TRUE with null data skips onSynthesisInfoLoaded and ends as
            // onError(10087, "-408", message); the null test on the flag guards its unboxing.
            if (result != null && result.getSuccess() != null && result.getSuccess() && result.getData() != null) {
                NewSynthesisInfoEntity newSynthesisInfoEntity = result.getData();
                presenter.getView().onSynthesisInfoLoaded(newSynthesisInfoEntity);
            } else {
                String errorMsg = BaseApplication.getResString(R.string.request_failed);
                onFailed("-408", errorMsg);
            }
        }
    }

    @Override
    public void onFailed(String failedCode, String errorMsg) {
        if (presenter.getView() != null) {
            presenter.getView().onError(10087, failedCode, errorMsg);
        }
    }
}
