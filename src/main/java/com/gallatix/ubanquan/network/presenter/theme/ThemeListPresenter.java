/*
 * Loads one page of NFT theme activities and hands them to an NftThemeCallback view. loadThemeList
 * sends pageSize, pageNum and a fixed isStop of 0, calling pageThemeActivities on the ThemeListApi
 * made in the constructor with device and login headers. A successful response gives the view a
 * list (empty if the server sent none), the total record count, whether more pages remain and the
 * server time. Any other outcome reaches onError with tag 10076.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeListApi;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.theme.NftThemeCallback;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 *   MVP NFT主题列表
 */
public class ThemeListPresenter extends MyBasePresenter<NftThemeCallback> {

    public ThemeListApi repository;

    public ThemeListPresenter(LifecycleOwner lifecycleOwner, NftThemeCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeListApi();
    }

    /**
     * 获取NFT主题列表
     */
    public void loadThemeList(int currentPageSize, int currentPage, boolean isShowDialog) {
        // The log map repeats the three request parameters one by one, so the logged text matches
        // what is sent.
        HashMap<String, Object> logMap = new HashMap<>();
        logMap.put("pageSize", currentPageSize);
        logMap.put("pageNum", currentPage);
        logMap.put("isStop", 0);

        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", currentPageSize);
        params.put("pageNum", currentPage);
        // isStop is always 0 here; callers have no way to change it.
        params.put("isStop", 0);
        AppStringUtils.appendJson(GsonHolder.gson, params, new StringBuilder().append("参数："));
        // With no stored login an empty token is sent, and the call still goes out.
        LoginEntity loginEntity = LoginStore.getLogin(BaseApplication.instance);
        Observable<BaseBean<List<NFTThemeEntity>>> observable = repository.apiService.pageThemeActivities("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.encodeBody(GsonHolder.gson.toJson(params)));

        subscribe(observable, new ApiObserver<BaseBean<List<NFTThemeEntity>>>(getView(), isShowDialog, "", AppStringUtils.appendJsonAndBuild(GsonHolder.gson, logMap, AppStringUtils.newBuilder("POST /api/opactivity/client/theme/pageActivities 参数："))) {
            @Override
            public void onSuccess(BaseBean<List<NFTThemeEntity>> data) {
                if (getView() != null) {
                    // A null body, or a success flag that is missing or false, goes to onFailed
                    // with -408.
                    if (data == null || data.getSuccess() == null || !data.getSuccess()) {
                        onFailed("-408", BaseApplication.getResString(R.string.response_data_empty));
                        return;
                    }

                    // A null or empty list becomes a new empty ArrayList so the view can show its
                    // empty page. The next-page argument below is totalPages > pageNum: 4 and 1
                    // give true, and 4 and 4 give false.
                    List<NFTThemeEntity> mList;
                    //如果返回的list不为空，则显示，否则调空页面
                    if(data.getData() != null && data.getData().size() > 0){
                        mList = data.getData();
                    }else{
                        //如果服务端为空时返回null，我们构建个空list传递给前端，以便显示空数据页面
                        mList = new ArrayList<>();
                    }

                    //更新UI
                    getView().showNftThemes(mList, data.getTotalRecords(), data.getTotalPages() > data.getPageNum(),data.getSysTime());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    // All failures, including -408 from onSuccess, reach the view with tag 10076.
                    getView().onError(10076, code, message);
                }
            }
        });
    }
}
