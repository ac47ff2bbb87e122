/*
 * Defines a BaseView callback that receives a TeldaZaEntity list, a loadAll flag and a long
 * totalCount.
 */
package app.nft.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

import java.util.List;

public interface NftIncomeView extends BaseView {
    void showTeldaZa(List<TeldaZaEntity> teldaZaEntities, boolean loadAll, long totalCount);
}
