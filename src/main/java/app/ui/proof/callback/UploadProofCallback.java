/*
 * Reports an uploaded proof to the presenter's ProofTextView, showing the hash supplied at
 * construction rather than any response data. Failures go to onRequestFailed with the fixed value
 * 10000.
 */
package app.ui.proof.callback;

import app.callback.base.ApiObserver;
import app.ixbelio.view.ProofTextView;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.get_proof.UploadProofPresenter;

/**
 * <pre>
 *     <desc>上传存证的回调</desc>
 * </pre>
 */
public class UploadProofCallback extends ApiObserver<BaseBean> {

    public final UploadProofPresenter presenter;
    /**
     * Comes from the fileHash constructor argument and is shown unchanged on success.
     */
    public final String proofHash;

    public UploadProofCallback(UploadProofPresenter presenter, BaseView view, boolean cancelable, String url, String activityName, String fileHash) {
        super(view, cancelable, url, activityName);
        this.presenter = presenter;
        this.proofHash = fileHash;
    }

    @Override
    public void onSuccess(BaseBean o) {
        if (presenter.getView() == null) return;
        // Only the success flag matters, and a missing response or a null or false flag is
        // reported with an empty code.
        if (o == null || o.getSuccess() == null || !o.getSuccess()) {
            onFailed("", BaseApplication.getResString(R.string.base_other_field));    // 请求失败
            return;
        }
        ProofTextView view = (ProofTextView) presenter.getView();
        // 响应成功
        view.showProofText(proofHash);
    }

    @Override
    public void onFailed(String code, String msg) {
        // Returns early so a detached view is never cast.
        if (presenter.getView() == null) return;
        ProofTextView view = (ProofTextView) presenter.getView();
        view.onRequestFailed(10000, code, msg);
    }
}
