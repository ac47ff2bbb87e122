/*
 * Shows the join-community screen. It sets only the action bar title and makes the back button
 * close the screen; everything else on the page comes from the layout.
 */
package com.gallatix.ubanquan.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import com.gallatix.ubanquan.R;

/**
 * 加入社群：说明如何加入官方社群
 */
public class AddAssociationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_association;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_component_action_bar_title)).setText(R.string.add_association_title);
        // finish() ends only this activity and sets no result for the caller.
        findViewById(R.id.iv_component_action_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
