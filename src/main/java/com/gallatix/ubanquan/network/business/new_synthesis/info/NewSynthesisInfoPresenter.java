/*
 * Presenter for a SynthesisInfoView that holds its own SynthesisInfoModel and defines no request;
 * loading and cleanup come from the base presenter.
 */
package com.gallatix.ubanquan.network.business.new_synthesis.info;

import androidx.lifecycle.LifecycleOwner;

import app.synthesis.info.SynthesisInfoModel;
import app.synthesis.info.SynthesisInfoView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class NewSynthesisInfoPresenter extends MyBasePresenter<SynthesisInfoView> {
    public SynthesisInfoModel model = new SynthesisInfoModel();

    public NewSynthesisInfoPresenter(LifecycleOwner lifecycleOwner, SynthesisInfoView infoView) {
        super(lifecycleOwner, infoView);
    }

}
