/*
 * Holds a CreationUploadRepository for a CreationUploadView and declares no request methods beyond
 * its constructor.
 */
package com.gallatix.ubanquan.network.presenter.creation;

import app.main.core.network.repository.creation.CreationUploadRepository;
import app.creation.view.CreationUploadView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class CreationUploadPresenter extends MyBasePresenter<CreationUploadView> {

    public CreationUploadRepository creationUploadRepository = new CreationUploadRepository();

    public CreationUploadPresenter(CreationUploadView baseView) {
        super(baseView);
    }

}
