/*
 * Defines a BaseView callback that receives a list of nested DataDTO items from
 * TelvedexFragmentListlDataEntity, an int totalPages and a refreshAll flag.
 */
package app.telvedex.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;

import java.util.List;

public interface TelvedexFragmentView extends BaseView {
    void showFragments(List<TelvedexFragmentListlDataEntity.DataDTO> fragmentList, int totalPages, boolean refreshAll);

}
