package app.telvedex.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.blind_box.PelnoVelSynthesisResult;

public interface PelnoVelSynthesisView extends BaseView {
    /**
     * Receives only the nested DataDTO, not the whole PelnoVelSynthesisResult.
     */
    void showSynthesisResult(PelnoVelSynthesisResult.DataDTO data);
}
