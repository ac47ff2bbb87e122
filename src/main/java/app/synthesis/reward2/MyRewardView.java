/*
 * Extends BaseView with one callback that receives a list of NewSynthesisMyRewardListEntity items
 * alongside a boolean isMore.
 */
package app.synthesis.reward2;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyRewardListEntity;

import java.util.List;

public interface MyRewardView extends BaseView{

    void onMyRewardListLoaded(List<NewSynthesisMyRewardListEntity> resultList, boolean isMore);

}
