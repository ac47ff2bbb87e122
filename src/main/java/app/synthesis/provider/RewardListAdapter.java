/*
 * Shows SynthesizeRewardEntity rows through one SynthesisRewardProvider, which is a different
 * provider from the one RewardAdapter uses for the same entity type. The provider is built from
 * the listener before finishInitialize, because registerItemProvider registers that field. Every
 * item has view type 0.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

public class RewardListAdapter extends MultipleItemRvAdapter<SynthesizeRewardEntity, BaseViewHolder> {

    public SynthesisRewardProvider provider;

    public RewardListAdapter(@Nullable List<SynthesizeRewardEntity> data, OnItemChildClickListener<SynthesizeRewardEntity> listener) {
        super(data);
        provider = new SynthesisRewardProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(SynthesizeRewardEntity SynthesizeRewardEntity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
