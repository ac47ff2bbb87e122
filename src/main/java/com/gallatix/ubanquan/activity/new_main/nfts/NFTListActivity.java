/*
 * Shows one theme's NFT assets as a paged, pull-to-refresh list and keeps a one-second clock
 * running while any listed item is auctioning. The theme comes from the "bean" intent extra. Page
 * requests go to NFTAssetPresenter, and results come back through showAssets, which commits the
 * page, refreshes the adapter and starts or stops the clock. EventBus is registered in initData
 * and unregistered in releaseResources. Between those calls, refresh events, menu events and
 * detail events reload the list, open the download dialog or close the screen.
 */
package com.gallatix.ubanquan.activity.new_main.nfts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auction.income.model.TeldaZaDetail;
import app.nft.list.NFTListClickListener;
import app.nft.list.NftListPurchaseNotesDismissListener;
import app.nft.list.NftListTipTextSetter;
import app.nft.asset.provider.AuctioningItemProvider;
import app.nft.asset.provider.NftAssetAdapter;
import app.base.BaseActivity;
import app.ui.bid.DraraRoActions;
import app.dialog.choice.SingleConfirmDialog;
import app.dialog.confirm.ConfirmDialog;
import app.dialog2.AudioPlayerDialog;
import app.dialog.assetmenu.AssetMenuDialog;
import app.nft.sell.SellPriceDialog;
import app.web.dialog.WebDialog;
import app.nft.view.NftTextView;
import app.nft.view.asset.NftAssetView;
import app.util.click.ClickThrottle;
import app.text.AppStringUtils;
import app.dialog.callback.OnDismissCallback;
import app.dialog.DialogConfig;
import app.log.AppLog;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;
import com.gallatix.ubanquan.network.presenter.nft.NFTAuctionPresenter;
import com.gallatix.ubanquan.network.presenter.nft.nfts.NFTAssetPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe : NFT 资产列表
 */

