/*
 * Declares view callbacks that receive lists of MySelectNotaryEntity, each with a boolean b,
 * through a show method and an append method, plus a notary id as a long.
 */
package app.client.main.mvp.view.notary;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

import java.util.List;

public interface NotaryListCallback extends BaseView{

    void showNotaryList(List<MySelectNotaryEntity> list,boolean b);

    void appendNotaryList(List<MySelectNotaryEntity> list,boolean b);

    void onNotaryIdLoaded(long id);
}
