/*
 * Declares one view callback that receives a list of ApplyUserEntity for applying users, together
 * with a boolean b.
 */
package app.ixbelio.apply.callback;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

import java.util.List;

/**
 * 公证处 用户申请列表回调
 */
public interface ApplyUserListCallback extends BaseView {

    void showApplyUsers(List<ApplyUserEntity> list, boolean b);
}
