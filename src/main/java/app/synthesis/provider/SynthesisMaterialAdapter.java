/*
 * Recycler adapter that shows a list of synthesis material entities through a single item
 * provider, which forwards item clicks to the listener given at construction.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

import java.util.List;

public class SynthesisMaterialAdapter extends MultipleItemRvAdapter {

    public SynthesisMaterialProvider materialProvider;

    public SynthesisMaterialAdapter(@Nullable List<SynthesizeMateriaEntity> data, OnItemChildClickListener<SynthesizeMateriaEntity> listener) {
        super(data);
        // The provider is created before finishInitialize so that it is already set when
        // registration runs.
        materialProvider = new SynthesisMaterialProvider(listener);
        finishInitialize();
    }

    /**
     * Every item maps to type 0, which is the viewType declared on SynthesisMaterialProvider's
     * tag.
     */
    @Override
    public int getViewType(Object data) {
        SynthesizeMateriaEntity entity = (SynthesizeMateriaEntity) data;
        // Only one item type is used
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(materialProvider);
    }
}
