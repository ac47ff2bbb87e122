/*
 * Abstract base that adds one shared list of evidence files to BaseActivity.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

import app.base.BaseActivity;

import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the evidence-package detail screen: the app's BaseActivity plus the package's evidence
 * files, which the row listeners (rename, delete) read.
 */
public abstract class BaseMvpActivity extends BaseActivity {

    /**
     * The list is created empty at construction. Code holding this list sees later changes,
     * because the instance is shared.
     */
    public List<ProofFileEntity> evidenceList = new ArrayList<>();
}
