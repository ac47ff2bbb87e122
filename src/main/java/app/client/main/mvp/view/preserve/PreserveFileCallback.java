/*
 * Declares one view callback that receives a loaded FileDetailInfoEntity.
 */
package app.client.main.mvp.view.preserve;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;

public interface PreserveFileCallback extends BaseView {

    void onFileDetailLoaded(FileDetailInfoEntity infoEntity);
}
