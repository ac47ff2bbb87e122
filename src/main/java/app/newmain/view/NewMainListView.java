/*
 * Defines a BaseView callback that receives one NewMainListEntity together with a long
 * effectiveCount.
 */
package app.newmain.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_main.NewMainListEntity;

public interface NewMainListView extends BaseView {
    void showNewMainList(NewMainListEntity newMainListEntity, long effectiveCount);
}
