/*
 * Defines a BaseView callback that receives a single VersionEntity result.
 */
package app.version.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.version.VersionEntity;

public interface VersionView extends BaseView {
    void showVersion(VersionEntity versionEntity);
}
