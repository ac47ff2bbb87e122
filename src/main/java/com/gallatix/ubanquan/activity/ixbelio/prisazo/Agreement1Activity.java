/*
 * Static agreement screen: initData sets and styles the action bar title, and the back button
 * closes the activity. It has no presenter or data load, so initView, releaseResources and
 * lazyLoad are empty. Its views are bound by Agreement1Activity_ViewBinding.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class Agreement1Activity extends BaseActivity {

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement1;
    }

    @Override
    public void initView() {
    }

    /**
     * Nothing is acquired, so there is nothing to release.
     */
    @Override
    public void releaseResources() {
    }

    /**
     * The title is styled like the other ixbelio screens: 18sp with fake bold text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.provide_agreement_service1);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @OnClick(R.id.iv_component_action_bar_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so the id check passes for every call it
        // receives.
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }
}
