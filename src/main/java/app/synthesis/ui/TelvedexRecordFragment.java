/*
 * Shows a paged list of synthesis records for one record id. The presenter is asked for a page
 * from initView, reload and the EventBus handlers, and it answers through showRecords or
 * onRequestFailed. pageIndex is the shared cursor: it advances only when hasMore allows and is
 * rolled back when a later page is empty or fails. The event subscription made in initView is
 * undone in onRelease.
 */
package app.synthesis.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.synthesis.adapter.SynthesizeRecordAdapter;
import app.telvedex.view.TelvedexRecordView;
import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.PelnoVelSynthesisActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.my_sybthetize.PelnoVelSynthesisRefreshBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexRecordMinePresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelvedexRecordFragment extends BaseFragment implements TelvedexRecordView {


    /**
     * Page cursor starting at 1. The first page replaces dataList; later pages are appended to it.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public List<TelvedexRecordMineDataEntity.DataDTO> dataList = new ArrayList<>();
    public SwipeMenuRecyclerView recyclerView;
    /**
     * Comes from the latest response and gates the load-more event handler.
     */
    public boolean hasMore;
    public SynthesizeRecordAdapter adapter;
    public String recordId;
    public LinearLayout emptyView;
    public TelvedexRecordMinePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_telvedex_record;
    }

    @Override
    public void initPresenter() {
        presenter = new TelvedexRecordMinePresenter(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        RelativeLayout relFiltrate = view.findViewById(R.id.rel_filtrate);
        emptyView = view.findViewById(R.id.emptyView);
        // Registering here needs the matching unregister in onRelease, or the bus keeps delivering
        // events to a released fragment.
        EventBus.getDefault().register(this);
        // Read back from the arguments, so an instance the system re-creates asks for the same
        // record.
        recordId = getArguments() != null ? getArguments().getString("recordId") : recordId;
        presenter.telvedexRecordMineCommon(pageIndex, pageSize, recordId, true);
    }

    /**
     * Fragments re-created by the system use this no-argument constructor.
     */
    public TelvedexRecordFragment() {
    }

    public TelvedexRecordFragment(String recordId) {
        this.recordId = recordId;
        Bundle args = new Bundle();
        args.putString("recordId", recordId);
        setArguments(args);
    }

    @Override
    public void showRecords(List<TelvedexRecordMineDataEntity.DataDTO> data, int orderType, boolean hasMore) {
        this.hasMore = hasMore;
        // For example, a refresh with pageIndex 1 clears the list first. A load-more that returns
        // nothing at pageIndex 3 sets it back to 2, so the next load-more asks for page 3 again.
        if (pageIndex > 1) {
        } else {
            dataList.clear();
        }
        if (data.size() == 0) {
            if (pageIndex != 1) {
                pageIndex--;
            }
        }

        dataList.addAll(data);
        try {
            // Without a view, the data is still kept in dataList and appears on a later call that
            // finds the view.
            if (recyclerView == null) {
                return;
            }
            //LinearLayoutManager是系统提供的线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.instance);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            adapter = new SynthesizeRecordAdapter(dataList, new OnItemChildClickListener() {

                @Override
                public void onItemChildClick(Object object, int viewType, int tag, View itemView) {
                    TelvedexRecordMineDataEntity.DataDTO model = (TelvedexRecordMineDataEntity.DataDTO) object;

                }
            });
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The empty view appears only when the accumulated list, not just this page, has no
            // items.
            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }


    /**
     * Restarts from page 1, creating the presenter here if initPresenter has not run yet.
     */
    public void reload() {
        pageIndex = 1;
        if (presenter == null){
            presenter = new TelvedexRecordMinePresenter(this);
        }
        presenter.telvedexRecordMineCommon(pageIndex, pageSize,recordId,true);
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onRelease() {
        // Unregistering before detaching means no event can start a new request once the view is
        // detached.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    public void onMessage(String message) {
        showMessage(message);
    }

    @Override
    public void onRequestFailed(int code, String type, String reason) {
        // A failed load-more page is requested again next time.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showErrorMessage(reason);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(PelnoVelSynthesisRefreshBean fresh) {
        // A refresh event restarts paging from page 1, and showRecords then replaces the list.
        pageIndex = 1;
        presenter.telvedexRecordMineCommon(1, pageSize, recordId, true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(PelnoVelSynthesisActivity fresh) {
        if (hasMore) {
            pageIndex++;
            presenter.telvedexRecordMineCommon(pageIndex, pageSize, recordId, true);

        }
    }
}
