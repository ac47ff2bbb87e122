/*
 * Defines a BaseView callback that receives one CreationDetailEntity as a single detail result.
 */
package app.creation.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;

public interface CreationDetailView extends BaseView {
    void showCreationDetail(CreationDetailEntity creationDetailEntity);
}
