/*
 * Declares one view callback that receives SynthesizeMateriaEntity items, an int maxCount and a
 * boolean b.
 */
package app.client.main.mvp.view.synthesis;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

import java.util.List;

public interface SynthesizeMaterialCallback extends BaseView {

    void showMaterials(List<SynthesizeMateriaEntity> list, int maxCount, boolean b);
}
