/*
 * Delivers one page of derivative NFT entries to the presenter's view, cast as NftDerivativeView,
 * together with a flag that says whether more pages exist. Failures, including a rejected reply,
 * reach showError with the fixed code 10064. Both methods skip all work when the presenter has no
 * view.
 */
package app.callback.nft;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.nft.view.NftDerivativeView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;
import com.gallatix.ubanquan.network.presenter.nft.NFTDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class NftDetailCallback extends ApiObserver<BaseBean<List<NFTPageDerivativeByNftIdEntity>>> {
    public final NFTDetailPresenter nftDetailPresenter;

    public NftDetailCallback(NFTDetailPresenter nftDetailPresenter, BaseView baseView,
                             boolean isShowProgress, String progressHint,
                             String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.nftDetailPresenter = nftDetailPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != nftDetailPresenter.getView()) {
            // A null or empty data list is replaced with a new empty ArrayList, so the view gets
            // no null here. The more-pages flag is totalPages greater than pageNum: with 3 pages
            // and page 2 it is true, and with page 3 it is false.
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((NftDerivativeView) nftDetailPresenter.getView()).showDerivatives(
                        null != response.getData() && ((List)response.getData()).size() > 0 ? (List) response.getData() : new ArrayList<NFTPageDerivativeByNftIdEntity>(),
                        response.getTotalPages() > response.getPageNum());
            }else {
                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != nftDetailPresenter.getView()) {
            ((NftDerivativeView) nftDetailPresenter.getView()).showError(10064, code, message);
        }
    }
}