public class NFTListActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener
        , NftAssetView, NftTextView {


    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.component_no_data)
    public View componentNoData;

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;


    public NFTAuctionPresenter auctionPresenter;

    public NFTAssetPresenter assetPresenter;

    public NFTsThemeEntity themeEntity;

    public WebDialog purchaseNotesDialog;

    public AssetMenuDialog refreshEvent;

    /**
     * The same list instance is handed to NftAssetAdapter, so clearing or appending here and then
     * calling notifyDataSetChanged is what updates the rows.
     */
    public List<NFTAssetListEntity> assetList = new ArrayList<>();

    public NFTAssetListEntity assetListEntity;

    public SellPriceDialog nftsListHelper;

    public AudioPlayerDialog dataHelper;

    public NftAssetAdapter listAdapter;

    /**
     * Number of items asked for in each page request.
     */
    public int pageSize = 10;

    /**
     * Last page whose result has been applied; it only changes in reloadFirstPage and showAssets.
     */
    public int pageIndex = 1;

    /**
     * Page most recently asked for; showAssets copies it into pageIndex when the response arrives.
     */
    private int requestedPage = 1;

    /**
     * Running clock value pushed to the adapter; seeded from each response's timestamp and raised
     * by 1000 on every tick.
     */
    public long lastTimestamp = 0;

    public SingleConfirmDialog downloadDialog;

    public SingleConfirmDialog downloadHintDialog;

    public ConfirmDialog loadingDialog3;

    public NFTAssetListEntity selectedAsset;

    public String pendingText;

    public AssetMenuDialog.AssetAction refreshTask;

    public ClickThrottle helper = new ClickThrottle();

    /**
     * Any message on the main looper triggers the next tick, so each tick re-posts itself and
     * forms a once-per-second loop until the messages are cancelled.
     */
    public Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickAuctionTimer();
        }
    };

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nft_list_layout;
    }

    @Override
    public void initView() {

        // The asset presenter receives this activity twice because the activity implements both
        // view interfaces it reports to.
        assetPresenter = new NFTAssetPresenter(this, this);
        auctionPresenter = new NFTAuctionPresenter(this);
    }


    @Override
    public void releaseResources() {
        // Unregistering here pairs with registerEventBus in initData, so no event handler runs
        // after teardown.
        unregisterEventBus();

        if (auctionPresenter != null)
            auctionPresenter.detachView();
        if (assetPresenter != null)
            assetPresenter.detachView();
        // Cancelling pending messages breaks the tick loop; without it the handler would keep
        // calling tickAuctionTimer after release.
        cancelHandlerMessages(loadHandler);
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();

        themeEntity = (NFTsThemeEntity) getIntent().getSerializableExtra("bean");
        // finish() does not end this method, so the rest still runs with a missing theme. That is
        // why the title falls back to the default string and the load passes an empty theme key.
        if (null == themeEntity || TextUtils.isEmpty(themeEntity.getThemeKey())) finish();
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(themeEntity == null || TextUtils.isEmpty(themeEntity.getThemeName()) ? getString(R.string.title_nft_list_default) : themeEntity.getThemeName());
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (srlFresh != null) srlFresh.setOnRefreshListener(this);

        // One footer view serves both as the visible footer and as the load-more indicator the
        // list drives.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        if (smrvListView != null) {

            smrvListView.addFooterView(loadMoreView);
            smrvListView.setLoadMoreView(loadMoreView);
            smrvListView.setHasFixedSize(true);
            smrvListView.setAutoLoadMore(true);
            smrvListView.setLayoutManager(new LinearLayoutManager(this));
            smrvListView.setNestedScrollingEnabled(false);
            smrvListView.setLoadMoreListener(this);
        }

        // The adapter is created only once, so a repeated initData keeps the existing adapter and
        // its list.
        if (listAdapter == null) {
            listAdapter = new NftAssetAdapter(assetList, new NFTListClickListener(this));
            smrvListView.setAdapter(listAdapter);
        }
        reloadFirstPage();
    }


    @Override
    public void onRefresh() {
        // The spinner is hidden at once; showAssets hides it again when the data arrives.
        if (srlFresh != null) srlFresh.setRefreshing(false);
        reloadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // The next page is recorded here and becomes pageIndex in showAssets, so pageIndex > 1 there
        // and the page is appended.
        requestedPage = pageIndex + 1;
        if (assetPresenter != null)
            assetPresenter.loadAssets(pageSize, requestedPage, false, themeEntity != null ? themeEntity.getThemeKey() : "", true);
    }


    /**
     * 重载第一页
     */
    public void reloadFirstPage() {
        // Both counters are reset, so the response is treated as page 1 and replaces the list
        // instead of being appended.
        pageIndex = 1;
        requestedPage = 1;
        if (assetPresenter != null)
            assetPresenter.loadAssets(pageSize, pageIndex, false, themeEntity != null ? themeEntity.getThemeKey() : "", true);
    }

    @Override
    public void showAssets(List<NFTAssetListEntity> items, boolean hasMore, long timestamp) {

        lastTimestamp = timestamp;
        // Commits the requested page. For example, after page 1, onLoadMore asks for page 2, and
        // this line then sets pageIndex to 2, so the items are appended.
        pageIndex = requestedPage;

        if (srlFresh != null) srlFresh.setRefreshing(false);
        if (assetList == null) assetList = new ArrayList<>();
        // A page of 1 or below starts a fresh list. Later pages add to what is already shown.
        if (pageIndex <= 1) assetList.clear();
        assetList.addAll(items);


        boolean hasAuctioning = false;
        // The whole accumulated list is scanned, not just the new page, so auctioning items from
        // earlier pages keep the clock running.
        for (NFTAssetListEntity asset : assetList) {
            if (asset != null && ProductStatusEnum.AUCTIONING.getName().equals(asset.getStatus())) {
                hasAuctioning = true;
                break;
            }
        }

        // The auctioning row provider gets the server timestamp directly before the redraw, so
        // countdowns are correct before the first tick.
        AuctioningItemProvider provider = listAdapter.auctioningProvider;
        if (provider != null) provider.currentTime = timestamp;
        listAdapter.notifyDataSetChanged();

        // The clock starts only when an auctioning item exists and the timestamp is positive. With
        // no auctioning item, any running loop is stopped.
        if (hasAuctioning) {
            if (lastTimestamp > 0) {
                tickAuctionTimer();
            }
        } else {
            cancelHandlerMessages(loadHandler);
        }

        // Passes hasMore and its negation. When there is no more data, the footer also shows the
        // last-page text through loadMoreError with code 0.
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        if (!hasMore) smrvListView.loadMoreError(0, getString(R.string.com_str_the_last));

        // A null or empty list hides the list and shows the no-data view; otherwise the two swap.
        boolean empty = (assetList == null || assetList.size() <= 0);
        smrvListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Advances the auction clock one step and schedules the next step one second later.
     */
    public final void tickAuctionTimer() {

        // Pending ticks are removed first, so calling this again from showAssets restarts the loop
        // and does not add a second one.
        cancelHandlerMessages(loadHandler);

        // The adapter is given the current value before it is advanced, so a timestamp of 5000
        // shows as 5000 now and as 6000 on the next tick.
        if (listAdapter != null)
            listAdapter.setCurrentTime(lastTimestamp);

        // Near the top of the long range, adding 1000 would overflow. The value is pinned at
        // Long.MAX_VALUE and no further message is posted, which ends the loop.
        if (lastTimestamp > Long.MAX_VALUE - 1000) {
            lastTimestamp = Long.MAX_VALUE;

            if (listAdapter != null)
                listAdapter.setCurrentTime(lastTimestamp);
            return;
        }

        lastTimestamp += 1000L;
        if (loadHandler != null) {
            // The message what-value is 1000 and the delay is 1000 ms. The handler ignores the
            // what-value and just ticks.
            loadHandler.sendEmptyMessageDelayed(1000, 1000);
        }
    }


    /**
     * Builds a fresh WebDialog on every call, stores it on the activity, and shows the terms page.
     * The page address is built from the H5 base URL with a fixed path and query.
     */
    public static void showPurchaseNotes(NFTListActivity activity) {
        activity.purchaseNotesDialog = new WebDialog();
        String url = String.format("%s/native/copyWriting?str=nftTermsService", AppUtils.getH5BaseUrl(BaseApplication.context));
        activity.purchaseNotesDialog.url = url;
        activity.purchaseNotesDialog.configure(activity, new NftListTipTextSetter(activity)
                , new NftListPurchaseNotesDismissListener(activity));
        activity.purchaseNotesDialog.show(activity.getSupportFragmentManager(), "activity_clPurchaseNotes");
    }


    public final void showDownloadHintDialog() {

        // A new hint dialog is created only while the field is null. The dismiss callback clears
        // the field, so only one hint is open at a time and a later call can show it again.
        if (downloadHintDialog == null) {
            downloadHintDialog = new SingleConfirmDialog();
            downloadHintDialog.setupParams(getApplicationContext(), null, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (downloadHintDialog != null) {
                        downloadHintDialog = null;
                    }
                }
            });
            downloadHintDialog.title = getString(R.string.my_recording_func_hint_1);
            downloadHintDialog.message = getString(R.string.calibration_main_step_download);
            downloadHintDialog.confirmText = getString(R.string.confirm);
            downloadHintDialog.confirmColor = getResources().getColor(R.color.color_1072FF);
            // Both actions are empty, so the dialog's buttons trigger nothing here beyond the
            // dialog's own handling.
            downloadHintDialog.callback = new DraraRoActions() {
                @Override
                public void onFirstAction() {

                }

                @Override
                public void onSecondAction() {
                }
            };
            downloadHintDialog.show(getSupportFragmentManager(), "nfts_download_hint");
        }
    }


    public final void showDownloadDialog() {

        // Guarded in the same way as the hint dialog: the dismiss callback nulls loadingDialog3,
        // which allows the next call to open a new one.
        if (loadingDialog3 == null) {
            ConfirmDialog dialog = new ConfirmDialog();
            loadingDialog3 = dialog;
            Context applicationContext = getApplicationContext();
            // The dialog is configured entirely through a DialogConfig: a fixed 276 dp width, a
            // custom layout and the dismiss callback. It is shown only after the config is
            // attached.
            OnDismissCallback dismissCallback = new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (loadingDialog3 != null) loadingDialog3 = null;
                }
            };
            int width = AppUtils.dp2px(applicationContext, 276.0F);
            DialogConfig config = new DialogConfig();
            config.themeResId = R.style.CommonDialogTheme;
            config.gravity = 17;
            config.layoutResId = R.layout.dialog_download_confirm;
            config.animationStyle = 3;
            config.cancelable = false;
            config.canceledOnTouchOutside = true;
            config.fullScreen = false;
            config.width = width;
            config.height = -2;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.data = null;
            config.dismissCallback = dismissCallback;
            dialog.config = config;
            loadingDialog3.show(getSupportFragmentManager(), "nftsDownloadDialog");
        }
    }


    @Override
    public void showNftWarning(String message) {
        // Shows a fixed resource string rather than the passed message, then reloads from page 1.
        showToast3(getString(R.string.nftas_algo_must_be_activated_before_tra));
        reloadFirstPage();
    }

    @Override
    public void showNftNotice(String message) {
        showToast3(getString(R.string.nfts_product_remove_hint));
        // Marks the result as OK so the starting activity receives RESULT_OK, then reloads the
        // list.
        setResult(RESULT_OK);
        reloadFirstPage();
    }

    @OnClick({R.id.rl_component_action_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_component_action_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 with RESULT_OK is handled. It forwards RESULT_OK to the caller,
        // reloads page 1 and posts two FreshEvents with flags 10001 and 10005.
        if (requestCode == 10021 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            reloadFirstPage();
            EventBus.getDefault().post(new FreshEvent(10001));
            AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
        }
    }

    @Override
    public void dismissLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onMessage(String text) {
        showLoading(text);
    }

    // NftAuctionCallback reports its failures as showError
    @Override
    public void showError(int code, String message, String success) { onRequestError(code, message, success); }

    // NFTAuctionPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String message, String success) { onRequestError(code, message, success); }

    @Override
    public void onRequestError(int code, String message, String success) {
        // The toast shows the third argument, not message. Both showError and onRequestFailed end
        // up here.
        showToast3(success);
    }

    /**
     * EventBus picks among the onFreshEvent overloads by event type, and all of them run on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        if (event != null) {
            // Only flag 10004 reloads the list; any other flag is ignored.
            switch (event.getEvent_flag()) {
                case 10004:
                    AppLog.warn("收到一个刷新事件通知----nfts_list");
                    reloadFirstPage();
                    break;
            }
        }
    }

    /**
     * Any posted AssetMenuDialog object opens the download dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(AssetMenuDialog event) {
        showDownloadDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        // Closes this screen only when the event's label equals this class's simple name, so
        // events aimed at other screens pass through.
        if (event.label.equals(NFTListActivity.class.getSimpleName())) {
            finish();
        }
    }

}
