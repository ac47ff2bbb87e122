/*
 * An activity screen whose action bar title gets restyled and whose back button closes it.
 * getLayoutId supplies the layout, and the generated ExampleActivity_ViewBinding sets
 * tvComponentActionBarTitle and sends back-button clicks to onViewClicked. Each click first passes
 * a ClickDebouncer check and is then dispatched by view id.
 */
package com.gallatix.ubanquan.activity;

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

public class ExampleActivity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    /**
     * Null until the first click, when onViewClicked creates it.
     */
    public ClickDebouncer clickGuard;

    //获取布局ID
    @Override
    public int getLayoutId() {
        return R.layout.activity_example;
    }

    @Override
    public void initParams() {
        //禁用沉浸式状态栏标题变黑
        disableDarkStatusBar();
    }

    //初始化视图
    @Override
    public void initView() {

    }

    //懒加载数据,进入界面加载数据
    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The field is null if the binding was never made or was cleared by unbind, so the styling
        // is skipped in that case.
        if (tvComponentActionBarTitle != null) {
            //包含中文情况下字体大小大小
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            //设置字体风格为粗体
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    @OnClick({R.id.iv_component_action_bar_back,})
    public void onViewClicked(View view) {
        // Created lazily on the first click, and the same instance is then reused for every later
        // click.
        if (clickGuard == null) {
            clickGuard = new ClickDebouncer();
        }
        // When the guard rejects the click, it is dropped before the id switch runs.
        if (!clickGuard.isAllowedClick(view)) {
            return;
        }
        // Only the back button id is bound to this method; any other id falls through to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    //销毁资源, 注册的事件,注册的广播,注册的网络访问等等
    @Override
    public void releaseResources() {

    }

}
