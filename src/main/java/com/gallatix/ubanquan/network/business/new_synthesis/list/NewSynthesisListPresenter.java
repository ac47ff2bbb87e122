/*
 * Loads one page of synthesis tasks through SynthesisListModel's service and passes it to the
 * SynthesisListView with a flag saying whether more pages remain. The request carries pageNum and
 * pageSize plus the usual content type, platform, device model, app version and token arguments.
 * Unlike the other presenters here, a successful response with no data still counts as loaded and
 * yields an empty list. Only a missing body or a false or null success becomes code "-408" on
 * onRequestFailed with tag 10085.
 */
package com.gallatix.ubanquan.network.business.new_synthesis.list;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.synthesis.list2.SynthesisListModel;
import app.synthesis.list2.SynthesisListView;
import app.account.AppUtils;
import app.common.kit.mvp.view.MvpView;
import app.json.GsonHolder;
import app.extra.device.info.DeviceInfo;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSynthesisListPresenter extends MyBasePresenter<SynthesisListView> {
    public SynthesisListModel model = new SynthesisListModel();

    public NewSynthesisListPresenter(LifecycleOwner lifecycleOwner, SynthesisListView listView) {
        super(lifecycleOwner, listView);
    }

    /**
     * pageIndex is sent under the name pageNum; map holds values only for the logged request
     * description, while params is what the service receives.
     */
    public void loadList(int pageIndex, int pageSize, boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        AppStringUtils.putTwoInts(pageIndex, map, "pageNum", pageSize, "pageSize");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        StringBuilder paramsLog = new StringBuilder().append("参数：");
        AppStringUtils.appendParams(GsonHolder.gson, params, paramsLog);
        // An absent login sends an empty token, so the request still goes out without one.
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        Observable<BaseBean<List<NewSynthesisListEntity>>> observable = model.service.getSynthesizeTaskList(
                "application/json;charset=UTF-8", "Android", Build.MODEL, DeviceInfo.getVersion(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", params);
        SynthesisListView currentView = getView();
        StringBuilder requestLog = AppStringUtils.newBuilder("GET /api/opactivity/nft/synthesize/task/list 参数：");
        String requestInfo = AppStringUtils.appendParamsToString(GsonHolder.gson, map, requestLog);
        subscribe(observable, new ApiObserver<BaseBean<List<NewSynthesisListEntity>>>(currentView, showLoading, "", requestInfo) {

                    @Override
                    public void onSuccess(BaseBean<List<NewSynthesisListEntity>> listBaseBean) {
                        if (getView() != null) {
                            // A null or empty data list is replaced with a new ArrayList so the
                            // view never receives null. The second argument is true while
                            // totalPages exceeds pageNum: with totalPages 3, pageNum 2 gives true
                            // and pageNum 3 gives false.
                            if (listBaseBean != null && listBaseBean.getSuccess() != null
                                    && listBaseBean.getSuccess()) {
                                ((SynthesisListView) getView()).onSynthesisListLoaded(listBaseBean.getData() != null && listBaseBean.getData().size() > 0 ?
                                                listBaseBean.getData() : new ArrayList<>(),
                                        listBaseBean.getTotalPages() > listBaseBean.getPageNum());
                            } else {
                                // Reached for a null body or a success that is false or null; a
                                // success with empty data does not come here.
                                onFailed("-408", BaseApplication.getResString(R.string.data_load_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // 10085 identifies this list request to onRequestFailed, separate from the
                        // 10000 and 10086 used by the other presenters.
                        if (getView() != null) ((SynthesisListView) getView()).onRequestFailed(10085, code, message);
                    }
                });
    }
}
