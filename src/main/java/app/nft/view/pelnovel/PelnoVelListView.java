/*
 * Defines a BaseView callback that receives a PelnoVelEntity list, a loadAll flag and a long
 * totalCount.
 */
package app.nft.view.pelnovel;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;

import java.util.List;

public interface PelnoVelListView extends BaseView {
    void showBlindBoxes(List<PelnoVelEntity> pelnoVelEntities, boolean loadAll, long totalCount);
}
