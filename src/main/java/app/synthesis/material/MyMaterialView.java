/*
 * Extends BaseView with one callback that receives a list of NewSynthesisMyMaterialListEntity
 * items and a boolean isMore.
 */
package app.synthesis.material;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyMaterialListEntity;

import java.util.List;

public interface MyMaterialView extends BaseView {

    void onMyMaterialListLoaded(List<NewSynthesisMyMaterialListEntity> resultList, boolean isMore);

}
