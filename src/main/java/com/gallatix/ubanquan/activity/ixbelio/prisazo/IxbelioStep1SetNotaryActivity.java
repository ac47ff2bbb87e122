/*
 * Runs the first step of the notarization flow, where the user picks a notary office for the
 * evidence package given as the packageId extra. It loads a paged list of offices into notaryList
 * and asks the location client for one fix. When the fix lacks province, city or district names,
 * it asks for a reverse geocode of the coordinates. Once all three names are known, it asks for
 * the nearby offices, and the first one is shown in the header row. The user's chosen office is
 * highlighted in the header row and flagged in the list, matched by id. Submit sends the flagged
 * office id, onNotaryIdLoaded posts a generateIxbelio request, and showIxbelioId opens step two
 * with request code 10009; a RESULT_OK from step two is passed on before this screen finishes.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notary.select.NotarySelectAdapter;
import app.base.BaseActivity;
import app.business.main.utils.login.LoginStore;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.request.GenerateIxbelioIdCallback;
import app.notary.callback.NotaryOrganizationListCallback;
import app.callback.base.ServiceHolder;
import app.address.view.AddressView;
import app.ixbelio.presenter.IxbelioIdView;
import app.client.main.mvp.view.notary.NotaryListCallback;
import app.client.main.mvp.view.notary.NotarySelectedCallback;
import app.ixbelio.listeners.EmptyDismissListener;
import app.ixbelio.listeners.LocationStartListener;
import app.ixbelio.listeners.NotarySelectClickListener;
import app.util.click.ClickThrottle;
import app.util.RequestUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.notarization.notarize.IxbelioStep2SetNotariorActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;
import com.gallatix.ubanquan.network.presenter.amap.RegeoCodePresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.GenerateIxbelioIdPresenter;
import com.gallatix.ubanquan.network.presenter.notary.MySelectNotaryPresenter;
import com.gallatix.ubanquan.network.presenter.notary.NotaryOrganizationListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公证的第一步《 设置公证处 》
 */
public class IxbelioStep1SetNotaryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, NotaryListCallback, AddressView, NotarySelectedCallback, IxbelioIdView {
    /**
     * Filled by IxbelioStep1SetNotaryActivity_ViewBinding and set back to null by its unbind,
     * which is why several methods check these views for null before use.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.iv_component_action_bar_right_image_menu)
    public ImageView ivComponentActionBarRightImageMenu;
    @BindView(R.id.local_notary_icon)
    public ImageView localNotaryIcon;
    @BindView(R.id.local_notary_name)
    public TextView localNotaryName;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    //防止快速点击
    public ClickThrottle clickGuard;
    //经纬度
    public double longitude = -200;
    /**
     * Both coordinates start at -200, outside any valid latitude or longitude, and are overwritten
     * by the first successful fix; the three names start empty so a fix or a geocode result can
     * fill them.
     */
    public double latitude = -200;
    public String province = "";
    public String city = "";
    public String district = "";
    //定位客户端
    public AMapLocationClient locationClient = null;
    //定位参数
    public AMapLocationClientOption locationOption = null;

