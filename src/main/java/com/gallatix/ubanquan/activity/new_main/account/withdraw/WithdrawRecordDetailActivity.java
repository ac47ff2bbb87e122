/*
 * Shows the detail screen for one withdrawal record, using the layout
 * activity_withdraw_record_detail. The shown code only sets and bolds the title and lets the back
 * button close the screen. The detail views in the layout are required by the binding but are not
 * filled here.
 */
package com.gallatix.ubanquan.activity.new_main.account.withdraw;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

/**
 * 提现记录详情页
 */
public class WithdrawRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;//顶部标题

    /**
     * Shared by all clicks on this screen once it is created, so its debounce state persists
     * across taps.
     */
    public ClickDebouncer clickGuard;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //顶部标题
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.string_withdraw_record_details);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            //字体加粗
            TextPaint paint = tvComponentActionBarTitle.getPaint();
            // Fake bold thickens the strokes while drawing instead of switching to a bold
            // typeface, so it works with any font.
            paint.setFakeBoldText(true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }


    //<editor-fold desc="点击事件">

    @OnClick({R.id.ll_component_action_bar_back})
    public void onViewClicked(View view) {
        //对点击进行防抖
        if (clickGuard == null) {
            clickGuard = new ClickDebouncer();
        }
        //尝试放行，如果放行了就动作，否则拦截它
        if (!clickGuard.isAllowedClick(view)) {
            // Rejected clicks return before the id check, so nothing runs for them.
            return;
        }

        int i = view.getId();
        //返回
        if (i == R.id.ll_component_action_bar_back) {
            finish();
        }
    }

    //</editor-fold>
}
