/*
 * Defines a BaseView callback that receives the whole list of EvidenceImageEntity items in one
 * call.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio_bag.EvidenceImageEntity;

import java.util.List;

public interface EvidenceImageView extends BaseView {
    void showEvidenceImages(List<EvidenceImageEntity> images);
}
