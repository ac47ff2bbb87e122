/*
 * Shows a paged list of messages with pull-to-refresh, load-more and a mark-all-read action.
 * initView creates the MessageListPresenter, and initData wires up the refresh layout and list
 * before requesting page 1. Results arrive through the MessageListView methods: showMessages
 * merges a page, showError rolls back a failed page, and stopLoading reports a successful mark.
 * pageNum is the shared state: initData and onRefresh reset it to 1, onLoadMore advances it before
 * each request, and showMessages reads it to choose between replacing and appending.
 * releaseResources detaches the presenter.
 */
package com.gallatix.ubanquan.activity.mine.message;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.message.adapter.MessageAdapter;
import app.base.BaseActivity;
import app.callback.messagelist.MessageListCallback;
import app.message.view.MessageListView;
import app.mine.message.MessageItemBinder;
import app.ubq.main.util.login.LoginCache;
import app.account.AppUtils;
import app.json.GsonHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;
import com.gallatix.ubanquan.network.presenter.message.MessageListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, MessageListView {

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Built in initData around the same messages list object, so in-place changes to that list
     * show up after notifyDataSetChanged.
     */
    public MessageAdapter adapter;
    /**
     * Backing list for the adapter; showMessages clears it and appends to this same instance
     * rather than replacing it.
     */
    public List<MessageListEntity> messages = new ArrayList<>();
    public int pageSize = 10;
    /**
     * 1-based number of the page last requested; it is sent with pageSize on every load.
     */
    public int pageNum = 1;
    public MessageListPresenter messagePresenter;

    @Override
    public void releaseResources() {
        if (messagePresenter != null) {
            messagePresenter.detachView();
        }
    }

    /**
     * Called with one page of results; it stops the refresh spinner, merges the page into messages
     * and updates the footer and the empty state.
     */
    @Override
    public void showMessages(List<MessageListEntity> messages, boolean hasNext) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // Page 1 (first load or refresh) replaces the list, and any later page appends: with
        // pageNum 2, its 10 items go after the first 10.
        if (pageNum <= 1) {
            this.messages.clear();
        }
        this.messages.addAll(messages);
        adapter.notifyDataSetChanged();

        // Passes !hasNext and hasNext to the load-more footer; when no next page exists, the
        // footer is then switched to the message_not_more text with code 0.
        smrvListView.loadMoreFinish(!hasNext, hasNext);
        if (!hasNext) {
            smrvListView.loadMoreError(0, getString(R.string.message_not_more));
        }
        // The empty state is judged after merging, so an empty refresh hides the list and shows
        // componentNoData, while an empty later page keeps the earlier items visible.
        boolean shouldHide = this.messages == null || this.messages.size() <= 0;
        smrvListView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(shouldHide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments so the next page is asked for; from pageNum 1 this requests page 2.
        messagePresenter.loadMessageList(++pageNum, pageSize, true);
    }

    @Override
    public void onRefresh() {
        // The spinner is dropped at once rather than in showMessages, and resetting pageNum to 1
        // makes the reply replace the list.
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        pageNum = 1;
        messagePresenter.loadMessageList(pageNum, pageSize, true);
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_right_text_menu,
            R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;

            case R.id.tv_component_action_bar_title:
                break;

            case R.id.tv_component_action_bar_right_text_menu: {
                // 全部标记为已读
                MessageListPresenter presenter = messagePresenter;
                // The mark-all request sends an empty map, which Gson writes as {}, plus headers
                // for content type, platform, device model, device id and the cached login token,
                // or an empty token when none is cached.
                HashMap<String, Object> params = new HashMap<>();
                LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);
                // The call is registered with addSubscription on the same presenter that loads the
                // list, and the label string names this endpoint for its MessageListCallback.
                presenter.addSubscription(presenter.serviceHolder.api.markAllMessagesRead(
                                "application/json;charset=UTF-8", "Android", Build.MODEL,
                                AppUtils.getDeviceId(BaseApplication.instance),
                                loginEntity != null ? loginEntity.getToken() : "",
                                AppUtils.toRequestBody(GsonHolder.GSON.toJson(params))),
                        new MessageListCallback(presenter, presenter.getContext(), true, "",
                                "POST /api/opservcenter/opsc/message/mark "));
                break;
            }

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
        return R.layout.activity_inspection_list;
    }

    @Override
    public void initView() {
        // initData and the refresh and load-more handlers all call messagePresenter, so it has to
        // exist before they run.
        messagePresenter = new MessageListPresenter(this);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.message_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // The listeners, footer and adapter are set up before the first request so that its reply
        // has an adapter to notify.
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        // 如果适配器还没有创建
        if (adapter == null) {
            adapter = new MessageAdapter(messages, new MessageItemBinder(this));
            smrvListView.setAdapter(adapter);
        }
        // The first load always starts from page 1.
        pageNum = 1;
        messagePresenter.loadMessageList(pageNum, pageSize, true);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showToastMessage(String message) {
        showLoading(message);
    }

    @Override
    public void stopLoading() {
        // Sets the activity result to RESULT_OK and shows the message_mark_success text.
        setResult(Activity.RESULT_OK);
        showToast3(getString(R.string.message_mark_success));
    }

    // MessageListPresenter and MessageListCallback report their failures as showError
    @Override
    public void showError(int code, String message, String mark) {
        // A failed load-more of the list (10038, not the mark-read's 10039) steps the page back.
        if (code == 10038 && pageNum > 1) {
            // For example, a failure while loading page 3 returns pageNum to 2, so the next
            // onLoadMore asks for page 3 again; page-1 failures are never rolled back.
            pageNum--;
            smrvListView.loadMoreError(code, mark);
        }
        // Every error, including 10038, still reaches onRequestError.
        onRequestError(code, message, mark);
    }

    @Override
    public void onRequestError(int code, String message, String mark) {
        // Displays the mark text via showToast3.
        showToast3(mark);
    }
}
