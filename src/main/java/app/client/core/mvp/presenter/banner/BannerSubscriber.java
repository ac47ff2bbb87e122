/*
 * Callback for the banner list request. A usable list goes to the BannerView, and every other
 * outcome ends in onFailed, which reports error 10035 to the view.
 */
package app.client.core.mvp.presenter.banner;

import app.banner.view.BannerView;
import app.callback.base.ApiObserver;
import app.callback.base.BaseView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.presenter.banner.BannerPresenter;

import java.util.List;

/**
 * Banner列表请求的回调：成功时交给页面展示，失败时以错误码10035通知页面
 */
public class BannerSubscriber extends ApiObserver<BaseBean<List<BannerEntity>>> {

    public final BannerPresenter presenter;

    public BannerSubscriber(BannerPresenter presenter, BaseView view, boolean showLoading, String loadingMsg, String url) {
        super(presenter, view, showLoading, loadingMsg, url);
        // Kept separately from the super call so that getView can be read again when the answer
        // arrives.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<List<BannerEntity>> bean) {
        // 页面已释放时丢弃结果
        if (presenter.getView() == null) {
            return;
        }
        // getSuccess returns a Boolean, so it is checked for null before unboxing. A null bean, a
        // false or missing success flag, or null data all count as failures.
        if (bean != null && bean.getSuccess() != null && bean.getSuccess() && bean.getData() != null) {
            ((BannerView) presenter.getView()).showBanners(bean.getData());
        } else {
            // A reply that is not usable becomes code "-408" with the generic network-error text,
            // so the page handles it exactly like a request failure.
            onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
        }
    }

    @Override
    public void onFailed(String code, String message) {
        // The view is checked again here because onFailed can also be called from outside
        // onSuccess.
        if (presenter.getView() != null) {
            ((BannerView) presenter.getView()).showError(10035, code, message);
        }
    }
}
