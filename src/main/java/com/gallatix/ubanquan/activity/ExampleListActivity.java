/*
 * A list screen with pull-to-refresh and load-more callbacks that track a page number. Its action
 * bar title styling and back-button handling are the same as in ExampleActivity. The generated
 * ExampleListActivity_ViewBinding sets tvComponentActionBarTitle and srlFresh. onRefresh and
 * onLoadMore only update pageIndex, and onRefresh also stops the refresh spinner; neither callback
 * loads anything.
 */
package com.gallatix.ubanquan.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExampleListActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    List<Object> models = new ArrayList<>();

    /**
     * The page number counts from 1. For example, a refresh followed by two onLoadMore calls
     * leaves it at 3.
     */
    public int pageIndex = 1;
    public ClickDebouncer clickGuard;

    //获取布局ID
    @Override
    public int getLayoutId() {
        return R.layout.activity_example_list;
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
        if (tvComponentActionBarTitle != null) {
            //包含中文情况下字体大小大小
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            //设置字体风格为粗体
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    @OnClick({R.id.iv_component_action_bar_back,})
    public void onViewClicked(View view) {
        if (clickGuard == null) {
            clickGuard = new ClickDebouncer();
        }
        // A click rejected by the guard never reaches the switch.
        if (!clickGuard.isAllowedClick(view)) {
            return;
        }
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

    @Override
    public void onRefresh() {
        // The binding's unbind sets srlFresh to null, so this guard keeps a refresh after
        // unbinding from throwing.
        if (srlFresh != null) {
            // The spinner is hidden at once because this method does no asynchronous work to wait
            // for.
            srlFresh.setRefreshing(false);
        }
        // Reset to the first page so that paging starts over.
        pageIndex = 1;
    }

    @Override
    public void onLoadMore() {

        // Each call adds one with no upper bound; a refresh resets it to 1.
        pageIndex++;
    }
}
