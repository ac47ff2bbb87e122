/*
 * Presenter with no members of its own; its protected constructor hands null to MyBasePresenter as
 * the view.
 */
package com.gallatix.ubanquan.network.business.systime;

import com.gallatix.ubanquan.network.base.MyBasePresenter;
import app.callback.base.BaseView;

public class SystemTimePresenter extends MyBasePresenter<BaseView> {
    protected SystemTimePresenter() {
        super(null);
    }
}
