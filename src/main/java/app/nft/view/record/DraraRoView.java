/*
 * Defines a BaseView callback that receives a DraraRoEntity list, a loadAll flag and a long
 * totalCount.
 */
package app.nft.view.record;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;

import java.util.List;

public interface DraraRoView extends BaseView {
    void showBidRecords(List<DraraRoEntity> draraRoEntities, boolean loadAll, long totalCount);
}
