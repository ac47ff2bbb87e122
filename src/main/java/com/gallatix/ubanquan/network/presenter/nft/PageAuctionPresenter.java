/*
 * Requests one page of auction products filtered and sorted by a ProductFilterEnum. The results
 * can be narrowed by name, user id and caller-supplied conditions. The list, a has-more flag and
 * the server time go to the view. loadPageAuctions builds two near-identical maps: params becomes
 * the JSON body and also takes in conditionMap, while map only feeds the logged request text. The
 * login token is attached, and the ApiObserver callbacks act only while the view is still
 * attached.
 */
package com.gallatix.ubanquan.network.presenter.nft;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.callback.base.ApiObserver;
import app.network.api.user.UserStatusApi;
import app.nft.view.NftAuctionPageView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.nft.ProductFilterEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageAuctionPresenter extends MyBasePresenter<NftAuctionPageView> {

    //拍卖列表
    public UserStatusApi model = new UserStatusApi();

    public PageAuctionPresenter(NftAuctionPageView view) {
        super(view);
    }

    /**
     * This constructor also takes a LifecycleOwner and passes it to MyBasePresenter along with the
     * view.
     */
    public PageAuctionPresenter(LifecycleOwner owner, NftAuctionPageView view) {
        super(owner, view);
    }

    /**
     * 拍卖作品列表
     * @param name              藏品名称
     * @param pageNum           页码
     * @param pageSize          每页数量
     * @param filterEnum        作品筛选条件
     * @param userId            用户id
     * @param isShow            是否显示弹窗
     * @param conditionMap      其它查询条件参数
     */
    public void loadPageAuctions(String name, int pageNum, int pageSize, ProductFilterEnum filterEnum,
                                 String userId, boolean isShow, @Nullable Map<String, Object> conditionMap) {

        // map mirrors params but never receives conditionMap, and it is used only for the log
        // string.
        HashMap<String, Object> map = new HashMap<>();
        AppStringUtils.putInts(pageNum, map, "pageNum", pageSize, "pageSize");
        // filterEnum supplies both the filter name and the sort value, so a null filterEnum throws
        // here.
        map.put("productFilterEnum", filterEnum.mName);
        map.put("terminal", "ANDROID");
        map.put("sort", filterEnum.mSortValue);
        // A null or empty name or userId is left out of the request instead of being sent as an
        // empty value.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        HashMap<String, Object> params = new HashMap<>();
        AppStringUtils.putInts(pageNum, params, "pageNum", pageSize, "pageSize");
        params.put("productFilterEnum", filterEnum.mName);
        params.put("terminal", "ANDROID");
        params.put("sort", filterEnum.mSortValue);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        // conditionMap is added last, so its keys override the fixed ones. For example, a sort
        // entry in conditionMap replaces filterEnum.mSortValue in the body.
        if (conditionMap != null && !conditionMap.isEmpty()) {
            params.putAll(conditionMap);
        }
        // The token falls back to an empty string when no login is cached.
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        StringBuilder sb = AppStringUtils.builderOf("api/opactivity/discoverView/v2/pageAuctionProducts--\u53c2\u6570--");
        AppStringUtils.appendJson(GsonHolder.gson, params, sb);
        Observable<BaseBean<List<NFTPageAuctionEntity>>> observable = model.service.pageAuctionProducts("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                AppUtils.toJsonBody(GsonHolder.gson.toJson(params)));
        StringBuilder requestLog = AppStringUtils.builderOf("POST api/opactivity/discoverView/v2/pageAuctionProducts \u53c2\u6570\uff1a");
        // Because the log string comes from map, keys added only through conditionMap do not
        // appear in it.
        String requestInfo = AppStringUtils.appendJsonString(GsonHolder.gson, map, requestLog);
        subscribe(observable,
                new ApiObserver<BaseBean<List<NFTPageAuctionEntity>>>(getView(),
                        isShow, "", requestInfo) {
                    @Override
                    public void onSuccess(Object object) {
                        BaseBean<List<NFTPageAuctionEntity>> bean = (BaseBean<List<NFTPageAuctionEntity>>) object;
                        if (PageAuctionPresenter.this.getView() != null) {
                            // getSuccess() is null-checked before unboxing. With data present,
                            // more pages remain when totalPages is greater than pageNum; for
                            // example, 4 and 1 gives true, and 4 and 4 gives false.
                            if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                                // 没有数据时不再加载更多
                                PageAuctionPresenter.this.getView().showAuctions(bean.getData() != null ? bean.getData() : new ArrayList<>(),
                                        bean.getData() != null && bean.getTotalPages() > bean.getPageNum(), bean.getSysTime());
                            } else {
                                // Unsuccessful bodies go to the overridden onFailed with -408.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (PageAuctionPresenter.this.getView() != null) {
                            // Failures carry the fixed value 10056 to the view.
                            PageAuctionPresenter.this.getView().onRequestFailed(10056, code, msg);
                        }
                    }
                });
    }


}
