/*
 * Shows SynthesizeRewardEntity rows through one RewardItemProvider built from the click listener.
 * The provider must be assigned before finishInitialize, because registerItemProvider hands that
 * field to the delegate. All items report view type 0, the type declared on the provider.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 可合成奖励多布局
 */
public class RewardAdapter extends MultipleItemRvAdapter<SynthesizeRewardEntity, BaseViewHolder> {

    public RewardItemProvider provider;

    public RewardAdapter(@Nullable List<SynthesizeRewardEntity> data, OnItemChildClickListener<SynthesizeRewardEntity> listener) {
        super(data);
        provider = new RewardItemProvider(listener);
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
