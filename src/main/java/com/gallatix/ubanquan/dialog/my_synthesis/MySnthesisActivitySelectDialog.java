/*
 * Activity shown as a dialog for choosing one fragment to replace the entry at a given slot in a
 * synthesis. It pages the fragment list through the list presenter into dataList. It keeps
 * selectedFlags index-aligned with that list, so the entry whose fragment number equals the
 * current one starts marked, and it gives both lists to the adapter. Confirming runs the select
 * presenter; that request's success callback posts the chosen item as a sticky EventBus event and
 * closes the activity. The launching intent's extras supply the slot position, the current
 * fragment number and the segment number used by both requests.
 */
package com.gallatix.ubanquan.dialog.my_synthesis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.synthesis.adapter.SynthesizeFragmentAdapter;
import app.dialog.synthesis2.LoadMoreScrollListener;
import app.dialog.synthesis2.SynthesisItemClickListener;
import app.telvedex.view.TelvedexFragmentView;
import app.telvedex.view.TelvedexTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.my_sybthetize.ChipDialogBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexFragmentListPresenter;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexFragmentSelectPresenter;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySnthesisActivitySelectDialog extends Activity implements TelvedexFragmentView, TelvedexTextView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.pop_v_area_layout)
    public View popVAreaLayout;
    @BindView(R.id.dialog_tv_synthesis_chip_cancel_title)
    public TextView dialogTvSynthesisChipCancelTitle;
    @BindView(R.id.dialog_ll_synthesis_chip_recycle_list)
    public SwipeMenuRecyclerView dialogLlSynthesisChipRecycleList;

    @BindView(R.id.dialog_vsrl_synthesis_chip_refresh)
    public VerticalSwipeRefreshLayout dialogVsrlSynthesisChipRefresh;

    public TelvedexFragmentListPresenter listPresenter;

    public TelvedexFragmentSelectPresenter selectPresenter;

    /**
     * Segment number from the intent; it is sent with both the list request and the select
     * request.
     */
    public String segmentNo;
    /**
     * Fragment number of the item currently in the slot; it is used to preselect that item and to
     * refuse choosing it again.
     */
    public String numberIndex;
    /**
     * Slot index from the intent, copied unchanged into the posted result.
     */
    public int position;
    /**
     * Page to request; while it is 1, the next response replaces the list instead of appending to
     * it.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean hasMore;

    /**
     * One flag per entry of dataList, rebuilt in full for every page so the two lists always have
     * the same length.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    public List<TelvedexFragmentListlDataEntity.DataDTO> dataList;
    public SynthesizeFragmentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_synthesis_chip);
        ButterKnife.bind(this);
        // Created before the first load so showFragments always has a list to fill.
        dataList = new ArrayList<>();
        dialogVsrlSynthesisChipRefresh.setOnRefreshListener(this);

        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so whoever starts this
        // activity must always pass them.
        numberIndex = bundle.getString("numberIndex");
        position = bundle.getInt("position");
        segmentNo = bundle.getString("segmentNo");

        listPresenter = new TelvedexFragmentListPresenter(this);
        selectPresenter = new TelvedexFragmentSelectPresenter(this);
        //加载
        listPresenter.loadFragmentList(pageNo, pageSize, segmentNo, true);

        dialogLlSynthesisChipRecycleList.addOnScrollListener(new LoadMoreScrollListener(this));
        // The adapter is given these same list objects, so later in-place changes to dataList and
        // selectedFlags need only notifyDataSetChanged.
        adapter = new SynthesizeFragmentAdapter(dataList, selectedFlags, new SynthesisItemClickListener(this));
        // 设置布局管理器
        dialogLlSynthesisChipRecycleList.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        // 设置adapter
        dialogLlSynthesisChipRecycleList.setAdapter(adapter);
        dialogLlSynthesisChipRecycleList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEmptyResult() {

    }

    /**
     * Receives one page of results. On page 1 it sets the title from total and empties the list
     * before appending; later pages just append. Example: with numberIndex "7" and a merged list
     * whose fragment numbers are 3, 7, 9, the flags become false, true, false.
     */
    @Override
    public void showFragments(List<TelvedexFragmentListlDataEntity.DataDTO> dataList, int total, boolean hasMore) {
        this.hasMore = hasMore;
        if (dialogVsrlSynthesisChipRefresh != null) {
            dialogVsrlSynthesisChipRefresh.setRefreshing(false);
        }
        // A null page leaves the list unchanged, but the refresh spinner above has already been
        // stopped.
        if (dataList == null) {
            return;
        }
        if (pageNo == 1) {
            dialogTvSynthesisChipCancelTitle.setText(getString(R.string.my_synthesis_text_select_chips, String.valueOf(total)));
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        // Flags are recomputed over the whole merged list, not only over the new page.
        if (this.dataList.size() > 0) {
            this.selectedFlags.clear();
            for (int i = 0; i < this.dataList.size(); i++) {
                if (this.dataList.get(i).getFragmentNumber().equals(numberIndex)) {
                    this.selectedFlags.add(true);
                } else {
                    this.selectedFlags.add(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is detached and its field cleared; the null checks make a repeated call
        // do nothing.
        if (listPresenter != null) {
            listPresenter.detachView();
            listPresenter = null;
        }
        if (selectPresenter != null) {
            selectPresenter.detachView();
            selectPresenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than when the reload returns.
        if (dialogVsrlSynthesisChipRefresh != null) {
            dialogVsrlSynthesisChipRefresh.setRefreshing(false);
        }
        // Resetting the page to 1 makes the next showFragments replace both the list and its
        // title.
        pageNo = 1;
        //加载
        listPresenter.loadFragmentList(pageNo, pageSize, segmentNo, true);
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onRequestFailed(int errorCode, String errorMessage, String errorData) {
        // A failed load-more of the list (10072, not the select request's 10074) is asked for
        // again at the next stop at the list end.
        if (errorCode == 10072 && pageNo > 1) {
            pageNo--;
        }
        if (dialogVsrlSynthesisChipRefresh != null) {
            dialogVsrlSynthesisChipRefresh.setRefreshing(false);
        }
    }

    /**
     * Success callback of the select request. It reads the item the adapter reports as checked and
     * posts it, with the slot position, as a sticky event, so a subscriber that registers after
     * this activity finishes still receives it. The activity then closes.
     */
    @Override
    public void showTelvedexText(String msg) {
        if (dialogVsrlSynthesisChipRefresh != null) {
            dialogVsrlSynthesisChipRefresh.setRefreshing(false);
        }
        if (adapter != null) {

            int checkedPosition = adapter.getCheckedPosition();
            TelvedexFragmentListlDataEntity.DataDTO dataDTO = dataList.get(checkedPosition);

            ChipDialogBean chipDialogBean = new ChipDialogBean();
            chipDialogBean.setIndex(position);
            chipDialogBean.setSelectIndex(checkedPosition);
            chipDialogBean.setCoverImg(dataDTO.getCoverImg());
            chipDialogBean.setFragmentName(dataDTO.getFragmentName());
            chipDialogBean.setFragmentNo(dataDTO.getFragmentNo());
            chipDialogBean.setFragmentNumber(dataDTO.getFragmentNumber());
            chipDialogBean.setLevel(dataDTO.getLevel());
            chipDialogBean.setLevelName(dataDTO.getLevelName());
            EventBus.getDefault().postSticky(chipDialogBean);
            finish();
        }
    }

    @OnClick({R.id.dialog_ll_synthesis_chip_cancel_layout,
            R.id.dialog_ll_synthesis_chip_button,
            R.id.pop_v_area_layout})
    public void onClick(View view) {
        int i = view.getId();
        // Tapping the outside area or the cancel row closes the activity without sending anything.
        if (i == R.id.pop_v_area_layout || i == R.id.dialog_ll_synthesis_chip_cancel_layout) {
            finish();
        } else if (i == R.id.dialog_ll_synthesis_chip_button) {
            try {
                // Confirming checks three things in order: the list is not empty, an item is
                // checked (-1 means none), and the item is not the current one. Each failed check
                // shows its own toast and sends no request.
                if (dataList.size() > 0) {
                    int checkedPosition = adapter.getCheckedPosition();
                    if (checkedPosition == -1) {
                        AppUtils.showToast(BaseApplication.instance, getString(R.string.my_synthesis_text_please_select_chip));
                        return;
                    }

                    TelvedexFragmentListlDataEntity.DataDTO dataDTO = dataList.get(checkedPosition);
                    if (dataDTO.getFragmentNumber().equals(numberIndex)) {
                        AppUtils.showToast(BaseApplication.instance, getString(R.string.my_synthesis_text_select_chip_is_exits));
                        return;
                    }

                    // Only the chosen item's fragment number and the segment go to the server; the
                    // result arrives later in showTelvedexText.
                    selectPresenter.runTelvedex(dataDTO.getFragmentNo(), segmentNo, true);
                } else {
                    AppUtils.showToast(BaseApplication.instance, getString(R.string.my_synthesis_text_no_chip));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
