/*
 * Maps a BaseBean<NFTSynthesizeProgressEntity> result onto the view of a
 * V170NFTSynthesizeProgressPresenter. A valid bean reaches showSynthesizeProgress. Failures, and
 * beans that fail validation, reach onRequestError with the fixed tag 10080. Both paths are
 * skipped entirely when the presenter currently has no view.
 */
package app.nft.synthesize;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_detail.synthesize_progress.V170NFTSynthesizeProgressPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressEntity;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;

public class SynthesizeProgressTask extends ApiObserver<BaseBean<NFTSynthesizeProgressEntity>> {

    /**
     * Read on every callback to obtain the view, so a view detached before the response arrives
     * receives nothing.
     */
    public final V170NFTSynthesizeProgressPresenter presenter;

    public SynthesizeProgressTask(V170NFTSynthesizeProgressPresenter presenter, BaseView view, boolean showLoading, String loadingText, String configTag) {
        super(view, showLoading, loadingText, configTag);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().onRequestError(10080, code, msg);
        }
    }

    @Override
    public void onSuccess(BaseBean<NFTSynthesizeProgressEntity> baseBean) {
        if (presenter.getView() != null) {
            // Valid means a non-null bean whose success flag is non-null and true and whose data
            // is non-null. Checking the flag for null before unboxing it avoids a
            // NullPointerException.
            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && (baseBean.getData() != null)) {
                presenter.getView().showSynthesizeProgress(baseBean.getData());
            } else {
                // Example: a bean with success null falls through to here and is reported as code
                // -408 with the error_mold string.
                onFailed("-408", BaseApplication.getResString(R.string.error_mold));
            }
        }
    }
}
