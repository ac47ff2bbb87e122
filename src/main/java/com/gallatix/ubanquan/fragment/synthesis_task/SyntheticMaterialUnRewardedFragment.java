/*
 * Shows a paged list of synthesis rewards in the TO_BE_REWARD status for the set number taken from
 * the fragment arguments. Loading, paging and error handling follow the same path as the rewarded
 * list: initView requests page 1, onLoadMore raises pageNo and requests the next page, showRewards
 * replaces or appends the results, and onRequestFailed rolls pageNo back. Tapping a row opens a
 * preview chosen by the item's file type. Rows with missing media fields show a toast and report
 * the item instead. The no-data view appears only when page 1 comes back empty.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;
import app.synthesis.provider.RewardListAdapter;
import app.base.BaseFragment;
import app.client.main.mvp.view.synthesis.SynthesizeRewardCallback;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTActivity;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTVideoActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.synthesis_task.SynthesizeRawardEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisRewardPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SyntheticMaterialUnRewardedFragment extends BaseFragment implements SynthesizeRewardCallback, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {
    @BindView(R.id.fragmentRlUndLayout)
    public SwipeMenuRecyclerView fragmentRlUnusedLayout;
    @BindView(R.id.fragmentRlAlreadyRefresh)
    public SwipeRefreshLayout fragmentRlAlreadyUsedRefresh;
    @BindView(R.id.componentNoData)
    public View componentNoData;

    public RewardListAdapter adapter;

    public SynthesisRewardPresenter presenter;

    public List<SynthesizeRewardEntity> rewardList;

    /**
     * One-based page cursor shared by onLoadMore, showRewards and onRequestFailed.
     */
    public int pageNo = 1;

    public int pageSize = 6;

    /**
     * Null when there are no arguments; it is forwarded to the presenter as it is.
     */
    public String setNo;

    @Override
    public void initPresenter() {
        presenter = new SynthesisRewardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rl_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            setNo = arguments.getString("setNo");
        }
        fragmentRlAlreadyUsedRefresh.setOnRefreshListener(this);
        // A single footer serves as both the footer row and the load-more view.
        MyLoadMoreView footerView = new MyLoadMoreView(BaseApplication.instance);
        fragmentRlUnusedLayout.addFooterView(footerView);
        fragmentRlUnusedLayout.setLoadMoreView(footerView);
        fragmentRlUnusedLayout.setHasFixedSize(true);
        fragmentRlUnusedLayout.setAutoLoadMore(true);
        fragmentRlUnusedLayout.setNestedScrollingEnabled(false);
        fragmentRlUnusedLayout.setLoadMoreListener(this);
        rewardList = new ArrayList<>();
        adapter = new RewardListAdapter(rewardList, new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(Object data, int position, int subPosition, View v) {
                SynthesizeRewardEntity item = (SynthesizeRewardEntity) data;
                // Without a cover image no preview can be opened, so the tap shows a toast,
                // reports the item's text and stops before the type checks.
                if (TextUtils.isEmpty(item.getCoverImg())) {
                    showToast(getString(R.string.data_exception));
                    AppUtils.reportException("【数据异常-资产列表-预览】" + item.toString(), null);
                    return;
                }
                // A file type of 0 is handled like an image. The image preview receives the cover
                // image under "hash", together with an empty hint flag.
                if (SupFileTypeEnum.IMAGE.getStatusCode() == item.getSupFileType() || item.getSupFileType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", item.getCoverImg());
                    bundle.putString("hint_nfg_isVisible", "");
                    openActivity(bundle, PreviewNFTActivity.class, -1);
                } else if (SupFileTypeEnum.AUDIO.getStatusCode() == item.getSupFileType()) {
                    // Audio needs a name, a first frame and a cover image; if any is empty, the
                    // item is reported and nothing is posted. No screen is opened in this branch,
                    // and a subscriber that registers later still receives the sticky item.
                    if (TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getFirstFrame()) || TextUtils.isEmpty(item.getCoverImg())) {
                        showToast(getString(R.string.data_exception));
                        AppUtils.reportException("【数据异常-NFTList-预览】" + item.toString(), null);
                        return;
                    }
                    // Audio items are handed over as a sticky event
                    EventBus.getDefault().postSticky(item);
                } else if (SupFileTypeEnum.VIDEO.getStatusCode() == item.getSupFileType()) {
                    // Video previews receive only the cover image, under "hash".
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", item.getCoverImg());
                    openActivity(bundle, PreviewNFTVideoActivity.class, -1);
                } else {
                    // Any other file type shows tips_msg_157 and opens nothing.
                    showToast(getString(R.string.tips_msg_157));
                }
            }
        });
        fragmentRlUnusedLayout.setAdapter(adapter);
        fragmentRlUnusedLayout.setHasFixedSize(true);
        // The first request uses page 1 with the TO_BE_REWARD status, which onLoadMore repeats for
        // every later page.
        presenter.loadRewards(pageNo, pageSize, setNo, SynthesizeRawardEnum.TO_BE_REWARD.getStatus(), true);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; a failed request lowers it again in onRequestFailed.
        ++pageNo;
        presenter.loadRewards(pageNo, pageSize, setNo, SynthesizeRawardEnum.TO_BE_REWARD.getStatus(), true);
    }

    @Override
    public void showRewards(List<SynthesizeRewardEntity> resultEntityList, boolean hasMore) {
        // An empty page 1 shows the no-data view. An empty later page, for example page 2, leaves
        // the current rows and visibility unchanged.
        if (resultEntityList.size() > 0) {
            showEmptyState(false);
            if (pageNo == 1) {
                rewardList.clear();
            }
            rewardList.addAll(resultEntityList);
            adapter.notifyDataSetChanged();
        } else if (pageNo == 1) {
            showEmptyState(true);
        }
        if (fragmentRlUnusedLayout != null) {
            // The footer stops offering more pages once hasMore is false.
            fragmentRlUnusedLayout.loadMoreFinish(!hasMore, hasMore);
        }
        if (!hasMore) {
            if (fragmentRlUnusedLayout != null) {
                // The end of the list is shown through the footer's error state, with code 0 and
                // the tips_msg_72 text.
                fragmentRlUnusedLayout.loadMoreError(0, BaseApplication.instance.getString(R.string.tips_msg_72));
            }
        }
    }

    @Override
    public void releaseResources() {
        // presenter is null only if initPresenter never ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows the list and the no-data view as opposites.
     */
    public final void showEmptyState(boolean isEmpty) {
        fragmentRlUnusedLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetry() {
        // Goes through BaseFragment.loadData rather than loadRewards.
        loadData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; pageNo and the list are left unchanged.
        if (fragmentRlAlreadyUsedRefresh != null) {
            fragmentRlAlreadyUsedRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    // SynthesisRewardPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorId, String msg, String errorMessage) {
        // A failed load-more page is requested again next time.
        if (pageNo > 1) {
            // For example, pageNo 4 failing becomes 3, so the next load-more asks for page 4
            // again. On page 1 the cursor is left as it is.
            pageNo--;
            if (fragmentRlUnusedLayout != null) {
                fragmentRlUnusedLayout.loadMoreError(errorId, errorMessage);
            }
        }
        // Every failure also shows errorMessage as a toast through onError.
        onError(errorId, msg, errorMessage);
    }

    @Override
    public void onError(int errorId, String msg, String errorMessage) {
        showToast(errorMessage);
    }
}