    /**
     * 高德定位的监听器
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is a successful fix. Both branches stop the client, so it is stopped
            // after its first result, good or bad, instead of repeating at the 2000 ms interval
            // set in initData.
            if (amapLocation.getErrorCode() == 0) {
                //停止定位
                if (locationClient != null)
                    locationClient.stopLocation();
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                // Names already present, for example from an earlier reverse geocode, are kept;
                // only empty ones take the values of this fix.
                if (TextUtils.isEmpty(province)) {
                    province = amapLocation.getProvince();
                }
                if (TextUtils.isEmpty(city)) {
                    city = amapLocation.getCity();
                }
                if (TextUtils.isEmpty(district)) {
                    district = amapLocation.getDistrict();
                }
                // Example: a fix with province and city but an empty district sends reverseGeocode
                // with the stored coordinates; with all three filled, the nearby-office request is
                // sent directly.
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                    regeoCodePresenter.reverseGeocode(longitude, latitude);
                } else {
                    organizationListPresenter.getNearbyNotaryList(province, city, district, latitude, longitude, false);
                }
            } else {
                //停止定位
                if (locationClient != null)
                    locationClient.stopLocation();
            }
        }
    };
    public NotarySelectAdapter notaryAdapter;
    /**
     * Shared with the adapter created in initData, so every change to it must be followed by
     * notifyDataSetChanged. The selected office is whichever entry has its selected flag set; no
     * index is stored.
     */
    public List<MySelectNotaryEntity> notaryList=new ArrayList<>();
    /**
     * localNotary is the first entry of the last nearby list shown in the header row;
     * selectedNotary is the office last passed to onNotarySelected. The two are compared by id to
     * decide the header highlight.
     */
    public MySelectNotaryEntity localNotary;
    public MySelectNotaryEntity selectedNotary;
    /**
     * Read from the packageId extra and passed on to generateIxbelio and to step two.
     */
    public String packageNo;
    public GenerateIxbelioIdPresenter ixbelioIdPresenter;
    //获取所有公证处的列表
    public NotaryOrganizationListPresenter organizationListPresenter;
    //请求当前所在地址的presenter
    public RegeoCodePresenter regeoCodePresenter;
    public MySelectNotaryPresenter mySelectNotaryPresenter;

    /**
     * pageIndex is 1-based; while it is 1, the next appendNotaryList replaces the list instead of
     * adding to it.
     */
    public int pageSize=10;
    public int pageIndex=1;

    @Override
    public void initView() {
        //初始化presenter
        organizationListPresenter = new NotaryOrganizationListPresenter(this);
        regeoCodePresenter = new RegeoCodePresenter(this);
        mySelectNotaryPresenter=new MySelectNotaryPresenter(this);
        //生成公证ID
        ixbelioIdPresenter=new GenerateIxbelioIdPresenter(this);
    }

    @Override
    public void initParams() {
        //设置顶栏是否为暗色模式
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_step1_set_notary;
    }

    @Override
    public void releaseResources() {
        if (organizationListPresenter != null) {
            organizationListPresenter.detachView();
        }
        if (regeoCodePresenter != null) {
            regeoCodePresenter.detachView();
        }
        if (mySelectNotaryPresenter != null) {
            mySelectNotaryPresenter.detachView();
        }
        if(ixbelioIdPresenter!=null){
            ixbelioIdPresenter.detachView();
        }
        if (locationClient != null) {
            //销毁定位客户端
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_set_notary);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if(ivComponentActionBarRightImageMenu!=null){
            ivComponentActionBarRightImageMenu.setImageResource(R.drawable.icon_tips_circle_blue);
            ivComponentActionBarRightImageMenu.setVisibility(View.VISIBLE);
        }
        packageNo=getIntent().getStringExtra("packageId");
        getIntent().getLongExtra("ixbelioId",-1);
        // Without a package number the screen shows a toast and finishes.
        if(TextUtils.isEmpty(packageNo)){
            showToast3(getString(R.string.toast_lack_param));
            finish();
        }
        //获取定位对象实例
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //声明AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //启用缓存定位
        locationOption.setLocationCacheEnable(true);
        //开启wifi扫描
        locationOption.setWifiScan(true);
        //返回地址信息
        locationOption.setNeedAddress(true);
        //持续定位
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        //设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);
        //不优先使用GPS
        locationOption.setGpsFirst(false);
        //不使用传感器
        locationOption.setSensorEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //定位协议为https
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //逆地理信息使用默认语言
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // Nothing in this method starts the client; the outcome of the location permission request
        // goes to LocationStartListener, and a dismissal goes to EmptyDismissListener.
        PermissionRequest request = new PermissionRequest();
        request.permissionCallback = new LocationStartListener(this);
        request.dismissListener = new EmptyDismissListener(this);
        request.request(this, PermissionType.TYPE_LOCATION);
        if (srlFresh != null) {
            //设置下拉刷新监听
            srlFresh.setOnRefreshListener(this);
        }
        if (smrvListView != null) {
            MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);

            //添加尾布局
            smrvListView.addFooterView(myLoadMoreView);
            //设置加载更多的视图
            smrvListView.setLoadMoreView(myLoadMoreView);
            //列表项大小固定
            smrvListView.setHasFixedSize(true);
            //滑到底部自动加载更多
            smrvListView.setAutoLoadMore(true);
            //为列表创建一个线性的布局管理器
            smrvListView.setLayoutManager(new LinearLayoutManager(this));
            //禁用嵌套滚动
            smrvListView.setNestedScrollingEnabled(false);
            smrvListView.setLoadMoreListener(this);
        }

