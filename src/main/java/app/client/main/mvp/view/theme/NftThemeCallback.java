/*
 * Declares one view callback that receives NFTThemeEntity items, an int maxCount, a boolean b and
 * a long l.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

import java.util.List;

public interface NftThemeCallback extends BaseView {

    void showNftThemes(List<NFTThemeEntity> list, int maxCount, boolean b, long l);
}
