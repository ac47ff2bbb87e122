/*
 * Requests one page of notaries, sending pageNum and pageSize in a map along with the usual
 * headers. It hands the view the list plus a flag telling whether further pages exist.
 * Unsuccessful replies are turned into a -408 failure, so the view sees tag 10019 for them and for
 * transport errors alike.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.login.LoginInfoStore;
import app.network.api.auth.AuthStatusApi;
import app.ixbelio.presenter.NotaryListView;
import app.util.RequestUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotaryListPresenter extends MyBasePresenter<NotaryListView> {

    public AuthStatusApi notaryListModel = new AuthStatusApi();

    public NotaryListPresenter(NotaryListView view) {
        super(view);
    }

    /**
     * pageNum and pageSize pass through without range checks, and the observer's log label records
     * only pageSize.
     */
    public void getNotaryList(int pageNum, int pageSize, boolean show){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(notaryListModel.apiService.getNotaryList("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "", map),
                new ApiObserver<BaseBean<List<NotaryEntity>>>(getView(), show, "", "/api/oppreservation/notary/employ/listByOffice" + "  参数：" + pageSize) {
            @Override
            public void onSuccess(BaseBean<List<NotaryEntity>> bean) {
                if (getView() != null){
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess()){
                        // Null or empty data becomes a new empty list, so showNotaries never
                        // receives null. More pages are reported when totalPages exceeds pageNum,
                        // both taken from the reply rather than the arguments. With 3 total pages,
                        // page 2 gives true and page 3 gives false.
                        getView().showNotaries((bean.getData() != null && bean.getData().size() > 0) ? bean.getData() : new ArrayList<>(), bean.getTotalPages() > bean.getPageNum());
                    } else {
                        // Routed through onFailed so the view handles a rejected reply under tag
                        // 10019 with the no-data message.
                        onFailed("-408", BaseApplication.getResString(R.string.data_no));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    getView().onRequestFailed(10019, code, message);
                }
            }
        });
    }
}
