/*
 * Maps a BaseBean<ShareNFTInfoEntity> result onto the view of a ShareNFTInfoPresenter. Good data
 * goes to showShareNFTInfo. A malformed bean and any reported failure both reach onRequestError
 * with the fixed tag 10000, and nothing is sent while the presenter has no view.
 */
package app.nft.share;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.share_nft.ShareNFTInfoPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.share.ShareNFTInfoEntity;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;

public class ShareNFTInfoTask extends ApiObserver<BaseBean<ShareNFTInfoEntity>> {
    /**
     * The view is looked up through this presenter on each callback, not captured at construction.
     */
    public final ShareNFTInfoPresenter presenter;

    public ShareNFTInfoTask(ShareNFTInfoPresenter presenter, BaseView view, boolean showLoading, String loadingText, String configTag) {
        super(view, showLoading, loadingText, configTag);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().onRequestError(10000, code, msg);
        }
    }

    @Override
    public void onSuccess(BaseBean<ShareNFTInfoEntity> baseBean) {
        if (presenter.getView() != null) {
            // The data counts as good only if the bean, its success flag and its data are all
            // non-null and the flag is true. The ordered null checks stop unboxing a null Boolean.
            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && (baseBean.getData() != null)) {
                presenter.getView().showShareNFTInfo(baseBean.getData());
            } else {
                // A success flag of false, or true with null data, is re-reported here as code
                // -408 with the error_mold text.
                onFailed("-408", BaseApplication.getResString(R.string.error_mold));
            }
        }
    }
}
