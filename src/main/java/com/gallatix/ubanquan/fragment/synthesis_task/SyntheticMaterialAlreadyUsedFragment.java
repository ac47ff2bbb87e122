/*
 * Shows the materials of one task that have the used status, in pages of six, with
 * pull-to-refresh, a load-more footer, a no-data view and a drop-down for choosing a copy.
 * initView reads the task number and the starting count from the arguments. It then asks one
 * presenter for the copy list, which comes back in showMaterialCopies, and the other for the first
 * page of materials, which comes back in showMaterials. onRefresh, onLoadMore and loadMaterials
 * share page and selectedNumber, so each request uses the current page and copy value. onClick
 * opens the popup and its two overlay views; they close either on an overlay tap or on a
 * SynthesizeRefreshEvent from the EventBus.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.listener.synthesis_task.AlreadyUsedClickListener;
import app.listener.synthesis_task.AlreadyUsedDismissListener;
import app.popup.SynthesizeMaterialPopup;
import app.popup.SynthesizeRefreshEvent;
import app.synthesis.provider.MaterialAdapter;
import app.ui.listener.OnItemChildClickListener;
import app.util.DensityUtils;
import app.client.main.mvp.view.synthesis.SynthesizeCopiesCallback;
import app.client.main.mvp.view.synthesis.SynthesizeMaterialCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.synthesis_task.SynthesizeMaterialEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisMaterialCopiesPresenter;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisMaterialPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 已使用
 */
