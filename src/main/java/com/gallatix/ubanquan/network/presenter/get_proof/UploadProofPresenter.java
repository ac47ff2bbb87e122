/*
 * Ties a ProofTextView to a LoginTask model and declares no requests of its own; uploadProofModel
 * is public.
 */
package com.gallatix.ubanquan.network.presenter.get_proof;

import app.login2.LoginTask;
import app.ixbelio.view.ProofTextView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class UploadProofPresenter extends MyBasePresenter<ProofTextView> {

    public LoginTask uploadProofModel = new LoginTask();

    public UploadProofPresenter(ProofTextView mView) {
        super(mView);
    }
}
