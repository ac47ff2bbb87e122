/*
 * Reacts to an NFT auction API reply using state held by the presenter. On success the view, cast
 * to NftTextView, shows a warning built from the presenter's cachedAuctionNo; on failure it shows
 * an error with the fixed code 10055. The auction number is not taken from the reply, so
 * cachedAuctionNo must hold the right value before the reply arrives.
 */
package app.callback.nft;

import app.callback.base.ApiObserver;
import app.callback.base.BaseView;
import app.nft.view.NftTextView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTDetailEntity;
import com.gallatix.ubanquan.network.presenter.nft.NFTAuctionPresenter;

public class NftAuctionCallback extends ApiObserver<BaseBean<NFTDetailEntity>> {
    public final NFTAuctionPresenter nftAuctionPresenter;

    public NftAuctionCallback(NFTAuctionPresenter nftAuctionPresenter, BaseView baseView,
                              boolean isShowProgress, String progressHint,
                              String apiPath) {
        super(baseView, isShowProgress, progressHint, apiPath);
        this.nftAuctionPresenter = nftAuctionPresenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(null != nftAuctionPresenter.getView()) {
            if(null != response && null != response.getSuccess() && response.getSuccess()) {
                ((NftTextView) nftAuctionPresenter.getView()).showNftWarning(nftAuctionPresenter.cachedAuctionNo);
            }else {
                // Failed replies reuse onFailed with an empty code.
                onFailed("", BaseApplication.getResString(R.string.request_failed));
            }
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if(null != nftAuctionPresenter.getView()) {
            ((NftTextView) nftAuctionPresenter.getView()).showError(10055, code, message);
        }
    }
}
