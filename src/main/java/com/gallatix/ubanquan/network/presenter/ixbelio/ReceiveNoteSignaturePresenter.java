/*
 * Ties an IxbelioDoneView to the base presenter and holds an AuthPasswordApi in signatureModel;
 * the class defines no request method.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import app.network.api.auth.AuthPasswordApi;
import app.ixbelio.presenter.IxbelioDoneView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class ReceiveNoteSignaturePresenter extends MyBasePresenter<IxbelioDoneView> {

    public AuthPasswordApi signatureModel = new AuthPasswordApi();

    public ReceiveNoteSignaturePresenter(IxbelioDoneView view) {
        super(view);
    }
}
