/*
 * Declares one view callback that receives a list of SynthesizeMaterialCopiesEntity to display.
 */
package app.client.main.mvp.view.synthesis;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

import java.util.List;

public interface SynthesizeCopiesCallback extends BaseView {

    // 显示
    void showMaterialCopies(List<SynthesizeMaterialCopiesEntity> list);
}
