/*
 * Defines a BaseView callback that receives a single NameAuthEntity result.
 */
package app.nameauth.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;

public interface NameAuthView extends BaseView {
    void showNameAuth(NameAuthEntity obj);
}
