/*
 * An intro screen set up through BaseActivity's hooks. initParams sets the status bar style,
 * initView finds the views and makes this activity their click handler, initData fills the title,
 * and onClick either closes the screen or moves on to the package list.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import com.gallatix.ubanquan.R;

/**
 * Entry of on-site (KTV) evidence collection: explains how evidence is collected and saved, and
 * its button opens the list of the user's evidence packages. The screen closes when the list
 * returns, so the caller's request code 10014 comes back to the hub.
 */
public class IxbelioHintActivity extends BaseActivity implements View.OnClickListener {

    public TextView tvComponentActionBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_hint;
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public void initView() {
        // Only the title is kept as a field. The back and start buttons just need this activity as
        // their listener.
        tvComponentActionBarTitle = findViewById(R.id.tv_component_action_bar_title);
        findViewById(R.id.iv_component_action_bar_back).setOnClickListener(this);
        findViewById(R.id.ixbelio_hint_start).setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(R.string.ktv_evidence_collection);
        makeTextBold(tvComponentActionBarTitle);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        } else if (view.getId() == R.id.ixbelio_hint_start) {
            // null extras and request code -1 are passed to navigateTo. Because finish() follows
            // at once, going back from the list does not return to this screen.
            navigateTo(null, IxbelioProofListActivity.class, -1);
            finish();
        }
    }
}
