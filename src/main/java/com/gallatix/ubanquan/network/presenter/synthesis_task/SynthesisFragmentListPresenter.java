/*
 * Presenter bound to a SynthesisTaskListCallback view; it only creates a SynthesisTaskApi
 * repository at construction and defines no request methods of its own.
 */
package com.gallatix.ubanquan.network.presenter.synthesis_task;

import app.network.api.synthesis.SynthesisTaskApi;
import app.client.main.mvp.view.synthesis.SynthesisTaskListCallback;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class SynthesisFragmentListPresenter extends MyBasePresenter<SynthesisTaskListCallback> {

    public SynthesisTaskApi repository;

    public SynthesisFragmentListPresenter(SynthesisTaskListCallback view) {
        super(view);
        repository = new SynthesisTaskApi();
    }

}
