/*
 * Asks the server for the supplement request attached to one record id and shows it in an
 * IxbelioSupplyAskView. loadSupplementAsk reads the stored login for the token and builds the
 * querySupplementAsk observable with device headers. It then subscribes an ApiObserver that
 * forwards a present result to showSupplyAsk. Unsuccessful responses and errors are routed into
 * onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.network.api.auth.AuthResetApi;
import app.ixbelio.presenter.IxbelioSupplyAskView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioSupplyAskEntity;

import io.reactivex.Observable;

/**
 * Fetches the supplement request for one ixbelio id.
 */
public class ExtraAskFileAndStatusPresenter extends MyBasePresenter<IxbelioSupplyAskView> {

    /**
     * Provides apiService.querySupplementAsk; each presenter instance creates its own.
     */
    public AuthResetApi repository = new AuthResetApi();

    public ExtraAskFileAndStatusPresenter(IxbelioSupplyAskView view) {
        super(view);
    }

    /**
     * prisazoId goes to the API directly, with no params map. The log label is that text
     * concatenated with the id.
     */
    public void loadSupplementAsk(long prisazoId, boolean visible) {
        // Null when no login is stored, in which case an empty token is sent.
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<IxbelioSupplyAskEntity>> o = repository.apiService.querySupplementAsk(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "", prisazoId);
        subscribe(
                o,
                new ApiObserver<BaseBean<IxbelioSupplyAskEntity>>(getView(), visible,
                        "", AppStringUtils.concatStrLong("GET /api/oppreservation/querySupplementAsk 参数：", prisazoId)) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // Responses arriving after the view has been detached are dropped.
                        if (ExtraAskFileAndStatusPresenter.this.getView() != null) {
                            // Requires success true and a non-null entity before the cast. A null
                            // success flag is handled as a failure.
                            if (data != null && data.getSuccess() != null && data.getSuccess() && data.getData() != null) {
                                ((IxbelioSupplyAskView) ExtraAskFileAndStatusPresenter.this.getView()).showSupplyAsk((IxbelioSupplyAskEntity) data.getData());
                            } else {
                                // Routes unsuccessful responses through onFailed with "-408" and
                                // the request_failed text, so the view has a single error
                                // callback.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Errors use the fixed code 10051 and are skipped if the view is gone.
                        if (ExtraAskFileAndStatusPresenter.this.getView() != null) {
                            ((IxbelioSupplyAskView) ExtraAskFileAndStatusPresenter.this.getView()).onRequestFailed(10051, statusCode, message);
                        }
                    }
                }
        );
    }


}
