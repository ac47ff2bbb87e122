/*
 * Defines a BaseView callback that receives the one CreationUploadResultEntity produced by an
 * upload.
 */
package app.creation.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;

public interface CreationUploadView extends BaseView {
    void showUploadResult(CreationUploadResultEntity creationUploadResultEntity);
}
