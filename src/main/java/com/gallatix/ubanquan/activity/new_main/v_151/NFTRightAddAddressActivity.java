/*
 * Shows a screen titled with nft_right_add_title under a light status bar, and finishes when the
 * action-bar back view is tapped. Its views and click listeners come from
 * NFTRightAddAddressActivity_ViewBinding. Every click first passes through a ClickDebouncer,
 * created on first use, and is then dispatched by view id.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class NFTRightAddAddressActivity extends BaseActivity {

    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle; //标题，通用

    //点击保护
    public ClickDebouncer clickFilter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Sets the title at 18 dp with fake bold text, and skips this if binding left the field
        // null.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.nft_right_add_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initParams() {

        // Uses the light status bar style, unlike the dark one set in the preview list screen.
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_right_add_address_v_151;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }

    @OnClick({R.id.componentActionBarBack, R.id.nftRightAddSubmit, R.id.nftRightAddAddressSelectValue})
    public void onViewClicked(View view) {
        //防重复点击
        if (clickFilter == null) {
            // Created on the first click and reused, so later clicks share one debounce state.
            clickFilter = new ClickDebouncer();
        }
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.componentActionBarBack:
                finish();
                break;
        }
    }
}
