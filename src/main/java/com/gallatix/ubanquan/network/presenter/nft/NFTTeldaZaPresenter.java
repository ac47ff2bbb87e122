/*
 * Loads one page of earnings records for a single NFT serial number and hands them to the view
 * with a has-more flag and the server time. loadTeldaZa fills a body map with pageSize, pageNum,
 * serialNum and platform UBQ, and posts it as JSON with the login token. An equal params map is
 * used for the log. The ApiObserver callbacks act only while the view is still attached, and the
 * LifecycleOwner given to the constructor is passed on to MyBasePresenter.
 */
package com.gallatix.ubanquan.network.presenter.nft;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.callback.base.ApiObserver;
import app.network.api.user.UserUpdateApi;
import app.nft.view.NftIncomeView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NFTTeldaZaPresenter extends MyBasePresenter<NftIncomeView> {

    public UserUpdateApi model = new UserUpdateApi();

    public NFTTeldaZaPresenter(LifecycleOwner owner, NftIncomeView view) {
        super(owner, view);
    }

    /**
     * nftNo is sent under the key serialNum, and pageSize and pageNum are sent as given.
     */
    public void loadTeldaZa(int pageSize, int pageNum, String nftNo, boolean isShow) {
        HashMap<String, Object> params = new HashMap<>();
        AppStringUtils.putIntsAndString(pageSize, params, "pageSize", pageNum, "pageNum", "serialNum", nftNo);
        // platform is fixed to UBQ in both maps, so the logged text matches the body that is sent.
        params.put("platform", "UBQ");
        HashMap<String, Object> body = new HashMap<>();
        AppStringUtils.putIntsAndString(pageSize, body, "pageSize", pageNum, "pageNum", "serialNum", nftNo);
        // putAndBuilder receives the body map, the platform pair and the log prefix, and the
        // builder it returns then gets the body JSON appended.
        StringBuilder bodyLog = AppStringUtils.putAndBuilder(body, "platform", "UBQ", "\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, body, bodyLog);
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        Observable<BaseBean<List<TeldaZaEntity>>> observable = model.service.pageNftEarning("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "",
                AppUtils.toJsonBody(GsonHolder.gson.toJson(body)));
        StringBuilder requestLog = AppStringUtils.builderOf("POST /api/opactivity/nftEarning/pageNftEarning \u53c2\u6570\uff1a");
        String requestInfo = AppStringUtils.appendJsonString(GsonHolder.gson, params, requestLog);
        subscribe(observable,
                new ApiObserver<BaseBean<List<TeldaZaEntity>>>(getView(),
                        isShow, "", requestInfo) {
                    @Override
                    public void onSuccess(Object object) {
                        BaseBean<List<TeldaZaEntity>> bean = (BaseBean<List<TeldaZaEntity>>) object;
                        if (NFTTeldaZaPresenter.this.getView() != null) {
                            if (bean != null && bean.getSuccess() != null && bean.getSuccess()) {
                                // Null data and an empty list both become a new empty list. More
                                // pages remain when totalPages is greater than pageNum: 5 and 4
                                // gives true, while 5 and 5 gives false.
                                NFTTeldaZaPresenter.this.getView().showTeldaZa(bean.getData() != null && bean.getData().size() > 0 ? bean.getData() : new ArrayList<>(),
                                        bean.getTotalPages() > bean.getPageNum(), bean.getSysTime());
                            } else {
                                // Unsuccessful or missing bodies go to the overridden onFailed
                                // with -408.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (NFTTeldaZaPresenter.this.getView() != null) {
                            // Failures carry the fixed value 10000 to the view.
                            NFTTeldaZaPresenter.this.getView().onRequestFailed(10000, code, msg);
                        }
                    }
                });
    }


}