        // Created once with notaryList and a click listener bound to this activity, so later list
        // changes only need notifyDataSetChanged.
        if(notaryAdapter==null){
            notaryAdapter = new NotarySelectAdapter(notaryList,new NotarySelectClickListener(this));
            smrvListView.setAdapter(notaryAdapter);
        }
        //初始显示无数据
        setEmptyState(true);
        // The list stays hidden behind the empty view until appendNotaryList reports data. Page 1
        // is requested so that the first result replaces the list.
        pageIndex=1;
        organizationListPresenter.getNotaryOrganizationList(pageSize,pageIndex,true);
    }

    /**
     * Handles submit, help and back taps. The throttle is created on the first tap, and a tap it
     * rejects does nothing at all, including back.
     */
    @OnClick({R.id.login_tv_submit, R.id.iv_component_action_bar_right_image_menu,R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        //避免快速点击导致的错误
        if(clickGuard==null){
            clickGuard=new ClickThrottle();
        }
        if(!clickGuard.isClickAllowed()){
            return;
        }
        switch (view.getId()) {
            //点击了返回箭头
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            //点击了提交按钮
            case R.id.login_tv_submit:
                // Submit needs a flagged entry in notaryList; an office shown only in the header
                // row does not count, because getSelectedNotary reads only the list.
                MySelectNotaryEntity selectNotary=getSelectedNotary();
                if(selectNotary!=null){
                    //设置选中的公证处
                    NotaryOrganizationListPresenter presenter=organizationListPresenter;
                    long notaryId=selectNotary.getId();
                    ServiceHolder serviceHolder=presenter.serviceHolder;
                    LoginEntity loginEntity=LoginStore.getLoginEntity(BaseApplication.appContext);
                    // Sends setupNotaryOffice with the selected id through the list presenter's
                    // service. The token is an empty string when no login is stored, and the
                    // callback gets the request path with the id appended, e.g.
                    // .../office/setup/42 for id 42.
                    presenter.subscribe(serviceHolder.service.setupNotaryOffice("application/json;charset=UTF-8", "Android", Build.MODEL,
                            RequestUtils.getAppVersion(BaseApplication.appContext), loginEntity!=null?loginEntity.getToken():"", notaryId),
                            new NotaryOrganizationListCallback(presenter, presenter.getView(), true, "",
                                    "/api/oppreservation/user/notary/office/setup/"+notaryId, notaryId));
                }else{
                    showToast3(getString(R.string.toast_must_set_notary_office));
                }
                break;
            //点击了帮助按钮
            case R.id.iv_component_action_bar_right_image_menu:
                navigateTo(null,IxbelioStep1SetNotaryHelpActivity.class,-1);
                break;
            default:
                break;
        }
    }


    /**
     * Asks for the user's chosen office with true, where appendNotaryList later makes the same
     * call with false.
     */
    @Override
    public void lazyLoad() {
        //在开启页面的时候先请求一次，获取一次我选择的预备公证处
        if(mySelectNotaryPresenter!=null){
            mySelectNotaryPresenter.getMySelectedNotary(true);
        }
    }

    @Override
    public void showLoadingMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    // GenerateIxbelioIdCallback and NotaryOrganizationListCallback report their failures as onRequestError
    @Override
    public void onRequestError(int errCode, String className, String message) { onFailed(errCode, className, message); }

    // RegeoCodePresenter and the notary presenters report their failures as showError
    @Override
    public void showError(int errCode, String className, String message) {
        // A failed load-more of the notary list (10014) steps the page back.
        if (errCode == 10014 && pageIndex > 1) {
            // Example: onLoadMore raised pageIndex from 2 to 3 and page 3 fails with 10014, so
            // pageIndex goes back to 2 and the next load-more asks for page 3 again. A failure
            // while on page 1 changes nothing.
            pageIndex--;
            smrvListView.loadMoreError(errCode, message);
        }
        onFailed(errCode, className, message);
    }

    @Override
    public void onFailed(int errCode, String className, String message) {
        // Every error is shown as a toast except code 10017, which stays silent.
        if (errCode != 10017){
            showToast3(message);
        }
    }

    /**
     * 刷新界面
     */
    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when data arrives; setting pageIndex to 1
        // makes appendNotaryList clear the old entries before adding the new page.
        if(srlFresh!=null) {
            srlFresh.setRefreshing(false);
        }
        pageIndex=1;
        organizationListPresenter.getNotaryOrganizationList(pageSize,pageIndex,true);
    }

    /**
     * This runs only while a name is still missing. It overwrites all three names from the
     * response. If any is still empty, the header row shows the locate-failed text.
     */
    @Override
    public void showAddress(RegeoCodeEntity entity) {
        //如果当前页面中已经有解析好的数据了，就不用追加获取当前地点的文字数据
        if(TextUtils.isEmpty(province)||TextUtils.isEmpty(city)||TextUtils.isEmpty(district)){
            //判空
            if (entity.getAddressComponent() != null) {
                //拼接格式化地址信息
                StringBuilder address = new StringBuilder();
                address.append(entity.getAddressComponent().getProvince())
                        .append(entity.getAddressComponent().getCity())
                        .append(entity.getAddressComponent().getDistrict())
                        .append(entity.getAddressComponent().getTownship());
                //追加街道和门牌号
                if (entity.getAddressComponent().getStreetNumber() != null) {
                    address.append(entity.getAddressComponent().getStreetNumber().getStreet())
                            .append(entity.getAddressComponent().getStreetNumber().getNumber());
                }
                // When the entity has no addressComponent, none of this runs and the header row
                // keeps its current text.
                province=entity.getAddressComponent().getProvince();
                city=entity.getAddressComponent().getCity();
                district=entity.getAddressComponent().getDistrict();
                if(TextUtils.isEmpty(province)||TextUtils.isEmpty(city)||TextUtils.isEmpty(district)){
                    updateLocalNotary(null,false);
                }else{
                    // Reuses the coordinates stored by the location listener, since the geocode
                    // result supplies only names here.
                    organizationListPresenter.getNearbyNotaryList(province, city, district, latitude, longitude,false);
                }
            }
        }
    }




    //选中公证处的回调
    @Override
    public void onNotarySelected(MySelectNotaryEntity selectNotaryEntity) {
        // A null entity clears the choice, which leaves the header row unhighlighted.
        selectedNotary=selectNotaryEntity;
        if(localNotary!=null){
            if(selectedNotary!=null&&localNotary.getId()==selectedNotary.getId()){
                updateLocalNotary(localNotary,true);
            }else{
                updateLocalNotary(localNotary,false);
            }
        }else{
            updateLocalNotary(null,false);
        }
        // Runs only when no list entry is flagged yet. The first entry with a matching id is
        // flagged and the loop stops there; an empty list or no match leaves everything unflagged.
        if(selectedNotary!=null&&getSelectedNotary()==null){
            if(notaryList!=null&&notaryList.size()>0){
                int size=notaryList.size();
                for(int i=0;i<size;i++){
                    if(notaryList.get(i)!=null&&notaryList.get(i).getId()==selectedNotary.getId()){
                        notaryList.get(i).setSelected(true);
                        notaryAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }





    /**
     * Shows exactly one of the two: the list, or the no-data view.
     */
    public final void setEmptyState(boolean isEmpty){
        smrvListView.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        componentNoData.setVisibility(isEmpty?View.VISIBLE:View.GONE);
    }

    /**
     * A null office shows the locate-failed text in gray with the icon hidden. Otherwise the name
     * is shown, in blue with the icon visible when isSelected, or in gray without it.
     */
    public final void updateLocalNotary(MySelectNotaryEntity selectNotary,boolean isSelected){
        if(selectNotary!=null){
            localNotaryName.setText(selectNotary.getOrganizationName());
            if(isSelected){
                localNotaryName.setTextColor(getResources().getColor(R.color.main_blue));
            }else{
                localNotaryName.setTextColor(getResources().getColor(R.color.color_text_dark_gray_2));
            }
            localNotaryIcon.setVisibility(isSelected?View.VISIBLE:View.GONE);
        }else{
            localNotaryName.setText(R.string.locate_notary_failed);
            localNotaryName.setTextColor(getResources().getColor(R.color.color_text_dark_gray_2));
            localNotaryIcon.setVisibility(View.GONE);
        }
    }

    /**
     * These static helpers take the activity as a parameter and work on its adapter and
     * notaryList.
     */
    public static void notifyAdapterChanged(IxbelioStep1SetNotaryActivity activity){
        if(activity.notaryAdapter!=null){
            activity.notaryAdapter.notifyDataSetChanged();
        }
    }

    public static MySelectNotaryEntity findSelectedNotary(IxbelioStep1SetNotaryActivity activity){
        return activity.getSelectedNotary();
    }

    /**
     * Sets only the flag at position and leaves every other flag as it is; getSelectedNotary then
     * returns the first flagged entry.
     */
    public static void selectNotaryAt(IxbelioStep1SetNotaryActivity activity,int position){
        if(activity.notaryList!=null&&activity.notaryList.size()>0){
            if(position<=activity.notaryList.size()){
                activity.notaryList.get(position).setSelected(true);
            }
        }
    }

    //清除列表中所有选中状态
    public static void clearSelection(IxbelioStep1SetNotaryActivity activity){
        // Resets every flag, so getSelectedNotary returns null until an entry is flagged again;
        // the adapter is not notified here.
        if(activity.notaryList!=null&&activity.notaryList.size()>0){
            int size=activity.notaryList.size();
            for(int i=0;i<size;i++){
                activity.notaryList.get(i).setSelected(false);
            }
        }

    }

    /**
     * Linear scan that returns the first flagged entry, or null for an empty list or when no entry
     * is flagged.
     */
    public final MySelectNotaryEntity getSelectedNotary(){
        if(notaryList!=null&&notaryList.size()>0){
            int size=notaryList.size();
            for(int i=0;i<size;i++){
                if(notaryList.get(i).isSelected()){
                    return notaryList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void showNotaryList(List<MySelectNotaryEntity> list, boolean isSuccess) {
        // Only the first entry is used. It becomes localNotary and is highlighted when its id
        // equals selectedNotary's; a null or empty list, or a null first entry, shows the
        // locate-failed text.
        if(list!=null&&list.size()>0&&list.get(0)!=null) {
            localNotary=list.get(0);
            if(localNotary!=null){
                if(selectedNotary!=null&&localNotary.getId()==selectedNotary.getId()){
                    updateLocalNotary(localNotary,true);
                }else{
                    updateLocalNotary(localNotary,false);
                }
                return;
            }
        }
        updateLocalNotary(null,false);
    }


    @Override
    public void appendNotaryList(List<MySelectNotaryEntity> list, boolean isSuccess) {
        if(srlFresh!=null){
            srlFresh.setRefreshing(false);
        }
        if(notaryList==null){
            notaryList=new ArrayList<>();
        }
        // Page 1, from the initial load or a refresh, replaces the list; later pages are added
        // after the existing entries. For example, a second page of 10 takes the list from 10 to
        // 20 entries.
        if(pageIndex<=1) {
            notaryList.clear();
        }
        notaryList.addAll(list);
        notaryAdapter.notifyDataSetChanged();
        // A false isSuccess is taken as the end of the data: loadMoreFinish is told there is no
        // more to load, and the footer shows the no-more-data text.
        smrvListView.loadMoreFinish(!isSuccess,isSuccess);
        if(!isSuccess) {
            smrvListView.loadMoreError(0, getString(R.string.no_more_data));
        }
        setEmptyState(notaryList==null||notaryList.size()<1);
        // After each page the user's chosen office is requested again, so it can be flagged among
        // the entries now in the list.
        mySelectNotaryPresenter.getMySelectedNotary(false);
    }


    //加载更多
    @Override
    public void onLoadMore() {
        // pageIndex is raised before the request and is lowered again if the request fails.
        pageIndex++;
        organizationListPresenter.getNotaryOrganizationList(pageSize,pageIndex,true);
    }





    /**
     * Builds a JSON body of packageNo and the given id as notaryOfficeId, logs it, and posts it to
     * generateIxbelio with the same headers as the submit request. A copy of the parameters goes
     * into the description handed to GenerateIxbelioIdCallback. Nothing is sent when the presenter
     * is null.
     */
    @Override
    public void onNotaryIdLoaded(long ixbelioId) {
        GenerateIxbelioIdPresenter presenter=ixbelioIdPresenter;
        if(presenter!=null){
            String packageNo=this.packageNo;
            HashMap<String, Object> logParams=new HashMap<>();
            logParams.put("packageNo",packageNo);
            logParams.put("notaryOfficeId",ixbelioId);
            ServiceHolder serviceHolder=presenter.serviceHolder;
            HashMap<String, Object> params=new HashMap<>();
            params.put("packageNo",packageNo);
            params.put("notaryOfficeId",ixbelioId);
            AppLog.log(GsonHolder.gson.toJson(params));
            LoginEntity loginEntity=LoginStore.getLoginEntity(BaseApplication.appContext);
            Observable<BaseBean<Long>> observable=serviceHolder.service.generateIxbelio("application/json;charset=UTF-8", "Android", Build.MODEL,
                    RequestUtils.getAppVersion(BaseApplication.appContext), loginEntity!=null?loginEntity.getToken():"",
                    RequestUtils.toJsonBody(GsonHolder.gson.toJson(params)));
            BaseView baseView=presenter.getView();
            StringBuilder description=new StringBuilder("POST /api/opubq/evidencePackage/generateIxbelio \u53c2\u6570\uff1a");
            description.append(GsonHolder.gson.toJson(logParams));
            presenter.subscribe(observable,new GenerateIxbelioIdCallback(presenter,baseView,true,"",description.toString()));
        }
    }

    //页面返回结果的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从第二步回来
        if(requestCode==10009){
            if(resultCode==Activity.RESULT_OK){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void showIxbelioId(long ixbelioId) {
        //前进到第二步
        Bundle toStep23Bundle=new Bundle();
        // Step two receives the package number under the same packageId key this screen read, plus
        // the new id under ixbelioId.
        toStep23Bundle.putString("packageId",packageNo);
        toStep23Bundle.putLong("ixbelioId",ixbelioId);
        navigateTo(toStep23Bundle,IxbelioStep2SetNotariorActivity.class,10009);
    }
}
