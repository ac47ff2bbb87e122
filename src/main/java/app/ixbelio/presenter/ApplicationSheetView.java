/*
 * Defines a BaseView callback that receives one ApplicationSheetEntity as a single sheet result.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.ApplicationSheetEntity;

public interface ApplicationSheetView extends BaseView {
    void showApplicationSheet(ApplicationSheetEntity applicationSheetEntity);
}
