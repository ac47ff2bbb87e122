/*
 * Turns an auction detail response into calls on the presenter's view. When a view is attached, a
 * non-null successful response with data goes to onAuctionDetailLoaded together with the
 * response's sysTime. Anything else is sent through onFailed as code -408 with the request_failed
 * string. onFailed reports to the view under error id 10082, and with no view attached both paths
 * do nothing.
 */
package app.nft.auction;

import app.framework.lib.net.view.ProgressView;
import app.callback.base.ApiObserver;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_detail.new_detail.V170AuctionDetailNewPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.AuctionDetailNewEntity;

public class AuctionDetailCallback extends ApiObserver<BaseBean<AuctionDetailNewEntity>> {

    public final V170AuctionDetailNewPresenter presenter;

    public AuctionDetailCallback(V170AuctionDetailNewPresenter presenter, ProgressView baseView, boolean isShowDialog, String dialogText, String callTag) {
        super(baseView, isShowDialog, dialogText, callTag);
        this.presenter = presenter;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(BaseBean<AuctionDetailNewEntity> result) {
        if (presenter.getView() != null) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                AuctionDetailNewEntity auctionDetailEntity = result.getData();
                // sysTime is read from the response wrapper rather than the entity, so the view
                // gets the envelope's time alongside the data.
                long sysTime = result.getSysTime();
                presenter.getView().onAuctionDetailLoaded(auctionDetailEntity, sysTime);
            } else {
                String errorMsg = BaseApplication.getResString(R.string.request_failed);
                onFailed("-408", errorMsg);
            }
        }
    }

    @Override
    public void onFailed(String failedCode, String errorMsg) {
        if (presenter.getView() != null) {
            presenter.getView().onError(10082, failedCode, errorMsg);
        }
    }
}
