/*
 * Shows a paged list of withdrawal records grouped by month, with a month picker that limits the
 * list to records up to the end of the chosen month. Requests go through
 * AccountListWithdrawsPresenter, which initView creates. Results come back through the
 * WithdrawalRecordsView callbacks, mainly showWithdrawalRecords. The fields pageIndex and endTime
 * are shared state: initData, onRefresh and the picker reset pageIndex to 1, onLoadMore increments
 * it and reuses endTime, and onRequestFailed steps it back. showWithdrawalRecords flattens each
 * page into records, putting a date header row before each new month group, and setEmptyState then
 * switches between the list and the empty view.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.nft.WithdrawalsRecordClickListener;
import app.account.view.WithdrawalRecordsView;
import app.base.BaseActivity;
import app.ui.withdrawal.WithdrawalRecordAdapter;
import app.widget.datepicker.DatePickerDialogFragment;
import app.widget.datepicker.config.DatePickerOptions;
import lib.app.module.widget.datepicker.data.DatePickerType;
import app.widget.datepicker.model.TupleKey;

import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsRecordEntity;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;
import com.gallatix.ubanquan.network.presenter.account.AccountListWithdrawsPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseActivity implements WithdrawalRecordsView, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {
    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_actionRecycleView)
    public SwipeMenuRecyclerView componentActionRecycleView;
    @BindView(R.id.component_noData)
    public View componentNoData;
    @BindView(R.id.component_nodata_refresh)
    public VerticalSwipeRefreshLayout component_nodata_refresh;
    @BindView(R.id.slComponentActionBarStatus)
    public StatusLayout slComponentActionBarStatus;

    @BindView(R.id.record_tvDate)
    public TextView record_tvDate;
    @BindView(R.id.record_llDateLayout)
    public LinearLayout record_llDateLayout;

    /**
     * Created in initView and detached in releaseResources; loadRecords expects it to exist
     * already.
     */
    public AccountListWithdrawsPresenter presenter;
    /**
     * One-based page number sent with every request; when it is 1, showWithdrawalRecords drops the
     * existing rows before adding the new page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * End time reused by load-more; onRefresh sets it back to 0 and the month picker sets it to
     * the end of the chosen month.
     */
    public long endTime = 0;
    public WithdrawalRecordAdapter adapter;
    /**
     * Flat list shared with the adapter: header rows carry only a date, and record rows have a
     * null date plus the copied record fields. It is changed in place, so each change needs a
     * notifyDataSetChanged call.
     */
    public List<WithdrawalsResultRecordEntity> records = new ArrayList<>();


    @Override
    public void onRequestFailed(int i, String s, String s1) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (pageIndex > 1) {
            pageIndex--;
            componentActionRecycleView.loadMoreError(i, s1);
        }
        // Every failure ends in a toast of the third argument; on the first page this toast is the
        // only feedback, since no footer error is set.
        showToast3(s1);
    }

    @Override
    public void onMessage(String s) {
        showLoading(s);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void releaseResources() {
        if (null != presenter) presenter.detachView();
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_action_recycler_view_and_no_data;
    }

    @Override
    public void initView() {
        presenter = new AccountListWithdrawsPresenter(this);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(getString(R.string.transfer_record));
        component_nodata_refresh.setOnRefreshListener(this);
        List<WithdrawalsRecordEntity> withRecordss = new ArrayList<>();
        record_tvDate.setText(TimeFormatter.formatDate(new Date().getTime()));
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        // The same view is added as footer and set as the load-more view, so loadMoreFinish and
        // loadMoreError in the callbacks update it.
        componentActionRecycleView.addFooterView(loadMoreView);
        componentActionRecycleView.setLoadMoreView(loadMoreView);
        // With auto load-more on, reaching the end of the list calls onLoadMore, which is what
        // advances pageIndex.
        componentActionRecycleView.setAutoLoadMore(true);
        componentActionRecycleView.setLayoutManager(new LinearLayoutManager(this));
        componentActionRecycleView.setNestedScrollingEnabled(false);
        componentActionRecycleView.setLoadMoreListener(this);
        componentActionRecycleView.setFocusableInTouchMode(false);
        componentActionRecycleView.requestFocus();
        // The adapter is built once over the records list, so every later change to records is
        // what it shows.
        if (null == adapter) {
            adapter = new WithdrawalRecordAdapter(records, new WithdrawalsRecordClickListener(this));
        }
        componentActionRecycleView.setAdapter(adapter);
        pageIndex = 1;
        // The first load passes 0 as the end time and leaves the endTime field at its initial 0.
        loadRecords(0);
    }

    /*
     * 刷新加载更记录
     * */
    public final void loadRecords(long endTime) {
        // Reads the pageIndex field rather than taking it as an argument, so callers must set
        // pageIndex before calling.
        presenter.loadWithdrawRecords(pageIndex, pageSize, endTime, true);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once rather than when the response arrives.
        if (null != component_nodata_refresh)
            component_nodata_refresh.setRefreshing(false);
        // Returns to the same 0 end time that initData uses, and pageIndex 1 makes the response
        // replace the current rows.
        endTime = 0;
        pageIndex = 1;
        loadRecords(0);
    }

    /**
     * Month preselected in the picker; -1 until a month is picked or the first page sets it from
     * its first group's date.
     */
    public long selectedTime = -1;

    @OnClick({R.id.ivComponentActionBarBack, R.id.record_llDateLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivComponentActionBarBack:
                finish();
                break;
            case R.id.record_llDateLayout://选择时间
                showDatePicker();
                break;
        }
    }

    /**
     * Non-null while a picker dialog is open, which stops another tap from opening a second
     * dialog.
     */
    public DatePickerDialogFragment datePicker;

    /*
     * 显示时间选择对话框
     * */
    public final void showDatePicker() {
        // Options are rebuilt for each new dialog, so the preselected month and the current-moment
        // maximum are fresh each time it opens.
        if (datePicker == null) {
            DatePickerOptions options = new DatePickerOptions();
            options.type = DatePickerType.YEAR_MONTH;
            options.textColor = getResources().getColor(R.color.textColor);
            options.textSize = 18;
            options.selectedTime = new TupleKey(selectedTime);
            options.dayVisible = false;
            options.minTime = new TupleKey(1577808000000L);//2020-01-01
            options.maxTime = new TupleKey(new Date().getTime());
            //选择确定
            options.dateSetListener = (dialog, millSecond) -> {
                Calendar mycalendar = Calendar.getInstance();
                mycalendar.setTimeInMillis(millSecond);
                //获取当月结束时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(millSecond));
                // Moving to day 1, adding a month and subtracting a day lands on the last day of
                // the picked month, keeping the time of day from millSecond.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                // The offset works out to 86,400,000 − 120,000 + 58,000 + 1,000 = 86,339,000 ms,
                // which is 23 h 58 min 59 s, so a picked value at midnight gives the last day of
                // the month at 23:58:59.
                endTime = calendar.getTimeInMillis() + 60 * 1000 * 1440 - 60 * 2000 + 58 * 1000 + 1000;
                //开始加载列表
                pageIndex = 1;
                // The list is cleared here, before the response arrives, so the rows of the
                // previous month vanish right after a pick.
                records.clear();
                adapter.notifyDataSetChanged();
                selectedTime = millSecond;
                record_tvDate.setText(TimeFormatter.formatDate(millSecond));
                loadRecords(endTime);
            };
            datePicker = new DatePickerDialogFragment();
            datePicker.options = options;
            // Clearing the reference on dismiss lets the next tap build a new dialog.
            datePicker.dismissListener = () -> {
                if (datePicker != null) {
                    datePicker = null;
                }
            };
            datePicker.show(getSupportFragmentManager(), "time");
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and stepped back in onRequestFailed on failure;
        // endTime carries any month filter across pages.
        ++pageIndex;
        loadRecords(endTime);
    }

    /*
     * 分页记录
     * */
    @Override
    public void showWithdrawalRecords(List<WithdrawalsRecordEntity> list, boolean hasNext) {
        // Page 1 means a fresh load (initial, refresh or month change), so old rows go before the
        // new ones are merged.
        if (pageIndex == 1) {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        //页脚
        componentActionRecycleView.loadMoreFinish(!hasNext, hasNext);
        if (!hasNext)
            componentActionRecycleView.loadMoreError(0, getString(R.string.load_onFailure));
        //原有日期集合
        List<String> strings = new ArrayList<>();
        // Only header rows have a date, so this collects existing headers; the last one lets a
        // month split across two pages get a single header.
        for (int i = 0; i < records.size(); i++) {
            if (null != records.get(i).getDate()) {
                strings.add(records.get(i).getDate());
            }
        }
        //遍历请求回来的数据，按时间分组
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getWithdrawsVOS().size(); j++) {
                //(判断仅是对即将显示时间的第一条记录进行日期标记)-----获取空白日期项
                if (j == 0) {
                    //首组日期记为当前选择时间
                    if (i == 0) {
                        // The first group's date is parsed as yyyy-MM to become the picker's
                        // preselected month; if the parse throws, selectedTime becomes 0.
                        String dateString = list.get(i).getDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        Long ts = 0L;
                        try {
                            ts = sdf.parse(dateString).getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selectedTime = ts;
                    }
                    // A group gets a header only when its date differs from the last header that
                    // existed before this batch, since strings is not updated inside the loop.
                    if (strings.size() > 0) {
                        //日期是否已存在
                        if (!strings.get(strings.size() - 1).equals(list.get(i).getDate())) {
                            //对应添加新的时间轴
                            WithdrawalsResultRecordEntity entity = new WithdrawalsResultRecordEntity();
                            entity.setDate(list.get(i).getDate());
                            records.add(entity);
                        }
                    } else {//加载第一页或首次加载，开始添加列表的时间轴
                        WithdrawalsResultRecordEntity entity = new WithdrawalsResultRecordEntity();
                        entity.setDate(list.get(i).getDate());
                        records.add(entity);
                    }
                }
                //添加正常的记录
                WithdrawalsRecordEntity.WithdrawsVOSDTO obj = list.get(i).getWithdrawsVOS().get(j);
                // A record row keeps a null date, which marks it apart from header rows and keeps
                // it out of the header scan on the next page.
                WithdrawalsResultRecordEntity entity = new WithdrawalsResultRecordEntity();
                entity.setDate(null);
                entity.setAuditBusinessJson(obj.getAuditBusinessJson());
                entity.setAuditStatus(obj.getAuditStatus());
                entity.setBalance(obj.getBalance());
                entity.setBizId(obj.getBizId());
                entity.setBizType(obj.getBizType());
                entity.setBizTypeDescribe(obj.getBizTypeDescribe());
                entity.setCreateTime(obj.getCreateTime());
                entity.setUserBusinessJson(obj.getUserBusinessJson());
                entity.setYearMonth(obj.getYearMonth());
                //时间线-----按条数分段记录，并加组长判断
                if (j == list.get(i).getWithdrawsVOS().size() - 1) {
                    entity.setLineLast(true);
                } else {
                    entity.setLineLast(false);
                }
                //设置列表末条渲染
                if (i == list.size() - 1 && !hasNext && j == list.get(i).getWithdrawsVOS().size() - 1)
                    entity.setLast(true);
                else entity.setLast(false);
                // last is true only on the final item of the final group and only when hasNext is
                // false, so no row gets it while more pages remain.
                records.add(entity);
            }
        }
        //列表无数据时，显示空白页面
        if (records.size() > 0) {
            // After a load-more, the earlier rows are still in records, so the list stays visible
            // even when the new page is empty.
            setEmptyState(false);
        } else {
            setEmptyState(true);
        }
        adapter.notifyDataSetChanged();
    }

    /*
     * 设置空态
     * */
    public final void setEmptyState(boolean isNull) {
        // The date selector layout is shown only together with the empty view and hidden while the
        // list is visible.
        if (isNull) {
            componentActionRecycleView.setVisibility(View.GONE);
            componentNoData.setVisibility(View.VISIBLE);
            record_llDateLayout.setVisibility(View.VISIBLE);
        } else {
            componentActionRecycleView.setVisibility(View.VISIBLE);
            componentNoData.setVisibility(View.GONE);
            record_llDateLayout.setVisibility(View.GONE);
        }

    }


}
