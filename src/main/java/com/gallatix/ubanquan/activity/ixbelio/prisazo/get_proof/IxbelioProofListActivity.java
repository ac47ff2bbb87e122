/*
 * A paged list of the user's unsaved KTV evidence packages. loadFirstPage resets pageIndex to 1
 * and onLoadMore increments it. showBagList replaces or extends bags depending on that index, then
 * switches between the list and the empty view. Adding a package runs through the dialog and
 * presenter; on success, showIxbelioText reloads the list and opens the new package. Returning
 * from a package with request code 10018 also reloads, and both presenters are detached in
 * releaseResources.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.caltetix.adapter.CalteTixAdapter;
import app.dialog.DialogConfig;
import app.dialog.evidence.CalteTixAddDialog;
import app.ixbelio.presenter.CalteTixListView;
import app.ixbelio.presenter.IxbelioTextView;
import app.ixbelio.proof.listeners.ProofBagItemClickListener;
import app.ixbelio.proof.listeners.ProofSearchCallback;
import app.ixbelio.proof.listeners.ProofSearchClearListener;
import app.ixbelio.proof.listeners.ProofSearchFocusListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.EvidencePackageSceneEnum;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.CalteTixAddPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.CalteTixPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's KTV evidence packages that still collect evidence (not saved yet), page by page.
 * A package opens the on-site collection screen; "new" names a package in CalteTixAddDialog,
 * which adds it through presenter and then opens it.
 */
public class IxbelioProofListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, CalteTixListView, IxbelioTextView {

    /**
     * The views are not looked up in this class. They must be assigned before initData runs,
     * because initData uses them directly.
     */
    public TextView tvComponentActionBarTitle;
    public View componentNoData;
    public SwipeMenuRecyclerView smrvListView;
    public VerticalSwipeRefreshLayout srlFresh;
    public View hintIcon;
    public TextView hintDesc;

    /** Adds a package (used by CalteTixAddDialog). */
    public CalteTixAddPresenter presenter;
    /** Loads the package list. */
    public CalteTixPresenter listPresenter;
    /**
     * showAddDialog returns early while this is non-null. Only one add dialog can exist until
     * something clears the field.
     */
    public CalteTixAddDialog setTitleDialog;
    public InputMethodManager inputMethodManager;

