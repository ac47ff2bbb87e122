/*
 * Defines a BaseView callback that receives only the nested DataDTO of TelvedexDetailDataEntity,
 * not the whole entity.
 */
package app.telvedex.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;

public interface TelvedexDetailView extends BaseView {
    void showTelvedexDetail(TelvedexDetailDataEntity.DataDTO optional);
}
