/*
 * Defines a BaseView callback that receives a NewMainAuctionEntity list, a boolean loading flag
 * and a long effectiveCount in one call.
 */
package app.newmain.view.auction;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import java.util.List;

public interface NewMainAuctionView extends BaseView {
    void showNewMainAuctions(List<NewMainAuctionEntity> newMainAuctionEntityList, boolean loading, long effectiveCount);
}
