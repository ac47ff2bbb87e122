/*
 * Declares a view callback that receives one audit detail entity for display.
 */
package app.account.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.account.AuditDetailEntity;

public interface AuditDetailView extends BaseView {
    void showAuditDetail(AuditDetailEntity result);
}
