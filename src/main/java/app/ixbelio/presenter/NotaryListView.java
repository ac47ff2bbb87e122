/*
 * Defines a BaseView callback that receives a NotaryEntity list together with a boolean loading
 * flag.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import java.util.List;

public interface NotaryListView extends BaseView {
    void showNotaries(List<NotaryEntity> list, boolean loading);
}
