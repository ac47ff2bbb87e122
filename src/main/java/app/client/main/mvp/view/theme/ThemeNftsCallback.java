/*
 * Declares one view callback that receives NFTsThemeEntity items, an int maxCount, a boolean b and
 * a long l.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

import java.util.List;

public interface ThemeNftsCallback extends BaseView {

    void showThemeNfts(List<NFTsThemeEntity> list, int maxCount, boolean b, long l);
}
