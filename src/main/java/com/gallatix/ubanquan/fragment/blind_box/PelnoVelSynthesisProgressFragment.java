/*
 * Shows the progress list of one synthesis. initView registers with EventBus and asks
 * TelvedexDetailPresenter for the detail of synthesisId, and showTelvedexDetail builds a
 * SynthesizeDetailAdapter over the returned segment list. Tapping a segment that holds fragments
 * opens MySnthesisActivitySelectDialog. ChipDialogBean events then patch the segment at the given
 * index in place, while PelnoVelSynthesisRefreshBean events reload the whole detail. onRelease
 * unregisters from EventBus and detaches the presenter.
 */
package com.gallatix.ubanquan.fragment.blind_box;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.listener.OnItemChildClickListener;
import app.synthesis.adapter.SynthesizeDetailAdapter;
import app.base.BaseFragment;
import app.telvedex.view.TelvedexDetailView;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.dialog.my_synthesis.MySnthesisActivitySelectDialog;
import com.gallatix.ubanquan.network.entity.my_sybthetize.PelnoVelSynthesisRefreshBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.ChipDialogBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;
import com.gallatix.ubanquan.network.presenter.my_synthesis.TelvedexDetailPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合成进度
 */
public class PelnoVelSynthesisProgressFragment extends BaseFragment implements TelvedexDetailView {
    /**
     * The ViewBinding class sets this after inflation and nulls it in unbind, so it is null
     * outside that window; showTelvedexDetail checks it before setting the layout manager.
     */
    @BindView(R.id.fragment_src_synthesis_progress) public SwipeMenuRecyclerView fragmentSrcSynthesisProgress;
    /**
     * 合成id
     */
    public String synthesisId;
    /**
     * 合成所有详情界面信息
     */
    public TelvedexDetailPresenter presenter;
    public SynthesizeDetailAdapter adapter;
    /**
     * The adapter built in showTelvedexDetail shares this list; onFreshEvent edits entries in
     * place by index and redraws only that row.
     */
    public List<TelvedexDetailDataEntity.DataDTO.SegmentListDTO> segmentList;

    @Override public int getLayoutId() {
        return R.layout.fragment_src_synthesis_progress;
    }

    /**
     * Stores the id both in the field and in the arguments bundle, and initView prefers the
     * bundle.
     */
    public PelnoVelSynthesisProgressFragment(String synthesisId) {
        this.synthesisId = synthesisId;
        Bundle args = new Bundle();
        args.putString("synthesisId", synthesisId);
        setArguments(args);
    }

    /**
     * The framework calls this public no-arg constructor when it re-creates the fragment;
     * synthesisId is then restored from the arguments.
     */
    public PelnoVelSynthesisProgressFragment() {
    }

    @Override public void initPresenter() {
        presenter = new TelvedexDetailPresenter(this);
    }

    @Override public void initView(View inflate, Bundle savedInstanceState) {
        // Registration comes before the first request, so ChipDialogBean and refresh events are
        // received while the detail loads.
        EventBus.getDefault().register(this);
        // Read back from the arguments, so an instance the system re-creates shows the same
        // synthesis.
        synthesisId = getArguments() != null ? getArguments().getString("synthesisId") : synthesisId;
        presenter.getDetail(synthesisId, true);
    }

    @Override public void onRelease() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override public void showMessage(String msg) {
        showTip(msg);
    }

    // TelvedexDetailPresenter reports its failures as onRequestFailed
    @Override public void onRequestFailed(int code, String tag, String msg) { showError(code, tag, msg); }

    @Override public void showError(int code, String tag, String msg) {
        showToast(msg);
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {
        dismissLoading();
    }

    /**
     * 合成详情
     *
     * @param data
     */
    @Override public void showTelvedexDetail(TelvedexDetailDataEntity.DataDTO data) {
        if (data != null) {
            if (data.getSegmentList() != null) {
                // A response without a segment list keeps the previous segmentList, which is still
                // null on a first load, and the adapter below is rebuilt over it anyway.
                segmentList = data.getSegmentList();
            }
            adapter = new SynthesizeDetailAdapter(segmentList, new OnItemChildClickListener() {
                @Override public void onItemChildClick(Object adaptData, int itemType, int pos, View view) {
                    TelvedexDetailDataEntity.DataDTO.SegmentListDTO item = (TelvedexDetailDataEntity.DataDTO.SegmentListDTO) adaptData;
                    // A segment holding fragments opens the selection screen only when it has a
                    // fragment number. A segment with no fragments finishes the host activity and
                    // posts a sticky event, which EventBus also delivers to subscribers that
                    // register later.
                    if (item.getFragmentNum() > 0) {
                        if (item.getFragment() != null && item.getFragment().getFragmentNumber() != null) {
                            openSelectDialog(PelnoVelSynthesisProgressFragment.this, item.getFragment().getFragmentNumber(), item.getSegmentNo(), pos);
                        }
                    } else {
                        getActivity().finish();
                        EventBus.getDefault().postSticky(new PelnoVelSynthesisProgressFragment(null));
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.instance);
            if (fragmentSrcSynthesisProgress != null) {
                fragmentSrcSynthesisProgress.setLayoutManager(linearLayoutManager);
                fragmentSrcSynthesisProgress.setNestedScrollingEnabled(false);
            }
            fragmentSrcSynthesisProgress.setAdapter(adapter);

        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        presenter.getDetail(synthesisId, true);
    }

    /**
     * 筛选数据
     */

    public static void openSelectDialog(PelnoVelSynthesisProgressFragment fragment, String fragmentNumber, String segmentNo, int index) {
        Bundle extras = new Bundle();
        extras.putString("numberIndex", fragmentNumber);
        extras.putString("segmentNo", segmentNo);
        extras.putInt("position", index);
        fragment.openActivity(extras, MySnthesisActivitySelectDialog.class, -1);
    }

    /**
     * 监听适配器点击之后返回的数据，刷新本地数据
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(final ChipDialogBean bean) {
        if (bean != null) {
            int i = bean.getIndex();
            // bean.getIndex() must be a valid segmentList index, or get throws
            // IndexOutOfBoundsException.
            TelvedexDetailDataEntity.DataDTO.SegmentListDTO segmentListDTO = segmentList.get(i);
            segmentListDTO.setCoverImg(bean.getCoverImg());
            TelvedexDetailDataEntity.DataDTO.SegmentListDTO.FragmentDTO fragment = segmentListDTO.getFragment();
            if (fragment != null) {
                // An existing fragment takes the new number, and a null number is stored as an
                // empty string. A segment without a fragment gets a new FragmentDTO only when the
                // number is non-null. Example: a null number on a segment that holds a fragment
                // leaves that fragment with number "".
                String fragmentNumber = bean.getFragmentNumber() == null ? "" : bean.getFragmentNumber();
                fragment.setFragmentNumber(fragmentNumber);
                segmentListDTO.setFragment(fragment);
            } else {
                if (bean.getFragmentNumber() != null) {
                    fragment = new TelvedexDetailDataEntity.DataDTO.SegmentListDTO.FragmentDTO();
                    fragment.setFragmentNumber(bean.getFragmentNumber());
                    segmentListDTO.setFragment(fragment);
                }
            }
            segmentList.set(i, segmentListDTO);
            adapter.notifyItemChanged(i);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onFreshEvent(final PelnoVelSynthesisRefreshBean bean) {
        // A refresh event reloads the whole detail, which replaces the adapter.
        presenter.getDetail(synthesisId, true);
    }
}
