/*
 * Declares a view callback that receives the list of third-party binding entities to show.
 */
package app.account.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;

import java.util.List;

public interface ThirdBindView extends BaseView {
    void showThirdBindings(List<ThirdBindEntity> entity);
}
