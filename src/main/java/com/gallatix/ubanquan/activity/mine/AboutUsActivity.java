/*
 * Shows a static about screen: the action bar title, a version line built from the app's version
 * name, and a back button that closes the screen.
 */
package com.gallatix.ubanquan.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.base.BaseActivity;

import com.gallatix.ubanquan.R;

/**
 * 关于我们：应用名称与版本
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * The version text comes from the about_us_version string resource, formatted with the version
     * name from AppUtils as its argument.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_component_action_bar_title)).setText(R.string.about_us_title);
        ((TextView) findViewById(R.id.about_us_tv_version)).setText(
                getString(R.string.about_us_version, AppUtils.getVersionName(this)));
        findViewById(R.id.iv_component_action_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
