/*
 * Shows a paged, pull-to-refresh list of notaries, lets the user pick one and asks for
 * confirmation before that choice is submitted. initView creates the three presenters, and
 * initData needs them: it reads packageId and ixbelioId from the intent, wires the list and
 * requests page 1. Notary pages arrive in showNotaries and the existing ixbelio detail arrives in
 * showIxbelioDetail, and either one triggers the default selection. selectNotary builds the update
 * that the submit presenter sends. showIxbelioTime opens the apply screen with request code 10014,
 * and a RESULT_OK from that screen finishes this one with RESULT_OK too.
 */
package com.gallatix.ubanquan.activity.notarization.notarize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ixbelio.listeners.ClearNotaryListener;
import app.ixbelio.listeners.NotaryDeleteClickListener;
import app.ixbelio.listeners.NotarySelectListener;
import app.notary.choice.NotaryChoiceAdapter;
import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.ixbelio.presenter.NotaryListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.NotaryListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设置代办人列表
 *
 */
public class IxbelioStep2SetNotariorActivity extends BaseActivity 
    implements NotaryListView ,
    SwipeRefreshLayout.OnRefreshListener,
    SwipeMenuRecyclerView.LoadMoreListener,
    IxbelioTimeView,
    IxbelioDetailView {

  /**
   * The view binding fills these fields and unbind sets them back to null, which is why several
   * methods null-check them before use.
   */
  @BindView(R.id.tv_component_action_bar_title)
  public TextView tvComponentActionBarTitle;
  @BindView(R.id.srl_fresh)
  public VerticalSwipeRefreshLayout srlFresh;
  @BindView(R.id.smrv_list_view)
  public SwipeMenuRecyclerView smrvListView;
  @BindView(R.id.component_no_data)
  public View componentNoData;
  @BindView(R.id.ixbelio_step_2_set_notarior_next)
  public TextView ixbelioStep2SetNotariorNext;

  /**
   * initData, onRefresh and onLoadMore call this without a null check, so initView must already
   * have created it.
   */
  public NotaryListPresenter notaryListPresenter;
  public IxbelioSubmitPresenter ixbelioSubmitPresenter;
  public IxbelioDetailPresenter ixbelioDetailPresenter;

  /**
   * The adapter is built on this same notaryList instance, so showNotaries clears and appends to
   * it rather than assigning a new list. The adapter's selected position indexes into this list.
   */
  public NotaryChoiceAdapter notaryAdapter;
  public List<NotaryEntity> notaryList = new ArrayList<>();
  public int pageSize = 10;
  /**
   * One-based page counter. onLoadMore increments it before requesting, and onRefresh and initData
   * reset it to 1.
   */
  public int pageNo = 1;

  public long ixbelioId;
  public String notaryName;
  public String packageId;

  public ThemedConfirmCancelDialog confirmDialog;
  /**
   * Stays null until showIxbelioDetail runs; selectDefaultNotary treats null as no recorded
   * notary.
   */
  public IxbelioDetailEntity ixbelioDetail;

  @Override
  public void releaseResources() {
    if (notaryListPresenter != null) {
      notaryListPresenter.detachView();
    }
    if (ixbelioSubmitPresenter != null) {
      ixbelioSubmitPresenter.detachView();
    }
    if (ixbelioDetailPresenter != null) {
      ixbelioDetailPresenter.detachView();
    }
  }

  @Override
  public void onRefresh() {
    // The spinner is hidden at once, not when the response arrives. Resetting to page 1 makes
    // showNotaries clear the old rows before adding the new ones.
    if (srlFresh != null) {
      srlFresh.setRefreshing(false);
    }
    pageNo = 1;
    notaryListPresenter.getNotaryList(pageNo, pageSize, true);
  }

  @OnClick({R.id.ixbelio_step_2_set_notarior_next, R.id.iv_component_action_bar_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ixbelio_step_2_set_notarior_next:
        // A selected position below 0 means no row is chosen, so a toast is shown instead of the
        // dialog.
        if (notaryAdapter == null || notaryAdapter.getSelectedPosition() < 0) {
          showToast3(getString(R.string.ixbelio_notary_please_select_notary));
          return;
        }
        // The notary is looked up by the adapter's position in notaryList and captured as final
        // for the confirm callback.
        final NotaryEntity selectedNotary = notaryList.get(notaryAdapter.getSelectedPosition());
        if (confirmDialog == null) {
          confirmDialog = new ThemedConfirmCancelDialog();
          confirmDialog.setupParams(
              (IxbelioStep2SetNotariorActivity)this, null, new ClearNotaryListener(this));
          confirmDialog.title = getString(R.string.ixbelio_notary_set_confirm_message);
          confirmDialog.message = getString(R.string.ixbelio_notary_set_confirm_message_2, notaryList.get(notaryAdapter.getSelectedPosition()).getName());
          confirmDialog.cancelText = getString(R.string.ixbelio_cancel);
          confirmDialog.cancelColor = getResources().getColor(R.color.cancelTextColor);
          confirmDialog.confirmText = getString(R.string.ixbelio_manage_confirm_button);
          confirmDialog.confirmColor = getResources().getColor(R.color.confirmTextColor);
          confirmDialog.callback = new NotarySelectListener(this, selectedNotary);
          confirmDialog.show(getSupportFragmentManager(), "no_name_auth");
        }
        break;

      case R.id.iv_component_action_bar_back:
        finish();
        break;

      default:
        break;
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(R.string.ixbelio_set_notary);
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
    packageId = getIntent().getStringExtra("packageId");
    // -1 means no ixbelio exists yet. lazyLoad, selectNotary, showIxbelioTime and
    // onActivityResult all test for this value.
    ixbelioId = getIntent().getLongExtra("ixbelioId", -1);

    //列表视图设置
    srlFresh.setOnRefreshListener(this);
    // The same load-more view serves as the list footer and as the view the list drives for
    // load-more states. Auto load-more calls onLoadMore when the end of the list is reached.
    MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
    smrvListView.addFooterView(myLoadMoreView);
    smrvListView.setLoadMoreView(myLoadMoreView);
    smrvListView.setHasFixedSize(true);
    smrvListView.setAutoLoadMore(true);
    smrvListView.setLayoutManager(new LinearLayoutManager(this));
    smrvListView.setNestedScrollingEnabled(false);
    smrvListView.setLoadMoreListener(this);
    // The guard keeps an existing adapter, and its selection, if initData runs again.
    if (notaryAdapter == null) {
      notaryAdapter = new NotaryChoiceAdapter(notaryList, new NotaryDeleteClickListener(this));
      smrvListView.setAdapter(notaryAdapter);
    }

    pageNo = 1;
    notaryListPresenter.getNotaryList(pageNo, pageSize, true);
    // The button starts disabled because nothing is selected until a page arrives.
    updateNextButtonState();
  }

  @Override
  public void onLoadMore() {
    pageNo ++;
    notaryListPresenter.getNotaryList(pageNo, pageSize, true);
  }

  @Override
  public void showNotaries(List<NotaryEntity> notaryList, boolean hasMoreData) {
    if (srlFresh != null) {
      srlFresh.setRefreshing(false);
    }
    if (this.notaryList == null) {
      this.notaryList = new ArrayList<>();
    }
    // A pageNo of 1 or less means a fresh load, so earlier rows are dropped; later pages append.
    // Example: after two pages of 10 rows the list holds 20, and a refresh sets pageNo to 1 so the
    // response replaces those 20 with the new first 10.
    if (pageNo <= 1) {
      this.notaryList.clear();
    }
    this.notaryList.addAll(notaryList);

    notaryAdapter.notifyDataSetChanged();
    //加载更多
    smrvListView.loadMoreFinish(!hasMoreData, hasMoreData);
    // When no more data exists, loadMoreError with code 0 puts the end-of-list text in the footer.
    if (!hasMoreData) {
      smrvListView.loadMoreError(0, getString(R.string.ixbelio_load_more_ending));
    }

    // An empty list after this page hides the list and shows the no-data view instead.
    boolean isNoData = (this.notaryList == null || this.notaryList.size() <= 0);
    smrvListView.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    componentNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);

    updateNextButtonState();

    // The list and the ixbelio detail load separately. Both handlers call
    // selectDefaultNotary, so the preselection runs whichever one arrives last.
    selectDefaultNotary();
  }

  @Override
  public void showIxbelioTime(long ixbelioId) {
    //跳转到添加申请界面
    Bundle bundle = new Bundle();
    // An id already known from the intent takes precedence over the one passed in. Otherwise the
    // passed id is used and stored so later detail reloads and updates carry it. Example: started
    // with -1 and called with 42, the bundle gets 42 and ixbelioId becomes 42.
    bundle.putLong("id", this.ixbelioId != -1 ? this.ixbelioId : ixbelioId);
    if (this.ixbelioId == -1) {
      this.ixbelioId = ixbelioId;
    }
    bundle.putString("name", notaryName);
    // Request code 10014 pairs this launch with the check in onActivityResult.
    navigateTo(bundle, IxbelioStep3AddApplyActivity.class, 10014);
  }

  @Override
  public void onLoadingDismissed() {
    dismissLoading();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // On return the detail is reloaded if an id is known. RESULT_OK from the apply screen is
    // passed back to this screen's caller.
    if (requestCode == 10014) {
      if (ixbelioId != -1) {
        ixbelioDetailPresenter.getIxbelioDetail(ixbelioId, true);
      }
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
  }

  @Override
  public void onMessage(String msg) {
    showLoading(msg);
  }

  // NotaryListPresenter, IxbelioDetailPresenter and IxbelioSubmitPresenter report their failures as onRequestFailed
  @Override
  public void onRequestFailed(int code, String msg, String data) {
    // A failed load-more of the notary list (10019) steps the page back.
    if (code == 10019 && pageNo > 1) {
      pageNo--;
      smrvListView.loadMoreError(code, data);
    }
    onErrorCode(code, msg, data);
  }

  @Override
  public void onErrorCode(int code, String msg, String data) {
    // The toast shows the data string, not msg.
    showToast3(data);
  }

  @Override
  public void initParams() {
    disableDarkStatusBar();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ixbelio_step_2_set_notarior;
  }

  @Override
  public void initView() {

    notaryListPresenter = new NotaryListPresenter(this);
    ixbelioSubmitPresenter = new IxbelioSubmitPresenter(this);
    ixbelioDetailPresenter = new IxbelioDetailPresenter(this);
  }

  @Override
  public void lazyLoad() {
    // Only an existing ixbelio has a detail to fetch; with -1, ixbelioDetail stays null and the
    // default selection falls to the first row.
    if (ixbelioId != -1) {
      ixbelioDetailPresenter.getIxbelioDetail(ixbelioId, true);
    }
  }
  /**
   * 选择代办人
   */
  public static void selectNotary(IxbelioStep2SetNotariorActivity activity, NotaryEntity notary) {
    // Payload: notary {name, userId}, then prisazoId only when known, source and packageNo.
    // notaryName is kept for the bundle built in showIxbelioTime.
    HashMap<String, Object> prisazoUpdateMap = new HashMap<>();
    HashMap<String, Object> notaryMap = new HashMap<>();
    notaryMap.put("name", notary.getName());
    notaryMap.put("userId", notary.getUserId());
    activity.notaryName = notary.getName();
    prisazoUpdateMap.put("notary", notaryMap);

    // Without a known id the update has no prisazoId. showIxbelioTime then takes the id from
    // the response.
    if (activity.ixbelioId != -1) {
      prisazoUpdateMap.put("prisazoId", activity.ixbelioId);
    }
    prisazoUpdateMap.put("source", "ubq_app");
    prisazoUpdateMap.put("packageNo", activity.packageId);
    activity.ixbelioSubmitPresenter.updatePrisazo(prisazoUpdateMap, true);
  }

  /**
   * 更新下一步按钮状态
   */
  public final void updateNextButtonState() {
    // The button is enabled exactly when the adapter reports a position of 0 or more. The view
    // null checks cover calls made before binding or after unbind.
    if (notaryAdapter == null || notaryAdapter.getSelectedPosition() < 0) {
      if (ixbelioStep2SetNotariorNext == null) {
        return;
      }
      ixbelioStep2SetNotariorNext.setEnabled(false);
    } else {
      if (ixbelioStep2SetNotariorNext == null) {
        return;
      }
      ixbelioStep2SetNotariorNext.setEnabled(true);
    }
  }

  /**
   * 如果当前公证业务已经存在代办人信息，则进行默认选中
   */
  public final void selectDefaultNotary() {
    // Selection happens only when rows exist and nothing is selected yet, so an earlier selection
    // is left as it is. With a recorded notary, the row with the equal userId is chosen and null
    // rows are skipped; if no row matches, nothing is selected. Example: recorded userId B and
    // rows A, B selects index 1.
    if (notaryList == null || notaryList.size() <= 0) {
      return;
    }
    if (this.ixbelioDetail != null
        && this.ixbelioDetail.getNotary() != null
        && !TextUtils.isEmpty(this.ixbelioDetail.getNotary().getUserId())) {
      int totalCount = notaryList.size();
      if (notaryAdapter != null) {
        if (notaryAdapter.getSelectedPosition() < 0) {
          for (int index = 0; index < totalCount; index++) {
            if (notaryList.get(index) == null) {
              continue;
            }
            if (this.ixbelioDetail.getNotary().getUserId().equals(notaryList.get(index).getUserId())) {
              notaryAdapter.setSelectedPosition(index);
              notaryAdapter.notifyDataSetChanged();
              updateNextButtonState();
              break;
            }
          }
        }
      }
    } else {
      //选中第一个默认选项
      if (notaryList != null && notaryList.size() > 0) {
        if (notaryAdapter != null) {
          if (notaryAdapter.getSelectedPosition() < 0) {
            // With no notary recorded on the ixbelio, the first row becomes the default.
            notaryAdapter.setSelectedPosition(0);
            notaryAdapter.notifyDataSetChanged();
            updateNextButtonState();
          }
        }
      }
    }
  }

  @Override
  public void showIxbelioDetail(IxbelioDetailEntity ixbelioDetail) {
    this.ixbelioDetail = ixbelioDetail;
    selectDefaultNotary();
  }
}
