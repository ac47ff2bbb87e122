/*
 * Connects a SynthesizeProgressView to a new SynthesizeBaseTask held in the public model field,
 * relying only on the base presenter's lifecycle wiring.
 */
package com.gallatix.ubanquan.network.business.nft_detail.synthesize_progress;

import androidx.lifecycle.LifecycleOwner;

import app.nft.synthesize.SynthesizeBaseTask;
import app.nft.synthesize.SynthesizeProgressView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class V170NFTSynthesizeProgressPresenter extends MyBasePresenter<SynthesizeProgressView> {

    public SynthesizeBaseTask model = new SynthesizeBaseTask();

    public V170NFTSynthesizeProgressPresenter(LifecycleOwner owner, SynthesizeProgressView view) {
        super(owner, view);
    }
}