    /**
     * The adapter's data list. It is changed in place and the adapter is notified; shown code
     * never replaces it, so the adapter keeps seeing the same list.
     */
    public List<CalteTixListEntity> bags = new ArrayList<>();
    public CalteTixAdapter adapter;
    /**
     * pageIndex counts from 1. A value of 1 or less makes the next result replace the list instead
     * of extending it.
     */
    public int pageSize = 10;
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_proof_list;
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public void initView() {
        // Both presenters get this activity, which implements the view interfaces they report to.
        presenter = new CalteTixAddPresenter(this);
        listPresenter = new CalteTixPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(R.string.ixbelio_proof_list_title);
        makeTextBold(tvComponentActionBarTitle);
        hintDesc.setText(R.string.ixbelio_proof_list_hint);

        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getApplicationContext());
        // The same MyLoadMoreView is both the footer and the load-more view, so load-more state
        // shows in the visible footer.
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        // With auto load-more, scrolling to the footer calls onLoadMore without a tap.
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        smrvListView.setLoadMoreListener(this);
        // The adapter wraps bags itself, so every later change goes through that list.
        adapter = new CalteTixAdapter(bags, new ProofBagItemClickListener(this));
        smrvListView.setAdapter(adapter);
        // The first load comes last because showBagList notifies the adapter, which must exist by
        // then.
        loadFirstPage();
    }

    public void loadFirstPage() {
        // Resetting to 1 is what makes showBagList clear the old rows.
        pageIndex = 1;
        loadPage();
    }

    public void loadPage() {
        // Always asks for the unsaved status in the KTV scene, so a package that has been saved
        // drops out on the next reload.
        listPresenter.loadIxbelioBags(pageIndex, pageSize, SaveEvidenceStatusEnum.EVIDENCE_UNSAVED.getStatus(),
                null, EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(), true);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once. showBagList also turns it off, which covers loads
        // started in other ways.
        srlFresh.setRefreshing(false);
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // The index moves forward before the request. onRequestFailed steps it back so the same
        // page can be asked for again.
        pageIndex++;
        loadPage();
    }

    @Override
    public void showBagList(List<CalteTixListEntity> list, boolean hasMore) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        // Page 1 replaces the rows and later pages add to them. For example, a 10-row first page
        // followed by 10 more on page 2 gives 20 rows.
        if (pageIndex <= 1) {
            bags.clear();
        }
        bags.addAll(list);
        adapter.notifyDataSetChanged();
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        // On the last page, the footer shows the no-more text through loadMoreError with code 0.
        if (!hasMore) {
            smrvListView.loadMoreError(0, getString(R.string.load_more_nomore));
        }
        // Emptiness is judged on the whole list, not on this page, so an empty later page keeps
        // the existing rows visible.
        boolean empty = bags.isEmpty();
        smrvListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** A new package was added: the list is reloaded and the package opens for collection. */
    @Override
    public void showIxbelioText(String packageNo) {
        // The list is reloaded first. The package screen opens with request code 10018, so
        // returning from it reloads the list again.
        loadFirstPage();
        startKtvActivity(this, packageNo);
    }

    @Override
    public void onRequestError(int code, String errorCode, String message) {
        // Errors reported here only show their message; paging state is not changed.
        showToast3(message);
    }

    // CalteTixPresenter reports the list's failures as onRequestFailed: a failed load-more steps
    // the page back.
    @Override
    public void onRequestFailed(int code, String errorCode, String message) {
        // Only load-more failures are undone. A failed page 3 restores pageIndex to 2, so the next
        // onLoadMore asks for page 3 again. A failed first page changes nothing and shows no
        // message.
        if (pageIndex > 1) {
            pageIndex--;
            smrvListView.loadMoreError(code, message);
        }
    }

    public void onViewClicked(View view) {
        // A tap on the title scrolls back to the top. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.ixbelio_proof_add:
                showAddDialog();
                break;
            case R.id.tv_component_action_bar_title:
                smrvListView.scrollToPosition(0);
                break;
        }
    }

    public void showAddDialog() {
        // Stops repeated taps from stacking add dialogs.
        if (setTitleDialog != null) {
            return;
        }
        // A new config is built for each dialog. Its layout, centring and cancel rules are fixed
        // here.
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_evidence_package_add;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;
        config.showCallback = new ProofSearchFocusListener(this);
        config.dismissCallback = new ProofSearchClearListener(this);
        setTitleDialog = new CalteTixAddDialog();
        setTitleDialog.config = config;
        setTitleDialog.listener = new ProofSearchCallback(this);
        setTitleDialog.show(getSupportFragmentManager(), "CalteTixAddDialog");
    }

    /** Opens on-site evidence collection for one package; the list reloads when it returns. */
    public static void startKtvActivity(IxbelioProofListActivity activity, String packageNo) {
        // The package number is sent as the extra "id", the key the KTV screen has to read.
        Bundle bundle = new Bundle();
        bundle.putString("id", packageNo);
        // onActivityResult matches request code 10018 to reload the list.
        activity.navigateTo(bundle, IxbelioKTVActivity.class, 10018);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so leaving the package with back also refreshes the
        // list.
        if (requestCode == 10018) {
            loadFirstPage();
        }
    }

    @Override
    public void releaseResources() {
        // The null checks cover teardown that happens before initView has created the presenters.
        if (presenter != null) {
            presenter.detachView();
        }
        if (listPresenter != null) {
            listPresenter.detachView();
        }
    }
}
