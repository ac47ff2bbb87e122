/*
 * Shows the user's synthesis list page. It is a swipe-refresh, auto-load-more list whose first row
 * is a placeholder for the user's reward and material counts, followed by entries fetched page by
 * page. The list presenter answers through onSynthesisListLoaded or onRequestFailed. The info
 * request built here answers through SynthesisInfoCallback, which reports failures as onError. The
 * shared page counter is advanced before a load-more and rolled back on failure. The cached
 * infoEntity is written into row 0 again whenever page 1 rebuilds the list, so the two responses
 * may arrive in either order. The action-bar help icon opens a web page dialog describing the
 * task.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.synthesis.mine.MySynthesisCallback;
import app.synthesis.mine.MySynthesisClickListener;
import app.base.BaseActivity;
import b.g.a.d.webview.WebPageDialog;
import app.callback.base.ServiceHolder;
import app.synthesis.info.SynthesisInfoCallback;
import app.synthesis.info.SynthesisInfoView;
import app.synthesis.list2.SynthesisListView;
import app.synthesis.list.SynthesisListAdapter;
import app.ui.clickguard.ClickDebouncer;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.dialog.DialogConfig;
import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.new_synthesis.info.NewSynthesisInfoPresenter;
import com.gallatix.ubanquan.network.business.new_synthesis.list.NewSynthesisListPresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisInfoEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own load-more and refresh listener for the list widgets and as the view handed to
 * both presenters, so their results are delivered to the methods below on this instance.
 */
public class MyNewSynthesisActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, SynthesisListView, SynthesisInfoView {
    @BindView(R.id.iv_component_action_bar_right_image_menu)
    public ImageView ivComponentActionBarRightImageMenu;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    public SynthesisListAdapter adapter;
    /**
     * Shared with the adapter by reference; after resetListWithPlaceholder, index 0 holds the
     * reward/material placeholder and fetched entries follow it.
     */
    public List<NewSynthesisListEntity> listEntities = new ArrayList<>();
    // 每页数量
    public int pageSize = 10;
    // 页码
    public int page = 1;
    public NewSynthesisListPresenter listPresenter;

    // 合成详情
    public NewSynthesisInfoPresenter infoPresenter;
    /**
     * Null until the first info response is stored; ensureInfoLoaded and page-1 list rebuilds read
     * it.
     */
    public NewSynthesisInfoEntity infoEntity;

    /**
     * Created on the first action-bar click and reused, so its state carries over between clicks.
     */
    public ClickDebouncer clickFilter;
    /**
     * Built on the first help-icon click, then shown again on later clicks with the same config
     * and URL.
     */
    public WebPageDialog descDialog;

    // Returns whether the synthesis info is loaded; otherwise reloads it and shows a hint
    public static boolean ensureInfoLoaded(MyNewSynthesisActivity activity) {
        if (activity.infoEntity == null) {
            activity.loadSynthesisInfo();
            activity.showToast3(activity.getString(R.string.synthesis_info_loading));
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_new_synthesis;
    }

    @Override
    public void initView() {
        // Both presenters get this activity as their view; initData and loadSynthesisInfo check
        // them for null, so nothing is requested while they are unset.
        listPresenter = new NewSynthesisListPresenter(this, this);
        infoPresenter = new NewSynthesisInfoPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_my_synthesis);
            // 默认18
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (ivComponentActionBarRightImageMenu != null) {
            ivComponentActionBarRightImageMenu.setVisibility(View.VISIBLE);
            ivComponentActionBarRightImageMenu.setImageResource(R.drawable.nft_new_synthesis_question);
        }

        srlFresh.setOnRefreshListener(this);

        // The same view is added as the footer and registered as the load-more view, so the list's
        // load state appears at its bottom.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore, which advances
        // page.
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);

        // Fills the list with the placeholder before the adapter is created, so the adapter starts
        // with row 0 already in place.
        resetListWithPlaceholder();

        // 设置adapter
        if (adapter == null) {
            adapter = new SynthesisListAdapter(listEntities, new MySynthesisClickListener(this));
            smrvListView.setAdapter(adapter);
        }

        // Starts from page 1; the list request and the info request below run independently, and
        // either response may come back first.
        page = 1;
        if (listPresenter != null) {
            listPresenter.loadList(page, pageSize, true);
        }

