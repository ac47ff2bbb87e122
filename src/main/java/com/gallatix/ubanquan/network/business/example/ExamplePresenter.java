/*
 * Presenter for an ExampleView built with no view and no lifecycle owner, so it is never
 * registered for lifecycle events.
 */
package com.gallatix.ubanquan.network.business.example;

import app.client.core.net.sample.example.ExampleView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class ExamplePresenter extends MyBasePresenter<ExampleView> {
    protected ExamplePresenter() {
        super(null);
    }

}