public class SyntheticMaterialAlreadyUsedFragment extends BaseFragment implements
        SynthesizeCopiesCallback,
        SynthesizeMaterialCallback,
        SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener {

    @BindView(R.id.fragmentRlUnusedLayout)
    public SwipeMenuRecyclerView fragmentRlUnusedLayout;
    @BindView(R.id.fragmentRlAlreadyUsedRefresh)
    public SwipeRefreshLayout fragmentRlAlreadyUsedRefresh;
    @BindView(R.id.component_noData)
    public View componentNoData;

    @BindView(R.id.vMainTabDiv3)
    public View vMainTabDiv3;
    @BindView(R.id.vMainTabDiv4)
    public View vMainTabDiv4;

    @BindView(R.id.material_cl_select)
    public ConstraintLayout material_clSelect;
    @BindView(R.id.material_tv_selectNum)
    public TextView material_tvSelectNum;
    //选中副本名称
    @BindView(R.id.material_tv_selectTitle)
    public TextView material_tvSelectTitle;

    public MaterialAdapter adapter;
    /**
     * Null until initData points it at the adapter's own list. showMaterials and onRefresh change
     * that list in place, and while it is null showMaterials adds no rows.
     */
    public List<SynthesizeMateriaEntity> materials;
    public int page = 1;
    /**
     * Number of rows asked for per request.
     */
    public int pageSize = 6;

    public SynthesisMaterialPresenter materialPresenter;
    public SynthesisMaterialCopiesPresenter copiesPresenter;

    //任务编号
    public String setNo;
    public Long materialNum; //素材的总量

    /**
     * Entries offered by the popup: an all entry first, then the entries the server returned.
     */
    public List<SynthesizeMaterialCopiesEntity> copies;
    //要查询的副本数
    public Integer selectedNumber = null;
    /**
     * The entry marked as current in the popup; showMaterialCopies sets it to the all entry.
     */
    public SynthesizeMaterialCopiesEntity selectedCopy;

    /**
     * Non-null only while the drop-down is open. onClick creates it, and both close paths set it
     * back to null so the next tap builds a fresh popup.
     */
    public SynthesizeMaterialPopup popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragmentct_synthetic_alraedyused;
    }

    /**
     * Shows either the list or the no-data view, never both.
     */
    public final void setEmptyState(boolean isEmpty){
        //没有数据显示不同的界面
        fragmentRlUnusedLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy, so onFreshEvent can fire after the views
        // are unbound; it null-checks them for that reason.
        registerEventBus();
        copies =  new ArrayList<>();

        Bundle bundle = getArguments();

        if (bundle != null){
            setNo = bundle.getString("setNo"); //任务编号
            // getLong returns 0 when the key is absent, so the boxed value is never null here and
            // the header then reads 0.
            materialNum = bundle.getLong("MaterialNum"); //初始素材的总数
            if (materialNum != null && material_tvSelectNum != null)
                material_tvSelectNum.setText(getString(R.string.TitleTiem, materialNum));
        }

        fragmentRlAlreadyUsedRefresh.setOnRefreshListener(this);

        //添加加载更多一定要放在【adapter 设置之前，否则无效】
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        fragmentRlUnusedLayout.addFooterView(loadMoreView);
        fragmentRlUnusedLayout.setLoadMoreView(loadMoreView);
        fragmentRlUnusedLayout.setHasFixedSize(true);
        fragmentRlUnusedLayout.setAutoLoadMore(true);
        fragmentRlUnusedLayout.setNestedScrollingEnabled(false);
        fragmentRlUnusedLayout.setLoadMoreListener(this);

        // initData later takes this adapter's getData as materials, so the fragment and the
        // adapter share one list.
        adapter = new MaterialAdapter(materials, new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(Object item, int position, int viewId, View view) {
                SynthesizeMateriaEntity data = (SynthesizeMateriaEntity) item;
            }
        });
        fragmentRlUnusedLayout.setAdapter(adapter);
        fragmentRlUnusedLayout.setHasFixedSize(true);

        // Both requests use setNo from the arguments. The first page is asked for with a null
        // number, the same value selectedNumber starts with.
        copiesPresenter.loadMaterialCopies(setNo, true);
        loadMaterials(null);

    }

    @Override
    public void initPresenter() {
        materialPresenter = new SynthesisMaterialPresenter(this);
        copiesPresenter = new SynthesisMaterialCopiesPresenter(this);
    }

    /**
     * A rate of -1 or below leaves the header count unchanged. An empty first page switches to
     * the no-data view; an empty later page keeps the rows already shown.
     */
    @Override
    public void showMaterials(List<SynthesizeMateriaEntity> materials, int rate, boolean isCompleted) {

        if (material_tvSelectNum != null){
            if(rate > -1)
                material_tvSelectNum.setText(getString(R.string.TitleTiem, rate));
        }

        // The list passed in must not be null, since its size is read first. Page 1 replaces the
        // rows and later pages append: page 1 with 6 rows shows 6, and page 2 with 3 more shows 9.
        if(materials.size() > 0){ //显示
            setEmptyState(false);
            if (this.materials != null){
                if (page == 1) {
                    this.materials.clear();
                }
                this.materials.addAll(materials);
                adapter.notifyDataSetChanged();
            }
        }else if (page == 1) { // 显示空数据
            setEmptyState(true);
        }

        // The footer follows isCompleted; when it is false, the footer also shows the error text
        // with code 0.
        if(fragmentRlUnusedLayout != null)
            fragmentRlUnusedLayout.loadMoreFinish(!isCompleted, isCompleted);

        if (!isCompleted){
            //加载数据报错
            if(fragmentRlUnusedLayout != null)
                fragmentRlUnusedLayout.loadMoreError(0, BaseApplication.instance.getString(R.string.getError));
        }
    }

    @Override
    public void showMaterialCopies(List<SynthesizeMaterialCopiesEntity> entities) {

        //如果要展示的数据没有就直接不显示了
        if (copies != null) {
            // The old entries are dropped first, so a null or empty answer leaves the popup with
            // nothing to show, while the title and selectedCopy stay as they were.
            copies.clear();
            if (entities == null || entities.size() <= 0) {
                return;
            }

            //展示全部的
            SynthesizeMaterialCopiesEntity allEntity = new SynthesizeMaterialCopiesEntity();
            allEntity.setName(getString(R.string.Alllable));
            // The all entry carries a null number, the same value the first loadMaterials call
            // passes.
            allEntity.setNumber(null);
            copies.add(allEntity);

            //后台传过来的值
            for (SynthesizeMaterialCopiesEntity entity : entities){
                copies.add(entity);
            }

            //设置选中的文本
            material_tvSelectTitle.setText(copies.get(0).getName());
            selectedCopy = copies.get(0);
        }
    }

    @OnClick({R.id.material_cl_select, R.id.vMainTabDiv4})
    public void onClick(View v){
        // Only material_cl_select falls through to open the popup. The overlay tap closes it and
        // returns, and any other id just returns.
        switch (v.getId()){
            case R.id.material_cl_select: break;
            case R.id.vMainTabDiv4: //关闭 popup
                vMainTabDiv3.setVisibility(View.GONE);
                vMainTabDiv4.setVisibility(View.GONE);
                //置空
                if (popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return;
            default:
                return;
        }

        //创建 popup
        if (popupWindow == null) {
            popupWindow = new SynthesizeMaterialPopup(BaseApplication.instance,
                    copies,
                    selectedCopy,
                    new AlreadyUsedClickListener(this),
                    new AlreadyUsedDismissListener(this));
            popupWindow.showAsDropDown(material_clSelect);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vMainTabDiv3.getLayoutParams();
            //设置其高度
            DisplayMetrics dm = new DisplayMetrics();
            // The overlay height is the screen height minus DensityUtils.dp2px of 220; on a
            // 1920-pixel-high screen where that call gives 660, the overlay is 1260 pixels high.
            lp.height = BaseApplication.instance.getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(BaseApplication.instance, 220);
            vMainTabDiv3.setLayoutParams(lp);
            vMainTabDiv3.setVisibility(View.VISIBLE);
            vMainTabDiv4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void detachPresenter() {
            if(materialPresenter != null) materialPresenter.detachView();
            if(copiesPresenter != null) copiesPresenter.detachView();
    }

    @Override
    public void onRequestError(int errorCode, String url, String error) {

    }

    /**
     * 初始化 数据
     */
    @Override
    public void initData(){
        // initView has already made the adapter, so this is the list it shows.
        materials = adapter.getData();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SynthesizeRefreshEvent event){
        if (vMainTabDiv3 != null)vMainTabDiv3.setVisibility(View.GONE);
        if (vMainTabDiv4 != null)vMainTabDiv4.setVisibility(View.GONE);
        //置空
        if (popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 请求素材
     * @param number 可用的素材的要选择的
     */
    public final void loadMaterials(Integer number) {
        // Sends the current page with the used status, and passes number through as the copy
        // value.
        materialPresenter.loadMaterials(this.page, pageSize, setNo, SynthesizeMaterialEnum.USED.getStatus(), number, true);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh() {
        if (fragmentRlAlreadyUsedRefresh != null)
            fragmentRlAlreadyUsedRefresh.setRefreshing(false);
        // The list is emptied before the request so old rows disappear at once; page 1 then makes
        // showMaterials replace the rows rather than append.
        if (materials != null) materials.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        page = 1;
        loadMaterials(selectedNumber);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so loadMaterials asks for the next page with the same
        // selectedNumber.
        ++page;
        loadMaterials(selectedNumber);
    }

}
