package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import app.network.api.auth.RegisterApi;
import app.ixbelio.apply.callback.IxbelioApplyIdCallback;

import com.gallatix.ubanquan.network.base.MyBasePresenter;

public class IxbelioApplyUserDeletePresenter extends MyBasePresenter<IxbelioApplyIdCallback> {
    /**
     * Presenter bound to a IxbelioApplyIdCallback; each instance creates its own RegisterApi
     * model.
     */
    public RegisterApi model = new RegisterApi();

    /**
     * 构造方法
     *
     * @param view 回调
     */
    public IxbelioApplyUserDeletePresenter(IxbelioApplyIdCallback view) {
        super(view);
    }
}
