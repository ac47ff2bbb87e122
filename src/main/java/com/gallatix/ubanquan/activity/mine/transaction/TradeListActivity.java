/*
 * Shows a paged list of account transaction records grouped under month headers, with pay-type,
 * trade-type and month filters above the list. Filter taps post numbered messages to a main-thread
 * Handler, which opens or closes the dropdown popups and the month picker, then posts a further
 * message that recolours the filter icons and labels. requestTransactions reads the page number
 * and filter fields and sends a JSON POST through the presenter's API. Results arrive in
 * showTransactions, which flattens each month group into header and row entities in the shared
 * entities list that the adapter displays. Pull-to-refresh resets the page to 1, auto load-more
 * advances it, and showErrorToast steps it back when a later page fails.
 */
package com.gallatix.ubanquan.activity.mine.transaction;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.base.BaseView;
import app.util.DensityUtils;
import app.json.GsonHolder;
import app.time.TimeFormatter;
import app.ui.transaction.TransactionListAdapter;
import app.base.BaseActivity;
import app.callback.base.ServiceHolder;
import app.client.main.mvp.view.transaction.TransactionListCallback;
import app.popup.PayTypePopup;
import app.popup.TradeTypePopup;
import app.trade.listener.DatePopupDismissListener;
import app.trade.listener.PayTimeSelectListener;
import app.trade.listener.PayTypePopupDismissListener;
import app.trade.listener.PayTypeSelectListener;
import app.trade.listener.TradeItemClickListener;
import app.trade.listener.TradeTypePopupDismissListener;
import app.trade.listener.TradeTypeSelectListener;
import app.business.main.utils.login.LoginStore;
import app.widget.datepicker.DatePickerDialogFragment;
import app.widget.datepicker.config.DatePickerOptions;
import lib.app.module.widget.datepicker.data.DatePickerType;
import app.widget.datepicker.model.TupleKey;
import app.util.RequestUtils;
import app.text.format.builder.StringBuilders;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;
import com.gallatix.ubanquan.local_bean.enums.trade.TradeTypeForListEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;
import com.gallatix.ubanquan.network.entity.transaction.TransactionResultListEntity;
import com.gallatix.ubanquan.network.presenter.transaction.TransactionPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh listener, load-more listener and transaction list callback, so the swipe
 * layout, the recycler view and the presenter all report back to this one instance.
 */
public class TradeListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, TransactionListCallback, SwipeMenuRecyclerView.LoadMoreListener {

