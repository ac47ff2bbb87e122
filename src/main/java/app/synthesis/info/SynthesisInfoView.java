/*
 * Extends BaseView with one callback that SynthesisInfoCallback invokes with non-null
 * NewSynthesisInfoEntity data.
 */
package app.synthesis.info;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisInfoEntity;

public interface SynthesisInfoView extends BaseView {

    void onSynthesisInfoLoaded(NewSynthesisInfoEntity newSynthesisInfoEntity);

}
