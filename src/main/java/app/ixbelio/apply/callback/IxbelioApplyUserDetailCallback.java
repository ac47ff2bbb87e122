/*
 * Declares one view callback that receives an IxbelioApplyUserDetailEntity with an applying user's
 * details.
 */
package app.ixbelio.apply.callback;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.apply.IxbelioApplyUserDetailEntity;

/**
 * 获取申请公证处的用户详情信息回调
 */
public interface IxbelioApplyUserDetailCallback extends BaseView {

    void onUserDetailLoaded(IxbelioApplyUserDetailEntity entity);
}
