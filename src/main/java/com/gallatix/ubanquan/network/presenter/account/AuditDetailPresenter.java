/*
 * Presenter for an AuditDetailView holding an AccountOpTask in a public field; it declares no
 * requests of its own.
 */
package com.gallatix.ubanquan.network.presenter.account;

import app.account.records.AccountOpTask;
import app.account.view.AuditDetailView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class AuditDetailPresenter extends MyBasePresenter<AuditDetailView> {
    public AccountOpTask mAccountOpTask = new AccountOpTask();

    public AuditDetailPresenter(AuditDetailView view) {
        super(view);
    }


}
