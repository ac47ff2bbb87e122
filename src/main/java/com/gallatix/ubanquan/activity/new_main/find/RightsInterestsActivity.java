/*
 * Shows the privileges allocated to one auction, named by auctionNo from the intent extras, with
 * pull-to-refresh and a no-data view. initView creates FindAllocatePrivilegesPresenter and
 * initData stores auctionNo. Each onResume prepares the list and asks the presenter for the
 * privileges whenever auctionNo is set. Results come back in showPrivileges, which refills
 * privilegesList in place and switches between the list and the no-data view. Errors stop the
 * refresh spinner and raise a toast unless they match a filtered code or message.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.ui.find.listeners.RightsInterestsItemClickListener;
import app.base.BaseActivity;
import app.find.view.FindPrivilegesView;
import app.ui.listener.OnItemChildClickListener;
import privilege.adapter.PrivilegeListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;
import com.gallatix.ubanquan.network.presenter.find.FindAllocatePrivilegesPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益详情
 */
public class RightsInterestsActivity extends BaseActivity implements FindPrivilegesView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_tv_confirm_order_content)
    public TextView activityTvConfirmOrderContent;
    @BindView(R.id.activity_sw_confirm_order_list)
    public SwipeMenuRecyclerView activity_swConfirmOrderList;
    @BindView(R.id.activity_righet_interests_refresh)
    public SwipeRefreshLayout activityRighetInterestsRefresh;
    /**
     * While this is null, neither onResume nor onRefresh sends a request.
     */
    public String auctionNo;
    /**
     * Handed to the adapter and refilled in place, so the adapter does not have to be rebuilt when
     * data arrives.
     */
    public List<AllocatePrivilegesEntity> privilegesList;
    public PrivilegeListAdapter privilegesAdapter;
    public FindAllocatePrivilegesPresenter allocatePrivilegesPresenter;
    @BindView(R.id.v_main_tab_div)
    public View vMainTabDiv;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    @Override
    public void releaseResources() {
        if (allocatePrivilegesPresenter != null) {
            allocatePrivilegesPresenter.detachView();
        }
    }

    /**
     * Runs on every return to the foreground, so the privileges are reloaded each time. The
     * adapter and privilegesList are created only on the first pass and kept on later passes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (privilegesList == null) {
            privilegesList = new ArrayList<>();
        }
        activityTvConfirmOrderContent.setText(getString(R.string.rights_interests_intro));
        // Layout setup repeats on every resume, so each pass installs a fresh LinearLayoutManager.
        activity_swConfirmOrderList.setHasFixedSize(true);
        activity_swConfirmOrderList.setLayoutManager(new LinearLayoutManager(this));
        activity_swConfirmOrderList.setNestedScrollingEnabled(false);
        if (null == privilegesAdapter) {
            privilegesAdapter = new PrivilegeListAdapter(privilegesList, new RightsInterestsItemClickListener(this));
            activity_swConfirmOrderList.setAdapter(privilegesAdapter);
        }
        if (auctionNo != null) {
            allocatePrivilegesPresenter.loadAllocatePrivileges(auctionNo, true);
        }
    }

    /**
     * Exactly one of the list and the no-data view is visible; true shows the no-data view.
     */
    public final void showEmptyState(boolean isEmpty) {
        activity_swConfirmOrderList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestEnd() {
        dismissLoading();
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.tv_component_action_bar_title:
                break;
            default:
                break;
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rights_interests;
    }

    @Override
    public void initView() {
        allocatePrivilegesPresenter = new FindAllocatePrivilegesPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.title_rights_interests));
        Bundle bundle = getIntent().getExtras();
        activityRighetInterestsRefresh.setOnRefreshListener(this);
        if (bundle != null) {
            auctionNo = bundle.getString("auctionNo");
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh() {
        activityRighetInterestsRefresh.setRefreshing(false);
        if (auctionNo != null) {
            allocatePrivilegesPresenter.loadAllocatePrivileges(auctionNo, true);
        }
    }

    @Override
    public void showPrivileges(List<AllocatePrivilegesEntity> obj) {
        if (obj == null) {
            showEmptyState(true);
            return;
        }
        if (obj.size() == 0) {
            showEmptyState(true);
        } else {
            showEmptyState(false);
        }
        activityRighetInterestsRefresh.setRefreshing(false);
        if (privilegesList == null) {
            privilegesList = new ArrayList<>();
        }
        privilegesList.clear();
        privilegesList.addAll(obj);
        if (privilegesAdapter != null) {
            privilegesAdapter.notifyDataSetChanged();
        } else {
            privilegesAdapter = new PrivilegeListAdapter(privilegesList, new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(Object item, int parentPosition, int childPosition, View view) {
                    AllocatePrivilegesEntity allocatePrivilegesEntity = (AllocatePrivilegesEntity) item;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.title_privilege_info));
                    // Example: with an H5 base URL B and a privilege number P, the url becomes
                    // B/privilegeInfo/P.
                    bundle.putString("url", String.format("%s/privilegeInfo/%s", AppUtils.getH5BaseUrl(BaseApplication.instance), allocatePrivilegesEntity.getDomainPrivilegeNo()));
                    navigateTo(bundle, CommonJsBridgeActivity.class, 10033);
                }
            });
            activity_swConfirmOrderList.setAdapter(privilegesAdapter);
        }
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(msg);
    }

    // FindAllocatePrivilegesPresenter reports its failures as showError
    @Override
    public void showError(int what, String code, String message) { onRequestError(what, code, message); }

    @Override
    public void onRequestError(int what, String code, String message) {
        activityRighetInterestsRefresh.setRefreshing(false);
        if (!code.equals("000003") && !message.contains("null")) {
            showToast3(message);
        }
    }
}
