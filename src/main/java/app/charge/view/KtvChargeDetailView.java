/*
 * Defines a BaseView callback that receives one KTVChargeDetailEntity as a single detail result.
 */
package app.charge.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.charge.KTVChargeDetailEntity;

public interface KtvChargeDetailView extends BaseView {
    void showKtvChargeDetail(KTVChargeDetailEntity ktvChargeDetailEntity);
}
