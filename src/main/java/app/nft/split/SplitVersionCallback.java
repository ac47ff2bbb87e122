/*
 * Maps a split-version response onto the presenter's view. Only a non-null response whose Boolean
 * success flag is TRUE and whose data is non-null reaches onSplitVersionLoaded. Everything else
 * goes through onFailed with code -408 and the request_failed text, and onFailed forwards to
 * onError with id 10081. Nothing is delivered when the presenter has no view.
 */
package app.nft.split;

import app.framework.lib.net.view.ProgressView;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_detail.split_version.V170NFTSplitVersionPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionEntity;

public class SplitVersionCallback extends ApiObserver<BaseBean<NFTSplitVersionEntity>> {

    public final V170NFTSplitVersionPresenter presenter;

    public SplitVersionCallback(V170NFTSplitVersionPresenter presenter, ProgressView baseView, boolean isShowDialog, String dialogText, String callTag) {
        super(baseView, isShowDialog, dialogText, callTag);
        this.presenter = presenter;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(BaseBean<NFTSplitVersionEntity> result) {
        if (presenter.getView() != null) {
            // Example: a null success flag fails the first check without being unboxed, and the
            // call ends as onError(10081, "-408", message).
            if (result != null && result.getSuccess() != null && result.getSuccess() && result.getData() != null) {
                NFTSplitVersionEntity NFTSplitVersionEntity = result.getData();
                presenter.getView().onSplitVersionLoaded(NFTSplitVersionEntity);
            } else {
                String errorMsg = BaseApplication.getResString(R.string.request_failed);
                onFailed("-408", errorMsg);
            }
        }
    }

    @Override
    public void onFailed(String failedCode, String errorMsg) {
        if (presenter.getView() != null) {
            presenter.getView().onError(10081, failedCode, errorMsg);
        }
    }
}
