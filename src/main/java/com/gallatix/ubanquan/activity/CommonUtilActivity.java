/*
 * Hosts a list of creation entries with pull-to-refresh and load-more, acting as the
 * CreationListView that receives each fetched page. The page counter is shared state: onRefresh
 * resets it to 1, onLoadMore raises it, and onCreationList reads it to decide whether an incoming
 * page replaces or extends the creations list. CommonUtilActivity_ViewBinding attaches the views
 * and routes taps to onViewClicked.
 */
package com.gallatix.ubanquan.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.creation.view.CreationListView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommonUtilActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, CreationListView {

  @BindView(R.id.tvComponentActionBarTitle)
  public TextView tvComponentActionBarTitle;

  @BindView(R.id.smrvListView)
  public SwipeMenuRecyclerView smrvListView;
  @BindView(R.id.srlFresh)
  public VerticalSwipeRefreshLayout srlFresh;
  @BindView(R.id.componentNoData)
  public View componentNoData;

  //作品列表数据
  public List<CreationEntity> creations;
  //页码数
  public int  page ;

  public CommonUtilActivity() {
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    creations = new ArrayList<>();
    page = 1;
  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(R.string.creation_detail);
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {

  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initConfig() {
    configEnabled = false;
  }

  @Override
  public void onComplete() {
    hideLoading();
  }

  @Override
  public void onFailure(final String message) {
    showToast(message);
  }

  @Override
  public void onError(int requestCode, String groupId, final String message) {
    showError(message);
  }

  /**
   * Example: after onRefresh sets page to 1, a page of 10 items leaves exactly those 10. After one
   * onLoadMore, page is 2, so the next 10 are appended for 20 in total.
   */
  @Override
  public void onCreationList(List<CreationEntity> creations, boolean isLoadMore) {
    if (srlFresh != null) {
      srlFresh.setRefreshing(false);
    }
    // Recreates the list if it was set to null, so addAll below has a target.
    if (this.creations == null) {
      this.creations = new ArrayList<>();
    }
    if (page <= 1) {
      this.creations.clear();
    }
    this.creations.addAll(creations);
  }

  @Override
  public void onLoadMore() {
    page++;
  }

  @Override
  public void onRefresh() {
    // Stops the spinner at once and resets to the first page, so the next result replaces the
    // list.
    if (srlFresh != null) {
      srlFresh.setRefreshing(false);
    }
    page = 1;
  }

  @OnClick({R.id.ivComponentActionBarBack, R.id.creationOperationTvDelete, R.id.creationOperationTvRedo, R.id.tvComponentActionBarTitle})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.creationOperationTvDelete:
      case R.id.creationOperationTvRedo:
      case R.id.tvComponentActionBarTitle:
        break;
      case R.id.ivComponentActionBarBack:
        finish();
        break;
    }
  }
}
