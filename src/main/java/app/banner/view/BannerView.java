/*
 * Defines a BaseView callback that receives the whole list of BannerEntity items in one call.
 */
package app.banner.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.banner.BannerEntity;

import java.util.List;

public interface BannerView extends BaseView {
    void showBanners(List<BannerEntity> bannerList);
}
