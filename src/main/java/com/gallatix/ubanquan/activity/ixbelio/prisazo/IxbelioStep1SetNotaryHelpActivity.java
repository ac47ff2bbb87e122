/*
 * Shows the help page for choosing a notary office: initData gives the action bar a bold 18dp
 * title, and a tap on the back arrow closes the page.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

/**
 * 公证第一步的帮助界面
 */
public class IxbelioStep1SetNotaryHelpActivity extends BaseActivity {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @Override
    public void initView() {
    }

    @Override
    public void initParams() {
        //设置顶栏是否为暗色模式
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_step1_set_notary_help;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null check because the title view is set only through view binding.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.text_tips_by_red_hand);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }
    /**
     * Both the back arrow and the title are bound here, but only the back arrow has a case; a tap
     * on the title falls to default and does nothing.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击了返回箭头
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
