/*
 * Shows a paged, pull-to-refresh list of derivatives for one serial number taken from the intent
 * extras. initData reads the extras, issues the first page request and builds the adapter over
 * derivativesList. It relies on initView having created nftDetailPresenter, which loadDerivatives
 * dereferences. loadDerivatives posts the request through that presenter's API; page results
 * arrive in showDerivatives, which replaces or appends rows depending on pageNum. pageNum is the
 * shared paging state: onLoadMore raises it before requesting, onRefresh resets it to 1, and
 * showError lowers it again when a load-more fails.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.ui.find.listeners.DerivativeItemClickListener;
import app.base.BaseActivity;
import app.base.view.BaseBeanView;
import app.nft.view.NftDerivativeView;
import app.dialog.poster.PriceConfirmDialog;
import app.dialog.poster.PriceChoiceDialog;
import app.dialog.poster.PosterDialog;
import app.ui.nftincome.NftDerivativeAdapter;
import app.json2.GsonProvider;
import app.text.AppStringUtils;
import app.callback.base.ServiceHolder;
import app.callback.nft.NftDetailCallback;
import app.main.core.util.login.LoginUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;
import com.gallatix.ubanquan.network.presenter.config.ConfigurationPresenter;
import com.gallatix.ubanquan.network.presenter.nft.NFTDetailPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DerivativesActivity extends BaseActivity implements BaseBeanView, NftDerivativeView, SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1-based page to request. At 1 or below, showDerivatives replaces the list instead of
     * appending to it.
     */
    public int pageNum = 1;
    /**
     * Rows per page, sent as pageSize with every request.
     */
    public int pageSize = 50;

    @BindView(R.id.activity_rvDerivativesList)
    public SwipeMenuRecyclerView activity_rvDerivativesList;
    @BindView(R.id.activity_rl_derivatives_refresh)
    public SwipeRefreshLayout activity_rlDerivativesRefresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    public List<NFTPageDerivativeByNftIdEntity> derivativesList;
    public NftDerivativeAdapter derivativesAdapter;
    /**
     * Read from the extras. While it is null, loadDerivatives sends nothing.
     */
    public String serialNum;
    public NFTPageDerivativeByNftIdEntity selectedDerivative;
    public NFTDetailPresenter nftDetailPresenter;
    public PriceChoiceDialog sharedPresenter;
    public PriceConfirmDialog detailHelper;
    public PosterDialog listHelper;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    public ConfigurationPresenter configurationPresenter; // 获取配置信息
    public String activityType;
    public String userName;

    @Override
    public void releaseResources() {
        if (nftDetailPresenter != null) {
            nftDetailPresenter.detachView();
        }
        if (configurationPresenter != null) {
            configurationPresenter.detachView();
        }
    }

    /**
     * Sends a request only when serialNum is set and a login entity exists, so a logged-out user
     * gets neither a request nor an error. The body is the JSON of pageNum, pageSize, serialNum
     * and userId, passed through AppUtils.encodeBody. The headers carry the content type, the
     * platform name, the device model, the device id and the login token.
     */
    public final void loadDerivatives() {
        if (serialNum != null) {
            NFTDetailPresenter presenter = nftDetailPresenter;
            int page = pageNum;
            int size = pageSize;
            LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.instance);
            if (loginEntity != null) {
                // this map only goes into the log line; the request body is built separately below
                HashMap logMap = new HashMap<>();
                AppStringUtils.putPaging(page, logMap, "pageNum", size, "pageSize", "serialNum", serialNum);
                logMap.put("userId", loginEntity.getUserId());
                ServiceHolder serviceHolder = presenter.serviceHolder;
                HashMap requestMap = new HashMap<>();
                AppStringUtils.putPaging(page, requestMap, "pageNum", size, "pageSize", "serialNum", serialNum);
                // The login entity is read a second time here; this second read supplies both the
                // userId in the body and the token header.
                LoginEntity requestLogin = LoginUtils.getLoginEntity(BaseApplication.instance);
                requestMap.put("userId", requestLogin.getUserId());
                Observable<BaseBean<List<NFTPageDerivativeByNftIdEntity>>> observable = serviceHolder.api.pageDerivativeByNftId("application/json;charset=UTF-8",
                        "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), requestLogin.getToken(),
                        AppUtils.encodeBody(GsonHolder.gson.toJson(requestMap)));
                BaseView view = presenter.getView();
                StringBuilder builder = AppStringUtils.newBuilder("POST /api/opactivity/derivatives/pageDerivativeByNftId \u53c2\u6570\uff1a");
                String logText = AppStringUtils.appendJson(GsonProvider.gson, logMap, builder);
                presenter.addSubscription(observable, new NftDetailCallback(presenter, view, true, "", logText));
            }
        }
    }

    @Override
    public void showDerivatives(List<NFTPageDerivativeByNftIdEntity> nftPageDerivativeByNftIdEntities, boolean hasNext) {
        if (activity_rlDerivativesRefresh != null) {
            activity_rlDerivativesRefresh.setRefreshing(false);
        }
        if (derivativesList == null) {
            derivativesList = new ArrayList<>();
        }
        // A pageNum of 1 means a first load or a refresh, so earlier rows are dropped before the
        // new ones are added.
        if (pageNum <= 1) {
            derivativesList.clear();
        }
        derivativesList.addAll(nftPageDerivativeByNftIdEntities);
        // Emptiness is judged on the whole list, not on this page. An empty later page therefore
        // keeps the existing rows visible.
        if (derivativesList.size() == 0) {
            componentNoData.setVisibility(View.VISIBLE);
            activity_rlDerivativesRefresh.setVisibility(View.GONE);
        } else {
            activity_rlDerivativesRefresh.setVisibility(View.VISIBLE);
            componentNoData.setVisibility(View.GONE);
        }
        derivativesAdapter.notifyDataSetChanged();
        // Tells the footer whether more pages exist. When there is no next page, loadMoreError
        // with code 0 then makes the footer show the no-more-data text.
        activity_rvDerivativesList.loadMoreFinish(!hasNext, hasNext);
        if (!hasNext) {
            activity_rvDerivativesList.loadMoreError(0, getString(R.string.list_no_more_data));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.title_derivatives));
        if (configurationPresenter != null) {
            configurationPresenter.loadConfiguration(false);
        }
        derivativesList = new ArrayList<>();
        activity_rlDerivativesRefresh.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serialNum = bundle.getString("serialNum");
            activityType = bundle.getString("auction_detail_activity_type");
            loadDerivatives();
        }
        derivativesAdapter = new NftDerivativeAdapter(derivativesList, new DerivativeItemClickListener(this));
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
        // The same MyLoadMoreView is added as a footer and registered as the load-more view, so
        // the footer shows the loading and end states.
        activity_rvDerivativesList.addFooterView(myLoadMoreView);
        activity_rvDerivativesList.setLoadMoreView(myLoadMoreView);
        activity_rvDerivativesList.setHasFixedSize(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore, which advances
        // pageNum.
        activity_rvDerivativesList.setAutoLoadMore(true);
        activity_rvDerivativesList.setLayoutManager(new LinearLayoutManager(this));
        activity_rvDerivativesList.setNestedScrollingEnabled(false);
        activity_rvDerivativesList.setLoadMoreListener(this);
        activity_rvDerivativesList.setAdapter(derivativesAdapter);
    }

    @Override
    public void onRequestEnd() {
        dismissLoading();
    }

    @Override
    public void showBaseBean(BaseBean obj) {
        userName = obj.getUbqMiniShopUserName();
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(msg);
    }

    // NftDetailCallback and ConfigurationPresenter report their failures as showError
    @Override
    public void showError(int what, String code, String message) {
        // A failed load-more (10064, not the configuration's 10068) steps the page back.
        if (what == 10064 && pageNum > 1) {
            // This undoes the increment that onLoadMore made, so the next scroll retries the same
            // page. Example: if page 3 fails, pageNum returns to 2 and the next scroll requests 3
            // again. The pageNum > 1 check keeps a failed first page at 1.
            pageNum--;
            activity_rvDerivativesList.loadMoreError(what, message);
        }
        // Every error, whatever its what value, still ends in a toast.
        onRequestError(what, code, message);
    }

    @Override
    public void onRequestError(int what, String code, String message) {
        showToast3(message);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_derivatives;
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
    public void initView() {
        nftDetailPresenter = new NFTDetailPresenter(this);
        configurationPresenter = new ConfigurationPresenter(this, this);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onLoadMore() {
        ++pageNum;
        loadDerivatives();
    }

    @Override
    public void onRefresh() {
        if (activity_rlDerivativesRefresh != null) {
            activity_rlDerivativesRefresh.setRefreshing(false);
        }
        pageNum = 1;
        loadDerivatives();
    }
}
