/*
 * Defines a BaseView callback that receives the full list of AllocatePrivilegesEntity items in one
 * call.
 */
package app.find.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;

import java.util.List;

public interface FindPrivilegesView extends BaseView {
    void showPrivileges(List<AllocatePrivilegesEntity> allocatePrivilegesEntities);
}
