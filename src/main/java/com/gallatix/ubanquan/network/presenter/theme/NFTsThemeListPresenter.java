/*
 * Requests one page of works from the server and passes it to a ThemeNftsCallback view.
 * loadNFTsThemeList puts pageSize and pageNum into a request map, serializes it with the shared
 * Gson instance, encodes the body and calls pageNfts on the ThemeApi created in the constructor.
 * The call also carries the device model, the device id and the stored login token. The observer
 * checks the success flag, swaps a null or empty list for an empty one and works out whether
 * another page exists before updating the view. Failures go to onError with tag 10000.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeApi;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.theme.ThemeNftsCallback;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 作品列表接口调用操作类
 */
public class NFTsThemeListPresenter extends MyBasePresenter<ThemeNftsCallback> {

    /**
     * Created once in the constructor; its apiService builds the request observable used by
     * loadNFTsThemeList.
     */
    public ThemeApi repository;

    public NFTsThemeListPresenter(LifecycleOwner lifecycleOwner, ThemeNftsCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeApi();
    }

    /**
     * 获取作品列表
     */
    public void loadNFTsThemeList(int pageSize, int currentPage, boolean isShowDialog) {
        HashMap<String, Object> logMap = new HashMap<>();
        // This map is used only for the log text given to the observer, so the log shows pageSize
        // and pageNum instead of the encoded body.
        AppStringUtils.putTwoInts(pageSize, logMap, "pageSize", currentPage, "pageNum");

        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", currentPage);
        AppStringUtils.appendJson(GsonHolder.gson, params, new StringBuilder().append("参数："));
        // With no stored login the token argument becomes an empty string, and the request is
        // still sent.
        LoginEntity loginEntity = LoginStore.getLogin(BaseApplication.instance);
        Observable<BaseBean<List<NFTsThemeEntity>>> observable = repository.apiService.pageNfts("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.encodeBody(GsonHolder.gson.toJson(params)));

        // The observer receives the view, the dialog flag and a log string built from logMap and
        // the request path.
        subscribe(observable, new ApiObserver<BaseBean<List<NFTsThemeEntity>>>(getView(), isShowDialog, "", AppStringUtils.appendJsonAndBuild(GsonHolder.gson, logMap, AppStringUtils.newBuilder("POST /api/opactivity/auctionManager/pageNFTs 参数："))) {
            @Override
            public void onSuccess(BaseBean<List<NFTsThemeEntity>> data) {
                if (getView() != null) {
                    // A null body, a missing success flag and a false one are all sent through
                    // onFailed with -408, so the view sees them as an ordinary error.
                    if (data == null || data.getSuccess() == null || !data.getSuccess()) {
                        onFailed("-408", BaseApplication.getResString(R.string.response_data_empty));
                        return;
                    }

                    // A null or empty list becomes a new empty ArrayList so the view can show its
                    // empty page. The load-more flag below compares totalPages with pageNum: 3 and
                    // 2 give true, and 3 and 3 give false.
                    List<NFTsThemeEntity> mList;
                    //如果返回的list不为空，则显示，否则调空页面
                    if(data.getData() != null && data.getData().size() > 0){
                        mList = data.getData();
                    }else{
                        //如果服务端为空时返回null，我们构建个空list传递给前端，以便显示空数据页面
                        mList = new ArrayList<>();
                    }

                    //判断是否可以加载下一页
                    boolean isCanLoadMore = false;
                    //如果总页数 > 当前页码
                    if(data.getTotalPages() > data.getPageNum()){
                        //则表示可以加载
                        isCanLoadMore = true;
                    }
                    //更新视图
                    getView().showThemeNfts(mList, data.getTotalRecords(),isCanLoadMore,data.getSysTime());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    // Every failure reaches the view with tag 10000, including the -408 case
                    // raised in onSuccess.
                    getView().onError(10000, code, message);
                }
            }
        });
    }

}
