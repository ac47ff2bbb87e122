/*
 * Extends BaseView with one callback that takes a list of NewSynthesisListEntity and a boolean
 * isMore flag.
 */
package app.synthesis.list2;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

import java.util.List;

public interface SynthesisListView extends BaseView {

    void onSynthesisListLoaded(List<NewSynthesisListEntity> resultList, boolean isMore);

}
