/*
 * Shows a list of SynthesizeMateriaEntity rows through a single MaterialItemProvider built from
 * the click listener. The provider is created before finishInitialize because registerItemProvider
 * registers that field. getViewType returns 0 for every item, which matches the provider's
 * viewType.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

public class MaterialAdapter extends MultipleItemRvAdapter<SynthesizeMateriaEntity,BaseViewHolder>{

    public MaterialItemProvider provider;

    public MaterialAdapter(@Nullable List<SynthesizeMateriaEntity> data, OnItemChildClickListener<SynthesizeMateriaEntity> listener) {
        super(data);
        // Must be assigned before finishInitialize runs; otherwise registerItemProvider would
        // register null.
        provider = new MaterialItemProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(SynthesizeMateriaEntity synthesizeMateriaEntity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
