/*
 * Shows a paged list of NFT theme entries whose first row is a header filled from the user's asset
 * info. initData sets up pull-to-refresh, auto load-more, the scroll listener and the adapter,
 * then calls reloadData, which asks for theme page 1 and the asset info at the same time. Either
 * reply can come first: showThemeNfts rebuilds the list on page 1 and re-applies any cached asset
 * info, while onAssetInfoLoaded writes into whatever header row exists. Load-more moves pageIndex
 * forward, and a failed load-more moves it back. EventBus events and a returning child screen can
 * reload the data or close the screen.
 */
package com.gallatix.ubanquan.activity.new_main.nfts;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.nft.list.NftNewScrollListener;
import app.nft.list.NftNewItemClickListener;
import app.nft.adapter.NftViewHolder;
import app.nft.adapter.NftThemeAdapter;
import app.base.BaseActivity;
import app.myasset.MyAssetView;
import app.auction.income.model.TeldaZaDetail;
import app.text.AppStringUtils;
import app.log.AppLog;
import app.util.click.ClickThrottle;
import app.client.main.mvp.view.theme.ThemeNftsCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.business.new_assetinfo.NewAssetInfoPresenter;
import com.gallatix.ubanquan.network.entity.my_asset.NewAssetInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;
import com.gallatix.ubanquan.network.presenter.theme.NFTsThemeListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * NFT 主题列表界面
 */
