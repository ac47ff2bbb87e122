/*
 * Loads one page of gallery assets for an ascriptionNo and passes them to a ThemeGalleryCallback
 * view. loadThemeGallery puts ascriptionNo, pageSize and pageNum into both a log map and a request
 * map. It serializes and encodes the request and calls pageThemeAssets on the ThemeAuthorApi made
 * in the constructor, with device and login headers. On success it checks the flag, works out
 * whether a next page exists and replaces a null or empty list before updating the view. On
 * failure it reports tag 10077.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeAuthorApi;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.theme.ThemeGalleryCallback;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取艺术品画廊列表
 */
public class ThemeDetailGalleryPresenter extends MyBasePresenter<ThemeGalleryCallback> {

    public ThemeAuthorApi repository;

    public ThemeDetailGalleryPresenter(LifecycleOwner lifecycleOwner, ThemeGalleryCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeAuthorApi();
    }

    /**
     * 获取艺术品画廊列表
     */
    public void loadThemeGallery(String ascriptionNo, int pageSize, int currentPage, boolean isShowDialog) {

        // The log map mirrors the request parameters but is a separate map, and only the
        // observer's log string reads it.
        HashMap<String, Object> logMap = AppStringUtils.newSingletonMap("ascriptionNo", ascriptionNo);
        AppStringUtils.putTwoInts(pageSize,logMap, "pageSize",currentPage, "pageNum");

        //请求参数
        HashMap<String, Object> params = AppStringUtils.newSingletonMap("ascriptionNo", ascriptionNo);
        params.put("pageSize", pageSize);
        params.put("pageNum", currentPage);
        AppStringUtils.appendJson(GsonHolder.gson, params, new StringBuilder().append("参数："));
        // Without a stored login the token argument is an empty string rather than null.
        LoginEntity loginEntity = LoginStore.getLogin(BaseApplication.instance);
        Observable<BaseBean<List<ThemeDetailGalleryEntity>>> observable = repository.apiService.pageThemeAssets("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.encodeBody(GsonHolder.gson.toJson(params)));

        subscribe(observable, new ApiObserver<BaseBean<List<ThemeDetailGalleryEntity>>>(getView(),isShowDialog,"",AppStringUtils.appendJsonAndBuild(GsonHolder.gson, logMap, AppStringUtils.newBuilder("POST /api/opactivity/client/theme/pageAssets 参数："))) {
            @Override
            public void onSuccess(BaseBean<List<ThemeDetailGalleryEntity>> data) {
                if (getView() != null) {
                    // A null body, a null success flag and a false one all go through onFailed
                    // with -408, so the view handles them like any other error.
                    if (data == null || data.getSuccess() == null || !data.getSuccess()) {
                        onFailed("-408", BaseApplication.getResString(R.string.response_data_empty));
                        return;
                    }
                    //判断是否可以加载下一页
                    boolean isCanLoadNext = false;
                    //如果总页数 > 当前页码
                    if(data.getTotalPages() > data.getPageNum()){
                        //则表示可以加载
                        isCanLoadNext = true;
                    }

                    // A null or empty list becomes a new empty ArrayList so the view can show its
                    // empty page. The flag computed above is totalPages > pageNum: 5 and 4 give
                    // true, and 5 and 5 give false.
                    List<ThemeDetailGalleryEntity> mList;
                    //如果返回的list不为空，则显示，否则调空页面
                    if(data.getData() != null && data.getData().size() > 0){
                        mList = data.getData();
                    }else{
                        //如果服务端为空时返回null，我们构建个空list传递给前端，以便显示空数据页面
                        mList = new ArrayList<>();
                    }

                    // Only the list, the next-page flag and the server time are passed here; no
                    // total record count is sent to this view.
                    getView().showThemeGallery(mList,isCanLoadNext,data.getSysTime());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    // Failures reach the view with tag 10077, including the -408 case raised in
                    // onSuccess.
                    getView().onError(10077, code, message);
                }
            }
        });
    }
}
