/*
 * Shows a paged list of the unused synthesis materials for one set, with pull-to-refresh,
 * automatic load-more, a popup for choosing a copy, and navigation on item taps. initView reads
 * the set number from the fragment arguments, sets up the list, and then makes two requests: one
 * to the copies presenter and one to the materials presenter. Each presenter answers through
 * showMaterialCopies or showMaterials. The fragment and the adapter share one list of materials,
 * and pageNum decides whether a response replaces that list or is appended to it. The selector
 * popup is opened by onClick and closed either by tapping the overlay or by a
 * SynthesizeRefreshEvent received through EventBus.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;
import app.synthesis.provider.SynthesisMaterialAdapter;
import app.base.BaseFragment;
import app.client.main.mvp.view.synthesis.SynthesizeMaterialCallback;
import app.popup.SynthesizeMaterialPopup;
import app.popup.SynthesizeRefreshEvent;
import app.client.main.mvp.view.synthesis.SynthesizeCopiesCallback;
import app.listener.synthesis_task.UnusedClickListener;
import app.listener.synthesis_task.UnusedDismissListener;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTActivity;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTVideoActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.synthesis_task.SynthesizeMaterialEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisMaterialCopiesPresenter;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisMaterialPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合成任务（未使用）
 */
public class SyntheticMaterialUnusedFragment extends BaseFragment implements SynthesizeCopiesCallback, SynthesizeMaterialCallback, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {

