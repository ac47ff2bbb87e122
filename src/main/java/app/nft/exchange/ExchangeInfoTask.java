/*
 * Maps a BaseBean<ExchangePrivilegeVOListBean> result onto the view of an
 * NFTRightExchangeInfoPresenter. onSuccess hands usable data to showExchangePrivilege. Every other
 * outcome ends in onFailed, which reports to onRequestError with the fixed tag 10079.
 */
package app.nft.exchange;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_right.exchange_info.NFTRightExchangeInfoPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.v_151.nft_right.ExchangePrivilegeVOListBean;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;

public class ExchangeInfoTask extends ApiObserver<BaseBean<ExchangePrivilegeVOListBean>> {
    /**
     * Both callbacks read the view from this presenter at call time and do nothing when it is
     * null.
     */
    public final NFTRightExchangeInfoPresenter presenter;

    public ExchangeInfoTask(NFTRightExchangeInfoPresenter presenter, BaseView view, boolean showLoading,
                            String loadingText, String configTag) {
        super(view, showLoading, loadingText, configTag);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().onRequestError(10079, code, msg);
        }
    }

    @Override
    public void onSuccess(BaseBean<ExchangePrivilegeVOListBean> baseBean) {
        if (presenter.getView() != null) {
            // Usable means a non-null bean whose success flag is non-null and true and whose data
            // is non-null. Testing the flag for null first keeps the Boolean unboxing from
            // throwing.
            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && (baseBean.getData() != null)) {
                presenter.getView().showExchangePrivilege(baseBean.getData());
            } else {
                // For example, a bean with success true but null data lands here as code -408.
                onFailed("-408", BaseApplication.getResString(R.string.error_mold));
            }
        }
    }
}
