/*
 * Lists the fragments of one synthesis segment page by page, and lets the user pick one. The
 * choice is posted as a sticky EventBus event when the outer layout is tapped. The dialog is its
 * own SynthesisTaskListCallback. bindView creates the presenter, and loadSegments requests page
 * pageNum. Results arrive in showTaskList and failures in onRequestError, and onLoadMore advances
 * the page. segment must be set, normally through the two-argument constructor, before bindView
 * runs.
 */
package app.dialog.synthesis3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.listener.OnItemChildClickListener;
import app.synthesis.provider.TaskListAdapter;
import app.topic.state.TopicPreviewState;
import app.callback.base.ServiceHolder;
import app.synthesis.callback.SynthesisFragmentListCallback;
import app.client.main.mvp.view.synthesis.SynthesisTaskListCallback;
import app.business.main.utils.login.LoginStore;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.BaseView;
import app.dialog.BaseDialogFragment;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisFragmentListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 合成 list dialog
 */
public class SynthesisListDialog extends BaseDialogFragment implements SynthesisTaskListCallback, SwipeMenuRecyclerView.LoadMoreListener {

    public TextView titleView;
    public TaskListAdapter adapter;
    public SwipeMenuRecyclerView recyclerView;
    public View emptyView;
    public SynthesisFragmentListPresenter presenter;
    /**
     * Rows from every page loaded so far. They are replaced when page 1 arrives and appended to
     * for later pages.
     */
    public List<SynthesisTaskListEntity> segments;
    /**
     * After showTaskList, holds one flag per row in segments. A flag is true only for the row
     * matching the segment's current fragment. The same list is handed to the adapter.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Built when a row is picked and posted when the outer layout is tapped. While it is null,
     * that tap only dismisses.
     */
    public TopicPreviewState selectedEvent;
    /**
     * Supplies the segment number for requests, the title text, and the current fragment used to
     * preset checkedStates.
     */
    public SynthesisTaskEntity.DataDTO.SegmentListDTO segment;
    /**
     * One-based page index. onLoadMore raises it, and onRequestError lowers it again after a
     * failed later page.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Copied into the status of the posted event.
     */
    public int position; // 索引位