    /**
     * The binding class fills these fields from the layout and sets them back to null in unbind,
     * which is why several methods check them for null before use.
     */
    @BindView(R.id.fragment_rl_unused_layout)
    public SwipeMenuRecyclerView fragmentRlUnusedLayout;
    @BindView(R.id.fragment_rl_already_used_refresh)
    public SwipeRefreshLayout fragmentRlAlreadyUsedRefresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.material_tv_select_num)
    public TextView material_tvSelectNum;
    @BindView(R.id.material_tv_select_title)
    public TextView material_tvSelectTitle;
    @BindView(R.id.v_main_tab_div_3)
    public View vMainTabDiv3;
    @BindView(R.id.v_main_tab_div_4)
    public View vMainTabDiv4;

    @BindView(R.id.material_cl_select)
    public ConstraintLayout material_clSelect;

    /**
     * Read from the "setNo" argument and passed to both presenters on every request.
     */
    public String setNo;
    /**
     * Bundle.getLong returns 0 for a missing key, and the result is autoboxed, so this field is
     * never null once it has been read.
     */
    public Long materialNum;
    /**
     * Non-null only while the popup is showing, so repeated taps on the selector do not stack
     * popups.
     */
    public SynthesizeMaterialPopup selectPopup;

    // 请求下标
    public int pageNum = 1;
    // 默认6个Item
    public int pageSize = 6;
    // 筛选条件
    public Integer filterType = null;

    /**
     * Created in initView with an item listener that routes a tapped entry either to auction
     * detail or to preview.
     */
    public SynthesisMaterialAdapter adapter;
    /**
     * After initData this is the adapter's own list, so clearing it or adding to it changes what
     * the list shows once notifyDataSetChanged runs.
     */
    public List<SynthesizeMateriaEntity> materialEntities;
    public SynthesisMaterialCopiesPresenter copiesPresenter;

    /**
     * Options for the selector popup: a leading entry with a null number followed by the copies
     * from the server, as built by showMaterialCopies.
     */
    public List<SynthesizeMaterialCopiesEntity> copies;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_synthesis_material_unused;
    }

    @Override
    public void initData() {
        // initView has already made the adapter, so this is the list it shows.
        materialEntities = adapter.getData();
    }

    /**
     * Registers for EventBus first so onFreshEvent can receive events, and creates copies before
     * any response can fill it. It relies on initPresenter having already set both presenters,
     * because both are called at the end.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        registerEventBus();

        copies = new ArrayList<>();

        // 获取绑定信息
        Bundle intent = getArguments();
        if (intent != null) {
            setNo = intent.getString("setNo");
            // With no "MaterialNum" argument this shows 0 until showMaterials replaces it with the
            // server total.
            materialNum = intent.getLong("MaterialNum");
            if (materialNum != null && material_tvSelectNum != null){
                material_tvSelectNum.setText(getString(R.string.material_select_num,materialNum));
            }
        }

        // 设置刷新监听
        fragmentRlAlreadyUsedRefresh.setOnRefreshListener(this);
        // 增加加载更多样式
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(BaseApplication.instance);
        // The same view is both the footer and the load-more view, so the loading and end states
        // appear at the bottom of the list.
        fragmentRlUnusedLayout.addFooterView(myLoadMoreView);
        fragmentRlUnusedLayout.setLoadMoreView(myLoadMoreView);
        fragmentRlUnusedLayout.setHasFixedSize(true);
        fragmentRlUnusedLayout.setAutoLoadMore(true);
        fragmentRlUnusedLayout.setNestedScrollingEnabled(false);
        fragmentRlUnusedLayout.setLoadMoreListener(this);
        // Entries with an auction number open the auction detail with request code 10021. Entries
        // without one go to openPreview. A null entry is ignored.
        this.adapter = new SynthesisMaterialAdapter(materialEntities, new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(Object o, int vId, int position, View view) {
                SynthesizeMateriaEntity entity = (SynthesizeMateriaEntity) o;
                if(null != entity) {
                    if(entity.getAuctionNo() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getAuctionNo());
                        bundle.putString("auction_detail_activity_type",
                                "SyntheticMaterialUnusedFragment");
                        openActivity(bundle, AuctionDetailNewActivity.class, 10021);
                    } else {
                        openPreview(SyntheticMaterialUnusedFragment.this, entity);
                    }
                }
            }
        });
        fragmentRlUnusedLayout.setAdapter(adapter);
        fragmentRlUnusedLayout.setHasFixedSize(true);

        // Both requests use setNo. The materials request asks for page 1 with no filter, and its
        // result arrives later in showMaterials.
        copiesPresenter.loadMaterialCopies(setNo, true);
        loadData(null);
    }

    /**
     * Each presenter is null-checked, so this does nothing for one that was never created.
     */
    @Override
    public void detachPresenters() {
        if (copiesPresenter != null) {
            copiesPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 显示/隐藏无数据状态
     * */
    public final void showEmptyState(boolean show) {
        // The list and the no-data view are toggled in opposite directions, so exactly one of them
        // is visible.
        fragmentRlUnusedLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public SynthesisMaterialPresenter presenter;
    @Override
    public void initPresenter() {
        // Both presenters receive this fragment as their callback.
        this.presenter = new SynthesisMaterialPresenter(this);
        this.copiesPresenter = new SynthesisMaterialCopiesPresenter(this);
    }

    /**
     * Always asks for UNUSED materials using the current pageNum and pageSize (6). The filter is
     * passed through unchanged.
     */
    public final void loadData(Integer filterType){
        this.presenter.loadMaterials(pageNum, pageSize, setNo, SynthesizeMaterialEnum.UNUSED.getStatus(), filterType,true);
    }

    /**
     * When pageNum is 1 the list is cleared before the new entries are added. For example, a
     * refresh that returns 6 items gives a list of exactly those 6. If page 2 comes back empty
     * while 6 items are shown, the list stays as it is and the no-data view stays hidden. If page
     * 1 comes back empty, the no-data view is shown.
     */
    @Override
    public void showMaterials(List<SynthesizeMateriaEntity> entities, int total, boolean canLoadMore) {
        // A negative total leaves the count label unchanged.
        if(null != material_tvSelectNum && total > -1){
            material_tvSelectNum.setText(getString(R.string.material_select_num,total));
        }
        if (pageNum == 1){
            this.materialEntities.clear();
            this.adapter.notifyDataSetChanged();
        }

        if(entities.size() > 0){
            showEmptyState(false);
            this.materialEntities.addAll(entities);
            this.adapter.notifyDataSetChanged();
        } else if (this.materialEntities.isEmpty()) {
            showEmptyState(true);
        }
        if (fragmentRlUnusedLayout != null) {
            // Ends the load-more spinner. When no more data remains, the footer is then switched
            // to the end message below.
            fragmentRlUnusedLayout.loadMoreFinish(!canLoadMore, canLoadMore);
        }

        // 强制设置没有更多数据状态
        if (!canLoadMore) {
            if (fragmentRlUnusedLayout != null) {
                // Uses the error state with code 0 so the footer shows the material_load_end text.
                fragmentRlUnusedLayout.loadMoreError(0,
                        BaseApplication.instance.getString(R.string.material_load_end));
            }
        }
    }

    /**
     * Replaces the options in place. A null or empty response leaves the list empty and does not
     * change the title or selectedCopy. For example, 3 copies from the server produce 4 options,
     * and the prepended entry at index 0 becomes the selection.
     */
    @Override
    public void showMaterialCopies(List<SynthesizeMaterialCopiesEntity> copies) {
        if(null != this.copies){
            this.copies.clear();
            if(copies != null && copies.size() > 0){
                SynthesizeMaterialCopiesEntity entity = new SynthesizeMaterialCopiesEntity();
                entity.setName(getString(R.string.material_select_other));
                entity.setNumber(null);
                this.copies.add(entity);

                this.copies.addAll(copies);

                // The title and the selection always come from the prepended entry, never from a
                // server copy.
                material_tvSelectTitle.setText(this.copies.get(0).getName());
                selectedCopy = this.copies.get(0);
            }
        }
    }

    /**
     * The request callbacks make no UI changes. The refresh spinner has already been hidden in
     * onRefresh.
     */
    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onRequestFailed(String msg) {
    }

    @Override
    public void onRequestError(int code, String msg, String errMsg) {
    }

    /**
     * Dispatches on the entry's file type, but only when a cover exists; otherwise it shows a
     * toast and reports the entry. Type 0 is treated as an image. Image and video types open a
     * preview activity with the cover as "hash".
     */
    public static void openPreview(SyntheticMaterialUnusedFragment fragment, SynthesizeMateriaEntity entity){
        if(!TextUtils.isEmpty(entity.getCoverImg())){
            if(SupFileTypeEnum.IMAGE.getStatusCode() == entity.getSupFileType() || entity.getSupFileType() == 0){
                Bundle bundle = new Bundle();
                bundle.putString("hash", entity.getCoverImg());
                bundle.putString("hint_nfg_isVisible", "");
                fragment.openActivity(bundle, PreviewNFTActivity.class, -1);
            }else if(SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType()){
                // For audio no activity is opened here. The entry is posted as a sticky event, and
                // only when its name, first frame and cover are all present.
                if(!TextUtils.isEmpty(entity.getName()) && !TextUtils.isEmpty(entity.getFirstFrame()) && !TextUtils.isEmpty(entity.getCoverImg())){
                    // Because the event is sticky, a subscriber that registers later still
                    // receives the entry.
                    EventBus.getDefault().postSticky(entity);
                }else{
                    fragment.showToast(fragment.getString(R.string.material_preview_error));
                    AppUtils.reportException("【数据异常-NFTList-预览】"+entity.toString(), null);
                }
            }else if(SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()){
                Bundle bundle = new Bundle();
                bundle.putString("hash", entity.getCoverImg());
                fragment.openActivity(bundle, PreviewNFTVideoActivity.class, -1);
            }else{
                fragment.showToast(fragment.getString(R.string.upload_file_type_error));
            }
        }else{
            fragment.showToast(fragment.getString(R.string.material_preview_error));
            AppUtils.reportException("【数据异常-资产列表-预览】"+entity.toString(), null);
        }
    }

    /**
     * Null until showMaterialCopies runs, and passed to the popup as its current selection.
     */
    public SynthesizeMaterialCopiesEntity selectedCopy;
    /**
     * The selector opens the popup once, below material_clSelect, and shows both overlay views.
     * Tapping vMainTabDiv4 hides the overlays and drops the popup so the next tap on the selector
     * builds a new one.
     */
    @OnClick({R.id.material_cl_select, R.id.v_main_tab_div_4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.material_cl_select:
                if(selectPopup == null){
                    selectPopup = new SynthesizeMaterialPopup(BaseApplication.instance, copies, selectedCopy, new UnusedClickListener(this), new UnusedDismissListener(this));
                    selectPopup.showAsDropDown(material_clSelect);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vMainTabDiv3.getLayoutParams();
                    DisplayMetrics dm = new DisplayMetrics();
                    dm = BaseApplication.instance.getResources().getDisplayMetrics();
                    // The overlay height is the screen height in pixels minus
                    // DensityUtils.dpToPx(..., 220).
                    params.height = dm.heightPixels - DensityUtils.dpToPx(BaseApplication.instance, 220);
                    vMainTabDiv3.setLayoutParams(params);
                    vMainTabDiv3.setVisibility(View.VISIBLE);
                    vMainTabDiv4.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.v_main_tab_div_4:
                vMainTabDiv3.setVisibility(View.GONE);
                vMainTabDiv4.setVisibility(View.GONE);
                if(selectPopup != null){
                    selectPopup.dismiss();
                    selectPopup = null;
                }
                break;
        }
    }

    /**
     * Performs the same teardown as tapping vMainTabDiv4. The null checks are needed because
     * unbind may already have cleared these views while the fragment is still registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SynthesizeRefreshEvent event) {
        if(vMainTabDiv3 != null){
            vMainTabDiv3.setVisibility(View.GONE);
        }
        if(vMainTabDiv4 != null){
            vMainTabDiv4.setVisibility(View.GONE);
        }
        if(selectPopup != null){
            selectPopup.dismiss();
            selectPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView.
        unregisterEventBus();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request so that showMaterials appends the result
        // instead of replacing the list. The current filterType is kept.
        pageNum ++;
        loadData(this.filterType);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than when the response arrives.
        if(fragmentRlAlreadyUsedRefresh != null){
            fragmentRlAlreadyUsedRefresh.setRefreshing(false);
        }
        // The list is cleared here only if it was already on page 1. Otherwise showMaterials
        // clears it when page 1 returns, because pageNum is reset just below.
        if (pageNum == 1){
            if(this.materialEntities != null)
                this.materialEntities.clear();
        }
        if(this.adapter != null)
            this.adapter.notifyDataSetChanged();

        pageNum = 1;
        loadData(this.filterType);
    }
}
