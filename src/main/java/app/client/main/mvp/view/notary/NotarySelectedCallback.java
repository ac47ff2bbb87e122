/*
 * Declares a view callback that receives one selected MySelectNotaryEntity; onInfoText has an
 * empty default body, so implementers may leave it out.
 */
package app.client.main.mvp.view.notary;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

public interface NotarySelectedCallback extends BaseView{

    // 加载公证处信息
    void onNotarySelected(MySelectNotaryEntity entity);

    default void onInfoText(String info) {
    }
}