    @BindView(R.id.condition_v_pay_time)
    public TextView conditionVPayTime;
    @BindView(R.id.condition_v_pay_type_value)
    public TextView conditionVPayTypeValue;
    @BindView(R.id.condition_v_pay_type_icon)
    public ImageView conditionVPayTypeIcon;
    @BindView(R.id.condition_v_pay_time_layout)
    public ConstraintLayout conditionVPayTimeLayout;
    @BindView(R.id.condition_v_trade_type_value)
    public TextView conditionVTradeTypeValue;
    @BindView(R.id.condition_v_trade_type_icon)
    public ImageView conditionVTradeTypeIcon;
    @BindView(R.id.condition_ll_select_value)
    public LinearLayout conditionLlSelectValue;
    @BindView(R.id.condition_iv_temp)
    public ImageView conditionIvTemp;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.temp_img)
    public LottieAnimationView tempImg;
    @BindView(R.id.temp_img_layout)
    public LinearLayout tempImgLayout;
    @BindView(R.id.v_main_tab_div_3)
    public View vMainTabDiv3;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    /**
     * Popup references. The show methods build a popup only while the matching field is null, so
     * the field must be nulled before that dropdown can open again.
     */
    public TradeTypePopup tradeTypePopup;
    public PayTypePopup payTypePopup;
    /**
     * Toggle flags for the two dropdowns. Message 103 sets popType and clears popTime when it
     * opens the trade-type popup, and message 102 does the reverse for the pay-type popup. A tap
     * while the flag is already set closes instead, so after any of messages 101 to 103 at most
     * one flag is true.
     */
    public boolean popType = false;
    public boolean popTime = false;
    /**
     * End-time filter for requests. 0 means none, so requestTransactions sends endTime only when
     * this is non-zero.
     */
    public long therime = 0L;
    /**
     * 1-based page number sent as pageNum. A value of 1 also tells showTransactions to replace
     * rows rather than append them.
     */
    public int currentNum = 1;
    /**
     * Starts false and is set once by disableDarkStatusBar. While it is false, onLoadStart shows
     * the loading animation.
     */
    public boolean isVisable = false;
    public TransactionPresenter presenter;
    public TransactionListAdapter adapter;
    /**
     * Month picker; showTimePicker builds one only while this is null.
     */
    public DatePickerDialogFragment timePickerDialog;
    /**
     * Bound to the main looper, so each message runs after the click handler that posted it
     * returns, one at a time in posting order.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Month filter tapped: close any dropdown, clear both highlights with state 2
                // (neither 0 nor 1), then open the picker.
                case 100: {
                    dissMisPop();
                    sendConditionState(TradeListActivity.this, 2);
                    showTimePicker(TradeListActivity.this);
                    break;
                }
                // Full reset: dismiss and drop both popups, clear the highlights and clear both
                // flags.
                case 101: {
                    if (payTypePopup != null) {
                        payTypePopup.dismiss();
                        payTypePopup = null;
                    }
                    if (tradeTypePopup != null) {
                        tradeTypePopup.dismiss();
                        tradeTypePopup = null;
                    }

                    sendConditionState(TradeListActivity.this, -1);
                    TradeListActivity.this.popTime = false;
                    TradeListActivity.this.popType = false;

                    break;
                }
                // Posted by the trade-type layout click. An existing pay-type popup is dismissed,
                // together with any trade-type popup, by dissMisPop and then dropped, so
                // showPayTypeDropDown can build a fresh one.
                case 102: {
                    if (payTypePopup != null) {
                        dissMisPop();
                        payTypePopup = null;
                    }
                    // With popTime false, the pay-type popup opens with highlight state 1. With
                    // popTime true, the tap counts as a close.
                    if (!popTime) {
                        popTime = true;
                        popType = false;
                        sendConditionState(TradeListActivity.this, 1);
                        showPayTypeDropDown(TradeListActivity.this);

                    } else {
                        popTime = false;
                        popType = false;
                        if (payTypePopup != null) {
                            payTypePopup = null;
                        }
                        sendConditionState(TradeListActivity.this, -1);
                        dissMisPop();
                    }
                    break;
                }
                // Posted by the pay-type layout click. It mirrors message 102 for the trade-type
                // popup, using popType and highlight state 0.
                case 103: {
                    if (tradeTypePopup != null) {
                        dissMisPop();
                        tradeTypePopup = null;
                    }
                    if (!popType) {
                        popType = true;
                        popTime = false;
                        sendConditionState(TradeListActivity.this, 0);
                        showTradeTypeDropDown(TradeListActivity.this);

                    } else {
                        popType = false;
                        popTime = false;
                        if (tradeTypePopup != null) {
                            tradeTypePopup = null;
                        }
                        sendConditionState(TradeListActivity.this, -1);
                        dissMisPop();
                    }
                    break;
                }
                // Deferred recolour; msg.obj carries the Integer posted by sendConditionState.
                case 104: {
                    int conditionState = (int) msg.obj;
                    conditionState(conditionState);
                    break;

                }
            }

        }
    };

    /**
     * ALL means no filter, and requestTransactions then leaves out the matching parameter.
     */
    public PayTypeForListEnum payTypeFilter = PayTypeForListEnum.ALL;
    public TradeTypeForListEnum tradeTypeFilter = TradeTypeForListEnum.ALL;
    /**
     * Flattened rows shown by the adapter. Each header entity carries only a date, and the
     * transaction entities that follow it have a null date.
     */
    public List<TransactionNewListEntity> entities = new ArrayList<>();
    public int pageSize = 10;
    /**
     * Millisecond value of the first month group in the latest response, or -1 before any response
     * arrives. It is handed to the picker as its earliest date.
     */
    public long earliestMonth = -1L;


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_list;
    }

    @Override
    public void initView() {
        // requestTransactions dereferences presenter, so this must run before initData issues the
        // first request.
        presenter = new TransactionPresenter(TradeListActivity.this);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same null check also guards setting the month label to the current time as formatted
        // by TimeFormatter.
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.title_trade_log);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            conditionVPayTime.setText(TimeFormatter.formatDate(new Date().getTime()));
        }
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
        // 添加脚部View。
        smrvListView.addFooterView(myLoadMoreView);
        // 设置加载更多对象。
        smrvListView.setLoadMoreView(myLoadMoreView);
        smrvListView.setHasFixedSize(true);
        //达到自动加载的条件会自动触发加载更多
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        //禁用滑动事件
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setFocusableInTouchMode(false);
        smrvListView.requestFocus();

        smrvListView.setLoadMoreListener(this);
        // The adapter wraps the same entities list that showTransactions mutates, so on-screen
        // rows change only on notifyDataSetChanged. It is created once even if initData runs
        // again.
        if (adapter == null) {
            adapter = new TransactionListAdapter(entities, new TradeItemClickListener(TradeListActivity.this));
            smrvListView.setAdapter(adapter);
        }
        // The first load uses page 1 with every filter at its default.
        requestTransactions();
    }

    @Override
    public void disableDarkStatusBar() {
        // Only the first call hides the loading animation. The flag then stops onLoadStart from
        // showing it again.
        if (!isVisable) {
            isVisable =  true;
            hideLoading();
        }
    }

    public static void startLoading(TradeListActivity activity) {
        activity.showLoading();
    }

    public final void showLoading() {
        tempImgLayout.setVisibility(View.VISIBLE);
        tempImg.setVisibility(View.VISIBLE);
        tempImg.playAnimation();
    }

    public final void hideLoading() {
        // Acts only while the animation is running, so a second call, or a call before
        // showLoading, leaves the views unchanged.
        if (tempImg.isAnimating()) {
            tempImgLayout.setVisibility(View.GONE);
            tempImg.cancelAnimation();
            tempImg.setVisibility(View.GONE);
        }
    }

    /**
     * Passing true swaps the list and the refresh layout for the no-data view. The month filter
     * layout is shown only in this empty state.
     */
    public final void updateEmptyState(boolean visability) {
        smrvListView.setVisibility(visability ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(visability ? View.VISIBLE : View.GONE);
        conditionVPayTimeLayout.setVisibility(visability ? View.VISIBLE : View.GONE);
        srlFresh.setVisibility(visability ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.condition_v_pay_type_layout, R.id.condition_v_trade_type_layout, R.id.condition_v_pay_time_icon, R.id.back,
            R.id.condition_v_pay_time_layout, R.id.condition_iv_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.condition_v_pay_type_layout: {
                // dropdownShown is read here before message 103 is handled, so it reflects a
                // dropdown created by an earlier tap. Within this class it is only ever set to
                // true, when a dropdown is created.
                vMainTabDiv3.setVisibility(View.GONE);
                handler.sendEmptyMessage(103);
                if (dropdownShown) {
                    vMainTabDiv3.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.condition_v_trade_type_layout: {
                vMainTabDiv3.setVisibility(View.GONE);
                handler.sendEmptyMessage(102);
                if (dropdownShown) {
                    vMainTabDiv3.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.condition_v_pay_time_layout: {
                handler.sendEmptyMessage(100);
                break;
            }
            case R.id.condition_first_action: {
                handler.sendEmptyMessage(101);
                break;
            }
            // Retry: restart at page 1 and drop the current rows at once, before asking again.
            case R.id.condition_iv_temp: {
                currentNum = 1;
                entities.clear();
                requestTransactions();
                break;
            }
            case R.id.condition_second_action: {
                finish();

                break;
            }
            default:
                break;
        }
    }

    /**
     * 请求交易流水相关数据
     */
    public void requestTransactions() {
        TransactionPresenter presenter = this.presenter;
        int pageNum = this.currentNum;
        int pageSize = this.pageSize;
        // ALL becomes null and is then left out of both maps; an empty status string is left out
        // too.
        String transactionNature = this.payTypeFilter == PayTypeForListEnum.ALL ? null : payTypeFilter.getStatus();
        String transactionType = this.tradeTypeFilter == TradeTypeForListEnum.ALL ? null : tradeTypeFilter.getStatus();
        // 0 becomes null, meaning no end time.
        Long endTime = this.therime == 0L ? null : therime;

        // parameters written to the request log
        HashMap<String, Object> logParams = new HashMap<>();
        if (!TextUtils.isEmpty(transactionNature)) {
            logParams.put("transactionNature", transactionNature);
        }
        if (!TextUtils.isEmpty(transactionType)) {
            logParams.put("transactionType", transactionType);
        }
        if (endTime != null) {
            logParams.put("endTime", endTime);
        }
        ServiceHolder serviceHolder = presenter.serviceHolder;
        // params carries paging plus the same filters and becomes the JSON request body. logParams
        // leaves paging out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(transactionNature)) {
            params.put("transactionNature", transactionNature);
        }
        if (!TextUtils.isEmpty(transactionType)) {
            params.put("transactionType", transactionType);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }
        StringBuilder paramsBuilder = StringBuilders.create("\u53c2\u6570\uff1a");
        StringBuilders.appendJson(GsonHolder.gson, params, paramsBuilder);
        // Without a stored login, the token argument is an empty string.
        LoginEntity loginEntity = LoginStore.getLoginEntity(BaseApplication.instance);
        // Header arguments in order: content type, platform, device model, app version, token.
        Observable<BaseBean<List<TransactionResultListEntity>>> observable = serviceHolder.api.pageTransactionFlowByApp(
                "application/json;charset=UTF-8", "Android", Build.MODEL, RequestUtils.getAppVersion(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", RequestUtils.toJsonBody(GsonHolder.gson.toJson(params)));
        BaseView view = presenter.getView();
        StringBuilder logBuilder = StringBuilders.create("POST /api/opclearing/account/pageTransactionFlowByApp \u53c2\u6570\uff1a");
        String logText = StringBuilders.appendJsonToString(GsonHolder.gson, logParams, logBuilder);
        // The presenter subscribes to the observable with a callback built from the presenter, its
        // view and the log text.
        presenter.subscribe(observable, new app.transaction.TransactionListCallback(presenter, view, true, "", logText));
    }

    @Override
    public void showTransactions(List<TransactionResultListEntity> data, boolean hasMore) {
        // A null list returns before hiding the loading animation or stopping the refresh
        // indicator.
        if (null == data) {
            return;
        }
        hideLoading();
        conditionIvTemp.setVisibility(View.GONE);
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (null == entities) {
            entities = new ArrayList<>();
        }
        // An empty later page keeps the rows already shown.
        if (data.size() > 0 || currentNum > 1) {
            updateEmptyState(false);
        } else {
            // Reached only for an empty first page, for example currentNum 1 with zero groups.
            updateEmptyState(true);
        }
        // When hasMore is false, the list is marked finished and the end-of-list text is then
        // shown through loadMoreError with code 0.
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        if (!hasMore) {
            smrvListView.loadMoreError(0, getString(R.string.load_more_end));
        }

        // Page 1 replaces rows only once its response is here, so a refresh keeps the old rows on
        // screen until then.
        if (currentNum == 1) {
            entities.clear();
        }

        // Dates of the header entities already in the list, in order. The last one is the month a
        // new page may continue.
        List<String> dateList = new ArrayList<>();
        boolean istio = false;
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getDate() != null)
                    dateList.add(entities.get(i).getDate());
            }
        }

        for (int i = 0; i < data.size(); i++) {
            List<TransactionResultListEntity.TransactionVOSDTO> transactionVOSDTOS = data.get(i).getTransactionVOS();
            // A group with no transactions adds no header and sets no earliestMonth, since both
            // happen only at j == 0.
            for (int j = 0; j < transactionVOSDTOS.size(); j++) {
                if (j == 0) {

                    // earliestMonth comes only from the first group of each response. A date that
                    // fails to parse as yyyy-MM leaves it 0.
                    if (i == 0) {
                        String timeStr = data.get(i).getDate();
                        Long dateStr = 0L;
                        try {
                            dateStr = new SimpleDateFormat("yyyy-MM").parse(timeStr).getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        earliestMonth = dateStr;
                    }

                    // A header is added unless the group's month equals the last header date from
                    // before this response, so a month split across two pages gets one header.
                    // dateList is not extended inside this loop, so on page 1, where the list was
                    // just cleared, every non-empty group gets its own header.
                    if (dateList.size() > 0) {
                        istio = !dateList.get(dateList.size() - 1).equals(data.get(i).getDate());
                    } else {
                        istio = true;
                    }
                    if (istio) {
                        TransactionNewListEntity entity = new TransactionNewListEntity();
                        entity.setDate(data.get(i).getDate());
                        entities.add(entity);
                    }
                }

                TransactionResultListEntity.TransactionVOSDTO transactionVOSDTO = transactionVOSDTOS.get(j);

                // Each transaction becomes a row entity with a null date, which is what tells it
                // apart from a header.
                TransactionNewListEntity entity = new TransactionNewListEntity();
                entity.setDate(null);
                entity.setBeneficiary(transactionVOSDTO.getBeneficiary());
                entity.setTransactionNo(transactionVOSDTO.getTransactionNo());
                entity.setTransactionType(transactionVOSDTO.getTransactionType());
                entity.setDescription(transactionVOSDTO.getDescription());
                entity.setPaymentType(transactionVOSDTO.getPaymentType());
                entity.setSource(transactionVOSDTO.getSource());
                entity.setUserId(transactionVOSDTO.getUserId());
                entity.setGmtCreate(transactionVOSDTO.getGmtCreate());
                entity.setSubject(transactionVOSDTO.getSubject());
                entity.setAccount(transactionVOSDTO.getAccount());
                entity.setTotalAmount(transactionVOSDTO.getTotalAmount());
                entity.setName(transactionVOSDTO.getName());
                entity.setAccount(transactionVOSDTO.getAccount());
                entity.setBeneficiaryAccount(transactionVOSDTO.getBeneficiaryAccount());
                entity.setTableName(transactionVOSDTO.getTableName());
                entity.setOpenInvoice(transactionVOSDTO.getOpenInvoice());
                entity.setMerchant(transactionVOSDTO.getMerchant());
                entity.setPaymentDescription(transactionVOSDTO.getPaymentDescription());
                entity.setTransactionNature(transactionVOSDTO.getTransactionNature());
                entity.setYearMonth(transactionVOSDTO.getYearMonth());
                entity.setIncomeType(transactionVOSDTO.getIncomeType());
                entity.setAmount(transactionVOSDTO.getAmount());

                // lineLast marks the final row of its month group.
                if (j == (transactionVOSDTOS.size() - 1)) {
                    entity.setLineLast(true);
                } else {
                    entity.setLineLast(false);
                }

                // last marks only the very final row, and only when no further page exists.
                // Example: two groups with 2 and 1 rows and hasMore false give header, row, row
                // (lineLast), header, row (lineLast and last).
                if (!hasMore && i == data.size() - 1 && j == transactionVOSDTOS.size() - 1) {
                    entity.setLast(true);
                } else {
                    entity.setLast(false);
                }

                entities.add(entity);

            }
        }
        // A full refresh, because rows may have been cleared as well as appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorToast(int code, String msg, String data) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (currentNum > 1) {
            currentNum--;
            smrvListView.loadMoreError(code, data);
        }
        // A failure on page 1 keeps currentNum and only shows a toast; the toast text is the data
        // argument.
        showToast3(data);
    }

    /**
     * Dismisses both popups but leaves both fields set. Callers that need a dropdown to reopen
     * null the field themselves.
     */
    public void dissMisPop() {
        if (payTypePopup != null) {
            payTypePopup.dismiss();
        }
        if (tradeTypePopup != null) {
            tradeTypePopup.dismiss();
        }

    }

    /**
     * Highlight states: 0 turns the pay-type icon and value views green, 1 does the same for the
     * trade-type ones, and any other value, such as -1 or 2, greys both.
     */
    private void conditionState(int type) {
        if (conditionVPayTypeIcon != null) {
            conditionVPayTypeIcon.setImageResource(type == 0 ? R.drawable.bg_pay_type_select : R.drawable.bg_pay_type);
        }

        if (conditionVTradeTypeIcon != null) {
            conditionVTradeTypeIcon.setImageResource(type == 1 ? R.drawable.bg_pay_type_select : R.drawable.bg_pay_type);
        }

        {
            TextView cvPaytypeTv = conditionVPayTypeValue;
            TextView cvTradetypeTv = conditionVTradeTypeValue;

            tintConditionText(TradeListActivity.this, cvPaytypeTv, type == 0);
            tintConditionText(TradeListActivity.this, cvTradetypeTv, type == 1);
        }

    }

    public static void tintConditionText(TradeListActivity activity, TextView tv, boolean highlighted) {
        if (null != tv) {
            tv.setTextColor(activity.getResources().getColor(highlighted ? R.color.green : R.color.font_gray_light));
        }
    }

    /**
     * Posts rather than calling conditionState directly, so the recolour runs after the current
     * handler message finishes.
     */
    public static void sendConditionState(TradeListActivity activity, int type) {
        Message message = activity.handler.obtainMessage();
        message.what = 104;
        message.obj = type;
        activity.handler.sendMessage(message);

    }

    /**
     * The options are shown in this order, and the current payTypeFilter is passed in alongside
     * them.
     */
    private void showPayTypeDropDown(TradeListActivity activity) {
        ArrayList<PayTypeForListEnum> list = new ArrayList<>();
        list.add(PayTypeForListEnum.ALL);
        list.add(PayTypeForListEnum.RECHARGE);
        list.add(PayTypeForListEnum.WITHDRAW);
        list.add(PayTypeForListEnum.SERVICE);
        list.add(PayTypeForListEnum.TRADE);
        list.add(PayTypeForListEnum.INCOME);
        list.add(PayTypeForListEnum.RETURN);
        list.add(PayTypeForListEnum.PRESENTATION);


        // Nothing happens while a popup object already exists.
        if (payTypePopup == null) {
            payTypePopup = new PayTypePopup(activity, list, payTypeFilter, new PayTypeSelectListener(activity),
                    new PayTypePopupDismissListener(activity));
            payTypePopup.showAsDropDown(conditionLlSelectValue);
            // The cast needs vMainTabDiv3 to sit inside a RelativeLayout. Its height is stretched
            // to cover the screen below the filter area before it is made visible.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) vMainTabDiv3.getLayoutParams();
            new DisplayMetrics();
            //高度为屏幕高度-带筛选部分xml的高度
            relativeLayout.height = BaseApplication.instance.getResources().getDisplayMetrics().heightPixels - DensityUtils.dpToPx(BaseApplication.instance, 140);
            vMainTabDiv3.setLayoutParams(relativeLayout);
            vMainTabDiv3.setVisibility(View.VISIBLE);
            dropdownShown = true;
        }

    }

    /**
     * Same flow as showPayTypeDropDown, with three trade-type options and tradeTypeFilter.
     */
    private void showTradeTypeDropDown(TradeListActivity activity) {
        ArrayList<TradeTypeForListEnum> list = new ArrayList<>();
        list.add(TradeTypeForListEnum.ALL);
        list.add(TradeTypeForListEnum.INCOME);
        list.add(TradeTypeForListEnum.EXPEND);

        if (tradeTypePopup == null) {
            tradeTypePopup = new TradeTypePopup(this, list, tradeTypeFilter, new TradeTypeSelectListener(activity),
                    new TradeTypePopupDismissListener(activity));
            tradeTypePopup.showAsDropDown(conditionLlSelectValue);
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) vMainTabDiv3.getLayoutParams();
            new DisplayMetrics();
            //高度为屏幕高度-带筛选部分xml的高度
            relativeLayout.height = BaseApplication.instance.getResources().getDisplayMetrics().heightPixels - DensityUtils.dpToPx(BaseApplication.instance, 140);
            vMainTabDiv3.setLayoutParams(relativeLayout);
            vMainTabDiv3.setVisibility(View.VISIBLE);
            dropdownShown = true;
        }

    }

    /**
     * Set to true when either dropdown is created; read by onViewClicked.
     */
    public boolean dropdownShown = false;

    /**
     * Builds a month-only picker once. Its range runs from a fixed minimum up to now,
     * earliestMonth is passed as its earliest date, and selection and dismissal go to listener
     * objects that hold the activity.
     */
    public static void showTimePicker(TradeListActivity activity) {
        if (null == activity.timePickerDialog) {
            DatePickerOptions options = new DatePickerOptions();
            options.mode = DatePickerType.YEAR_MONTH;
            options.textColor = activity.getResources().getColor(R.color.main_color);
            options.textSize = 18;
            options.earliestDate = new TupleKey(activity.earliestMonth);

            options.showDay = false;
            // 20200101
            options.minDate = new TupleKey(1577808000000L);
            options.maxDate = new TupleKey(new Date().getTime());
            options.callback = new PayTimeSelectListener(activity);
            activity.timePickerDialog = new DatePickerDialogFragment();
            activity.timePickerDialog.options = options;
            activity.timePickerDialog.dismissListener = new DatePopupDismissListener(activity);
            activity.timePickerDialog.show(activity.getSupportFragmentManager(), "time");
        }
    }

    /**
     * The swipe spinner is stopped at once and the overlay animation is shown instead. Rows are
     * replaced only when page 1 returns.
     */
    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        showLoading();
        currentNum = 1;
        requestTransactions();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request; showErrorToast rolls it back on failure.
        currentNum++;
        requestTransactions();
    }


    @Override
    public void initParams() {
        setStatusBarStyle();
    }

    /**
     * Shows the overlay only while isVisable is still false.
     */
    @Override
    public void onLoadStart(String message) {
        if (!isVisable) {
            showLoading();
        }
    }

    @Override
    public void releaseResources() {
        if (null != presenter) {
            presenter.detachView();
        }

    }
}
