/*
 * Defines two independent BaseView callbacks: one delivers an open result as two separate lists,
 * the other delivers a list of DiscoverViewMyPelnoVelSEntity.
 */
package app.nft.view.pelnovel;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

import java.util.List;

public interface PelnoVelOpenView extends BaseView {
    /**
     * The String names and the PelnoVelNewOpenResultEntityEntity list arrive as separate
     * arguments, and this signature does not require them to match in length.
     */
    void showOpenResults(List<String> names, List<PelnoVelNewOpenResultEntityEntity> boxTypeDfList);
    void showMyBlindBoxes(List<DiscoverViewMyPelnoVelSEntity> result);
}
