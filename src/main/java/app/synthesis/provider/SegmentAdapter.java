/*
 * Shows segment rows through one SegmentItemProvider and shares a selections list with it. The
 * same List reference is stored here and in the provider, so changes the caller makes to it show
 * up at the next bind or tap. The provider indexes that list by adapter position, so it needs an
 * entry for every row. getViewType returns 0 throughout.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 讲次类别多布局
 */
public class SegmentAdapter extends MultipleItemRvAdapter<SynthesisTaskEntity.DataDTO.SegmentListDTO, BaseViewHolder> {

    public SegmentItemProvider segmentProvider;
    public List<Boolean> selections;

    public SegmentAdapter(@Nullable List<SynthesisTaskEntity.DataDTO.SegmentListDTO> data, List<Boolean> selections, OnItemChildClickListener<SynthesisTaskEntity.DataDTO.SegmentListDTO> listener) {
        super(data);
        // The provider is created before finishInitialize, which registers it through
        // registerItemProvider.
        segmentProvider = new SegmentItemProvider(selections, listener);
        this.selections = selections;
        finishInitialize();
    }

    @Override
    public int getViewType(SynthesisTaskEntity.DataDTO.SegmentListDTO segmentListDTO) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(segmentProvider);
    }
}