        loadSynthesisInfo();
    }

    /**
     * Clears in place rather than reassigning, so the adapter holding this same list sees the
     * change; a new list is made only when the field is null. Example: a placeholder plus three
     * entries becomes a single placeholder with reward 0 and material 0.
     */
    public final void resetListWithPlaceholder() {
        if (listEntities == null) {
            listEntities = new ArrayList<>();
        } else {
            listEntities.clear();
        }
        NewSynthesisListEntity listEntity = new NewSynthesisListEntity();
        listEntity.setMyReward(0L);
        listEntity.setMyMaterial(0L);
        listEntities.add(listEntity);
    }

    /**
     * Writes only into row 0 and does not notify the adapter, so callers must refresh the view
     * themselves. Nothing happens if the list is empty or row 0 is null.
     */
    public final void updateMyReward(long num, long myUsed) {
        if (listEntities != null && listEntities.size() > 0 && listEntities.get(0) != null) {
            listEntities.get(0).setMyReward(num);
            listEntities.get(0).setMyMaterial(myUsed);
        }
    }

    /**
     * Sends the info request directly through the presenter's service; an empty token is sent when
     * no login info is stored. Does nothing if infoPresenter is null.
     */
    public final void loadSynthesisInfo() {
        NewSynthesisInfoPresenter infoPresenter = this.infoPresenter;
        if (infoPresenter != null) {
            HashMap<String, Object> logParams = new HashMap<>();
            ServiceHolder serviceHolder = infoPresenter.serviceHolder;
            HashMap<String, Object> params = new HashMap<>();
            StringBuilder paramsLog = AppStringUtils.newBuilder("参数：");
            AppStringUtils.appendJson(GsonHolder.gson, params, paramsLog);
            LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
            Observable<BaseBean<NewSynthesisInfoEntity>> observable = serviceHolder.apiService.getMySynthesisInfo(
                    "application/json;charset=UTF-8", "Android", Build.MODEL,
                    AppUtils.getClientInfo(BaseApplication.instance),
                    loginEntity != null ? loginEntity.getToken() : "", params);
            BaseView view = infoPresenter.getView();
            // The request path and parameters are formatted into a text string passed to the
            // callback together with the observable.
            StringBuilder requestLog = AppStringUtils.newBuilder("GET /api/opactivity/nft/synthesize/task/mine 参数：");
            String requestInfo = AppStringUtils.appendJsonToString(GsonHolder.gson, logParams, requestLog);
            // Subscribing starts the request; failures come back through onError, as noted below.
            infoPresenter.subscribe(observable, new SynthesisInfoCallback(infoPresenter, view, false, "", requestInfo));
        }
    }

    @OnClick({R.id.component_action_bar_left_image_back, R.id.tv_component_action_bar_title, R.id.iv_component_action_bar_right_image_menu})
    public void onViewClicked(View view) {
        // A single lazily created debouncer covers all three bound views; any click it rejects is
        // ignored.
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }
        if (clickFilter.isAllowedClick(view)) {
            switch (view.getId()) {
                case R.id.component_action_bar_left_image_back:
                    finish();
                    break;
                case R.id.tv_component_action_bar_title:
                    // Title clicks are bound but do nothing.
                    break;
                case R.id.iv_component_action_bar_right_image_menu:
                    // The dialog and its config are built only once; later clicks reuse the same
                    // instance.
                    if (descDialog == null) {
                        descDialog = new WebPageDialog();
                        MySynthesisCallback showCallback = new MySynthesisCallback(this);
                        // 400 dp converted to pixels for this device, used as the dialog height.
                        int height = AppUtils.dpToPx(this, 400);
                        DialogConfig dc = new DialogConfig();
                        dc.theme = R.style.CommonDialogTheme;
                        dc.gravity = Gravity.BOTTOM;
                        dc.layoutRes = R.layout.dialog_web_page;
                        dc.softInputMode = 3;
                        dc.cancelable = false;
                        dc.canceledOnTouchOutside = true;
                        dc.preventBackKey = false;
                        dc.width = WindowManager.LayoutParams.MATCH_PARENT;
                        dc.height = height;
                        dc.autoDismiss = false;
                        dc.autoDismissDelay = 2000L;
                        dc.dismissListener = null;
                        dc.showCallback = showCallback;
                        descDialog.config = dc;

                        descDialog.title = getString(R.string.synthesis_task_description);
                        // The URL is the H5 base URL followed by a fixed copywriting path and
                        // query.
                        String url = String.format("%s/native/copyWriting?str=nftTaskDescription", AppUtils.getH5BaseUrl(BaseApplication.instance));
                        descDialog.url = url;
                    }
                    // Shown under a fixed fragment tag.
                    descDialog.show(getSupportFragmentManager(), "nft_synthesis_task_desc");
                    break;
            }
        }
    }

    @Override
    public void onMessage(@Nullable String message) {
        // Presenter progress messages go to the loading indicator, which onRequestFinished
        // dismisses.
        showLoading(message);
    }

    // SynthesisInfoCallback reports its failures as onError
    @Override
    public void onError(int code, String message, String errorMessage) { onRequestError(code, message, errorMessage); }

    // NewSynthesisListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String message, String errorMessage) {
        // The failed page was not loaded, so the next load-more asks for it again.
        if (page > 1) {
            // Example: a load-more for page 3 fails, page drops to 2, and the next onLoadMore asks
            // for 3 again; page 1 is never decremented.
            page--;
        }
        onRequestError(code, message, errorMessage);
    }

    // 只处理http错误
    @Override
    public void onRequestError(int code, @Nullable String message, @Nullable String errorMessage) {
        // Both failure paths end here; only errorMessage is shown as a toast, and code and message
        // are unused.
        showToast3(errorMessage);
    }

    @Override
    public void onRequestFinished() {
        dismissLoading();
    }

    @Override
    public void onNeedLogin() {
        goToLogin();
    }

    @Override
    public void onSynthesisListLoaded(List<NewSynthesisListEntity> entities, boolean success) {
        // The refresh spinner is stopped whether the load succeeded or not.
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        if (listEntities == null) {
            listEntities = new ArrayList<>();
        }
        // A page-1 result replaces everything: the list returns to just the placeholder, and a
        // cached infoEntity is written back into it. This keeps the counts even when the info
        // response arrived first.
        if (page <= 1) {
            resetListWithPlaceholder();

            if (infoEntity != null) {
                updateMyReward(infoEntity.getRewardNum(), infoEntity.getMaterialNum());
            }
        }
        // For page 1 the entries follow row 0; for later pages they are appended after the entries
        // already shown.
        listEntities.addAll(entities);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The widget receives !success and success as its two load-finish flags; when success is
        // false, the footer then shows the no-more-data text.
        smrvListView.loadMoreFinish(!success, success);
        if (!success) {
            // 加载失败
            smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
        }

        // Because a page-1 rebuild always leaves the placeholder in the list, the list is hidden
        // only when it has no rows at all.
        boolean empty = !(listEntities != null && listEntities.size() > 0);
        smrvListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSynthesisInfoLoaded(NewSynthesisInfoEntity infoEntity) {
        // Stored before row 0 is updated, so a page-1 list result arriving later re-applies the
        // same counts.
        this.infoEntity = infoEntity;

        // Example: rewardNum 5 and materialNum 2 set row 0 to reward 5 and material 2.
        updateMyReward(infoEntity.getRewardNum(), this.infoEntity.getMaterialNum());

        if (listEntities == null || listEntities.size() <= 0 || listEntities.get(0) == null) {
            return;
        }
        // 更新
        if (adapter != null) {
            // Only row 0 is redrawn because only it changed; the early return above skips this
            // when row 0 is absent.
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The spinner is cleared immediately rather than when the results arrive.
            srlFresh.setRefreshing(false);
        }
        // Refresh repeats the initial load: page 1 of the list plus a fresh info request.
        page = 1;
        if (listPresenter != null) {
            listPresenter.loadList(page, pageSize, true);
        }

        loadSynthesisInfo();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request goes out; onRequestFailed undoes it if
        // the request fails.
        page++;
        if (listPresenter != null) {
            listPresenter.loadList(page, pageSize, true);
        }
    }

    @Override
    public void releaseResources() {
        if (listPresenter != null) {
            listPresenter.detachView();
        }
        if (infoPresenter != null) {
            infoPresenter.detachView();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 10021 triggers an info reload so row 0 shows current counts.
        if (requestCode == 10021) {
            loadSynthesisInfo();
        }
    }
}