public class NFTNewActivity extends BaseActivity
        implements SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ThemeNftsCallback, MyAssetView {
    /**
     * Set in initData to 64dp converted to pixels for this screen.
     */
    public int listPaddingPx = 0;
    public int pendingCount = 0;
    public ClickThrottle helper = new ClickThrottle();
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_action_bar)
    public View componentActionBar;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * 是否是标题模式
     */
    public Boolean titleMode;
    /**
     * Like titleMode, these stay null until first applied, so the first call always takes effect
     * and later calls with the same value do nothing.
     */
    public Boolean backIconState;
    public Boolean actionBarState;
    //数据源
    public NftThemeAdapter themeAdapter;
    /**
     * The adapter is built over this same list object, so resets clear it in place; after
     * resetThemeList, index 0 holds the asset header row.
     */
    public List<NFTsThemeEntity> themeList = new ArrayList<>();
    /**
     * Latest asset info, kept so a page-1 reload can copy it into the new header row.
     */
    public NewAssetInfoEntity assetInfo;
    /**
     * 单页数量
     */
    public int pageSize = 10;
    /**
     * One-based page number: reloadData sets it to 1, onLoadMore raises it before requesting, and
     * onError lowers it after a failed load-more.
     */
    public int pageIndex = 1;
    /**
     * 数据请求部分
     */
    public NFTsThemeListPresenter themePresenter;
    public NewAssetInfoPresenter assetPresenter;

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nfts_lise_list;
    }

    @Override
    public void initView() {
        // Each presenter gets this activity as context and as its result callback; reloadData and
        // onLoadMore skip a request while the presenter is null.
        themePresenter = new NFTsThemeListPresenter(this, this);
        assetPresenter = new NewAssetInfoPresenter(this, this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onMessage(String message) {
        showLoading(message);
    }

    @Override
    public void releaseResources() {
        unregisterEventBus();
        if (themePresenter != null) {
            themePresenter.detachView();
        }
        //清空静态引用
        NftViewHolder.ellipsizeLength = null;

    }

    @Override
    public void onAssetInfoLoaded(NewAssetInfoEntity assetInfo) {
        // Cache first so a later page-1 rebuild can re-apply the same values to its fresh header
        // row.
        this.assetInfo = assetInfo;

        this.updateAssetHeader(assetInfo.getProductCount(), this.assetInfo.getProductCountValue(),
                this.assetInfo.getWalletAddress(), this.assetInfo.getGmtCreate(), this.assetInfo.getPelnoVelCount());

        if (this.themeList != null && this.themeList.size() > 0
                && this.themeList.get(0) != null) {
            if (themeAdapter != null) {
                // Only the header row is refreshed, so the theme rows already shown are not
                // rebound.
                themeAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Empties the list and adds one placeholder entry with zero counts and an empty address at
     * index 0; updateAssetHeader later writes real values into it.
     */
    public final void resetThemeList() {
        if (themeList == null) {
            themeList = new ArrayList<>();
        } else {
            themeList.clear();
        }
        NFTsThemeEntity nftsThemeEntity = new NFTsThemeEntity();
        nftsThemeEntity.setNftPrice(0L);
        nftsThemeEntity.setNftNumber(0L);
        nftsThemeEntity.setAddress("");
        nftsThemeEntity.setTime(0);
        themeList.add(nftsThemeEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail BaseEvent) {
        // Closes this screen when a TeldaZaDetail event carries the label "NFTListActivity"; any
        // other label is ignored.
        if (BaseEvent.label.equals("NFTListActivity")) {
            finish();
        }
    }

    @Override
    public void onLoadMore() {
        pageIndex += 1;
        if (themePresenter != null) {
            themePresenter.loadNFTsThemeList(pageSize, pageIndex, true);
        }
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The spinner is stopped at once, and the reload then runs without it.
            srlFresh.setRefreshing(false);
        }
        reloadData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();

        // True mode leaves the title text empty.
        setTitleMode(true);
        //设置返回按钮颜色
        setBackIconState(false);

        //设置下拉列表刷新
        if (srlFresh != null) {
            srlFresh.setOnRefreshListener(this);
        }
        //设置加载更多
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        if (smrvListView != null) {

            smrvListView.addFooterView(loadMoreView);//  添加页脚视图
            smrvListView.setLoadMoreView(loadMoreView);//设置自定义加载更多视图。
            smrvListView.setHasFixedSize(true);
            smrvListView.setAutoLoadMore(true);//设置是否自动加载更多。
            smrvListView.setLayoutManager(new LinearLayoutManager(this));
            smrvListView.setNestedScrollingEnabled(false);//设置是否可以嵌套滑动
            smrvListView.setLoadMoreListener(this);//设置加载更多监听。
        }
        listPaddingPx = AppUtils.dpToPx(this, 64f);
        if (smrvListView != null) {
            smrvListView.addOnScrollListener(new NftNewScrollListener(this));
        }

        // The header placeholder must be in the list before the adapter wraps it.
        resetThemeList();

        //初始化列表适配器
        if (themeAdapter == null) {//主题nft
            // Built only once; item clicks go to NftNewItemClickListener, which is given this
            // activity.
            themeAdapter = new NftThemeAdapter(themeList, new NftNewItemClickListener(this));
            smrvListView.setAdapter(themeAdapter);
        }

        reloadData();
    }

    @Override
    public void showThemeNfts(List<NFTsThemeEntity> data, int nftsCount, boolean more, long totalCount) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        if (this.themeList == null) {
            this.themeList = new ArrayList<>();
        }

        // A page-1 reply replaces the whole list: the header is recreated, and the cached asset
        // info is copied back into it because the new placeholder holds zeros.
        if (this.pageIndex <= 1) {
            this.themeList.clear();
            this.resetThemeList();

            if (this.assetInfo != null) {
                this.updateAssetHeader(assetInfo.getProductCount(), this.assetInfo.getProductCountValue(),
                        this.assetInfo.getWalletAddress(), this.assetInfo.getGmtCreate(), this.assetInfo.getPelnoVelCount());
            }
        }

        this.themeList.addAll(data);
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }

        smrvListView.loadMoreFinish(!more, more);

        if (!more) {
            // Once the server reports no more pages, the footer shows the "no more data" text
            // through loadMoreError with code 0.
            smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
        }

        //显示没有数据视图
        if (themeList == null || themeList.size() <= 0) {
            smrvListView.setVisibility(View.GONE);
            componentNoData.setVisibility(View.VISIBLE);
        } else {
            smrvListView.setVisibility(View.VISIBLE);
            componentNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoad() {
        hideLoading();
    }

    public void reloadData() {
        // Always restarts from page 1 and reloads the asset header with it.
        pageIndex = 1;
        if (themePresenter != null) {
            themePresenter.loadNFTsThemeList(pageSize, pageIndex, true);
        }

        if (assetPresenter != null) {
            assetPresenter.loadAssetInfo(false);
        }
    }

    //UI相关
    /**
     * 设置是否是标题模式
     */
    public final void setTitleMode(boolean mode) {
        // A repeated call with the current mode changes nothing.
        if (titleMode != null && titleMode == mode) {
            return;
        }
        titleMode = mode;
        if (tvComponentActionBarTitle != null) {//标题内容
            // Mode true shows an empty title and returns before styling; mode false shows the NFT
            // title at 18dp, fake-bold, in a fixed color.
            tvComponentActionBarTitle.setText(mode ? "" : getString(R.string.title_nft_new));
            if (mode) {
                return;
            }
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);// 	标题加粗字体
            if (tvComponentActionBarTitle.getPaint() != null) {
                tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            }
            tvComponentActionBarTitle.setTextColor(getResources().getColor(R.color.value_333639));
        }
    }

    /**
     * 设置返回按钮的显示状态
     */
    public final void setBackIconState(boolean state) {
        if (backIconState != null && backIconState == state) {
            return;
        }
        backIconState = state;
        if (ivComponentActionBarBack != null) {//返回线条图标
            // State true shows the black back icon; state false shows the white one.
            ivComponentActionBarBack.setImageResource(state ? R.drawable.icon_back_black
                    : R.drawable.icon_back_white);
        }
    }

    /**
     * 应用statusBar的显示风格
     */
    public static void applyFlag(NFTNewActivity context, boolean flag) {
        //当前没有设置 或者 和传参不一致
        if (context.actionBarState == null || context.actionBarState != flag) {
            // The last flag is recorded, so applyStatusBarStyle runs only when the flag differs
            // from the last one applied or none was applied yet.
            context.actionBarState = flag;
            context.applyStatusBarStyle(flag);
        }
    }

    /**
     * Copies the values into header row 0 in order: count, price, address, time, pelnovel number.
     * The parameter names do not match these fields. It does not notify the adapter; callers
     * refresh the row themselves.
     */
    public final void updateAssetHeader(long assetCount, long earValue,
                                   String recentCount, long updataElaCount, long joinStatus) {
        //资源数量
        if (this.themeList != null && this.themeList.size() > 0
                && this.themeList.get(0) != null) {
            themeList.get(0).setNftNumber(assetCount);
            themeList.get(0).setNftPrice(earValue);
            themeList.get(0).setAddress(recentCount);
            themeList.get(0).setTime(updataElaCount);
            themeList.get(0).setPelnovelNumber(joinStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent BaseEvent) {
        // Only FreshEvent flag 10004 triggers a reload; other flags and null events are ignored.
        if (BaseEvent != null
                && 10004 == BaseEvent.getEvent_flag()) {
            AppLog.warn("收到一个刷新事件通知----nfts_list");
            reloadData();
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // Only the back icon acts; a title click falls to the empty default case.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 10021 returns OK, the OK result is passed on to this screen's caller, the
        // data is reloaded, and FreshEvent 10001 and refresh 10005 are posted for other
        // subscribers.
        if (requestCode == 10021 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            reloadData();
            EventBus.getDefault().post(new FreshEvent(10001));
            AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
        }
    }

    // NewAssetInfoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String message, String data) { onRequestError(code, message, data); }

    // NFTsThemeListPresenter reports its failures as onError
    @Override
    public void onError(int code, String message, String data) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (pageIndex > 1) {
            // On page 1 the index stays at 1, so the failure only produces the toast.
            pageIndex--;
            smrvListView.loadMoreError(code, data);
        }
        onRequestError(code, message, data);
    }

    @Override
    public void onRequestError(int code, String message, String data) {
        // Both failure paths end here, and the toast shows the data argument rather than message.
        showToast3(data);
    }
}