    @Override
    public void bindView(View view) {
        // Created first, because loadSegments reads presenter.serviceHolder and the view.
        presenter = new SynthesisFragmentListPresenter(this);
        // text
        titleView = view.findViewById(R.id.title);
        View dismiss = view.findViewById(R.id.dismiss);
        // list
        recyclerView = view.findViewById(R.id.list);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听
        recyclerView.setHasFixedSize(true);
        // With auto load-more, reaching the footer calls onLoadMore through the listener set
        // below.
        recyclerView.setAutoLoadMore(true);//自动加载
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadMoreListener(this); // 加载更多的监听
        // other
        emptyView = view.findViewById(R.id.empty);
        ConstraintLayout parent = view.findViewById(R.id.root_view);

        // 获取集合片段
        loadSegments();
        // The fragment count falls back to 0 when it is null, so a segment "A" with no count reads
        // as "A" with 0.
        if (titleView != null && segment != null && segment.getSegmentName() != null) {
            titleView.setText(getString(R.string.synthesis_segment_title, segment.getSegmentName(), segment.getFragmentNum() != null ? segment.getFragmentNum() : 0));
        }

        segments = new ArrayList<>();

        // click
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sticky post stays stored by EventBus, so a subscriber that registers later
                // still receives the last choice.
                if (selectedEvent != null) {
                    // 发送事件
                    EventBus.getDefault().postSticky(selectedEvent);
                }
                dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        adapter = new TaskListAdapter(segments, checkedStates, new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(Object value, int position1, int position2, View view) {
                SynthesisTaskListEntity entity = (SynthesisTaskListEntity) value;
                // The tapped row is only changed when it is not already selected, so tapping the
                // selected row changes nothing. For example, [false, true, false] with row 0
                // tapped becomes [true, false, false].
                if (adapter.selections == null || adapter.selections.size() <= position2 || !adapter.selections.get(position2)) {
                    adapter.selections.set(position2, !adapter.selections.get(position2));

                    // other false
                    for (int i = 0; i < adapter.selections.size(); i++) {
                        if (i != position2) {
                            adapter.selections.set(i, false);
                        }
                    }

                    // Gives the provider the same selection list the adapter holds, so the rows
                    // draw the new choice.
                    adapter.taskProvider.selections = adapter.selections;
                    // 刷新
                    adapter.notifyDataSetChanged();

                    selectedEvent = new TopicPreviewState();
                    // The event carries the dialog's position, whether the tapped row is the
                    // segment's current fragment, and that row's fragment number.
                    selectedEvent.status = position;
                    selectedEvent.enabled = checkedStates.get(position2);
                    selectedEvent.label = segments.get(position2).getFragmentNo();
                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void dismiss() {
        // After closing, one false flag is added to checkedStates for each loaded row, and the
        // adapter is refreshed.
        super.dismiss();
        if (segments != null) {
            if (checkedStates != null) {
                for (int i = 0; i < segments.size(); i++) {
                    checkedStates.add(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // 断开连接
        if (presenter != null) {
            // The presenter is detached from this view and dropped. A new one is created only in
            // bindView.
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 加载集合片段
     */
    public final void loadSegments() {
        // Reads segment without a null check, so segment must already be set.
        String segmentNo = segment.getSegmentNo();
        // Stays empty, so the log text holds only the prefix.
        HashMap logParams = new HashMap<>();
        ServiceHolder serviceHolder = presenter.serviceHolder;
        HashMap<String, Object> params = new HashMap<>();
        AppLog.info(AppStringUtils.newBuilder("\u53c2\u6570\uff1a").append(GsonHolder.gson.toJson(params)).toString());
        // The request carries pageNum, pageSize and segmentNo. Page 2 is sent as pageNum 2 with
        // pageSize 10.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("segmentNo", segmentNo);
        LoginEntity entity = LoginStore.getLoginEntity(BaseApplication.instance);
        // Sent with JSON content type, platform "Android", device model, app version and the login
        // token, or an empty string when no one is logged in.
        Observable<BaseBean<List<SynthesisTaskListEntity>>> observable = serviceHolder.api.getFragmentList("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), entity != null ? entity.getToken() : "",
                params);
        BaseView baseView = presenter.getView();
        StringBuilder builder = AppStringUtils.newBuilder("/api/opuser/verifyTradePassword \u53c2\u6570");
        String log = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
        // The callback passes results on to showTaskList and failures to onRequestError.
        presenter.subscribe(observable, new SynthesisFragmentListCallback(presenter, baseView, true, "", log));
    }

    @Override
    public void showTaskList(List<SynthesisTaskListEntity> entities, boolean hasMore) {
        if (entities != null) {
            // Page 1 replaces the rows. For example, 10 rows plus page 2's 10 gives 20, while a
            // new page 1 of 10 gives 10.
            if (pageNum == 1) {
                segments.clear();
            }

            segments.addAll(entities);
            if (segments != null) {
                for (int i = 0; i < segments.size(); i++) {
                    checkedStates.add(false);
                }
            }
            // 刷新
            adapter.notifyDataSetChanged();

            // Flags are rebuilt from scratch, one per row. For fragment numbers A, B and C with
            // current fragment B, the flags are [false, true, false].
            checkedStates.clear();
            for (int i = 0; i < segments.size(); i++) {
                if (segment != null && segment.getFragment() != null && segment.getFragment().getFragmentNo() != null && segment.getFragment().getFragmentNo().equals(segments.get(i).getFragmentNo())) {
                    checkedStates.add(true);
                } else {
                    checkedStates.add(false);
                }
            }
            adapter.notifyDataSetChanged();

            // 加载完成
            if (recyclerView != null) {
                // 这个是否能加载更多
                recyclerView.loadMoreFinish(!hasMore, hasMore);
            }
            // 数据加载完成
            if (!hasMore) {
                // With no further pages, the footer shows the no-more-data text through
                // loadMoreError with code 0.
                if (recyclerView != null) {
                    recyclerView.loadMoreError(0, BaseApplication.instance.getString(R.string.list_no_more_data));
                }
            }

            // Visibility follows the total rows held in segments.
            boolean isEmpty = segments.size() > 0 ? false : true;
            // The list and the empty view always swap visibility, so exactly one of them shows.
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Nothing happens when a request ends. Paging state is only changed in showTaskList and
     * onRequestError.
     */
    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. If page 3 fails, onRequestError sets pageNum back
        // to 2, so the next load-more asks for page 3 again.
        pageNum++;
        loadSegments();
    }

    @Override
    public void showMessage(String str) {
    }

    // SynthesisFragmentListCallback reports its failures as onRequestError
    @Override
    public void onRequestError(int code, String extra, String mess) {
        // A failed load-more page is requested again next time.
        if (pageNum > 1) {
            // A page-1 failure keeps pageNum at 1 and skips the footer error, leaving only the
            // toast.
            pageNum--;
            if (recyclerView != null) {
                recyclerView.loadMoreError(code, mess);
            }
        }
        // Every failure, whatever the page, also shows the message as a toast.
        showError(code, extra, mess);
    }

    @Override
    public void showError(int code, String extra, String mess) {
        try {
            // An empty or null message shows no toast.
            if (!TextUtils.isEmpty(mess)) {
                View layout = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.toast_synthesis_list, null);
                TextView text = layout.findViewById(R.id.toast_text);
                text.setText(mess);
                AppUtils.showToastView(BaseApplication.instance, layout, Gravity.CENTER);
            }
        } catch (Exception e) {
            // The formatted stack trace is reported together with the exception before the toast
            // is retried.
            String error = AppLog.formatStackTrace(e);
            AppUtils.reportException(error, e);

            // If showing failed, the exception is reported and the toast retried on this thread
            // with a Looper. Looper.loop then runs the toast on this thread until its looper quits,
            // after 3.5 s.
            boolean prepared = Looper.myLooper() == null;
            // prepared is false when the thread already has a looper. In that case the toast is
            // shown again without starting a loop.
            if (prepared) {
                Looper.prepare();
            }
            if (!TextUtils.isEmpty(mess)) {
                View layout = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.toast_synthesis_list, null);
                TextView text = layout.findViewById(R.id.toast_text);
                text.setText(mess);
                AppUtils.showToastView(BaseApplication.instance, layout, Gravity.CENTER);
            }
            if (prepared) {
                // The Handler binds to the looper just prepared, so quitSafely runs on this thread
                // and ends the loop.
                new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
                Looper.loop();
            }
        }
    }

    /**
     * When Android creates the fragment through this constructor, position and segment keep their
     * defaults of 0 and null unless set later.
     */
    public SynthesisListDialog() {
    }

    /**
     * Stores the position echoed in the posted event and the segment whose fragments are loaded.
     */
    public SynthesisListDialog(int position, SynthesisTaskEntity.DataDTO.SegmentListDTO segment) {
        this.position = position;
        this.segment = segment;
    }

}
