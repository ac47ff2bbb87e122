/*
 * Turns a latitude/longitude pair into an address through the AMap reverse-geocoding API and hands
 * the result to an AddressView. reverseGeocode builds the request from the repository's apiService
 * and subscribes it through the base presenter. The anonymous observer then either shows the
 * regeocode or reports error code 10017 to the view.
 */
package com.gallatix.ubanquan.network.presenter.amap;

import app.callback.base.ApiObserver;
import app.account.bind.BindTask;
import app.address.view.AddressView;

import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

import io.reactivex.Observable;

import java.util.Locale;

/**
 * 高德经纬度转地址
 */

public class RegeoCodePresenter extends MyBasePresenter<AddressView> {

    public BindTask amapRepository = new BindTask();

    public RegeoCodePresenter(AddressView baseView) {
        super(baseView);
    }

    public void reverseGeocode(double latitude, double longitude) {
        // Coordinates are formatted latitude first, with six decimals under Locale.US, so a locale
        // that uses a comma as decimal separator cannot break the pair; for example 31.2304,
        // 121.4737 becomes "31.230400,121.473700".
        Observable<BaseBean<RegeoCodeEntity>> observable = (Observable) amapRepository.apiService
                .reverseGeocode("YOUR_AMAP_KEY", String.format(Locale.US, "%.6f,%.6f", latitude, longitude));
        subscribe(observable, new ApiObserver<BaseBean<RegeoCodeEntity>>(getView(), false, "", "/v3/geocode/regeo") {
            @Override
            public void onSuccess(BaseBean<RegeoCodeEntity> baseBean) {
                if (null != RegeoCodePresenter.this.getView()) {
                    // A response is accepted only when status is the string "1" and regeocode is
                    // non-null; anything else reports 10017 with an empty code and message.
                    if (null!=baseBean && "1".equals(baseBean.getStatus()) && null != baseBean.getRegeocode()) {
                        ((AddressView) RegeoCodePresenter.this.getView()).showAddress(baseBean.getRegeocode());
                    } else {
                        ((AddressView) RegeoCodePresenter.this.getView()).showError(10017, "", "");
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (null != RegeoCodePresenter.this.getView()) {
                    ((AddressView) RegeoCodePresenter.this.getView()).showError(10017, code, message);
                }
            }
        });
    }
}
