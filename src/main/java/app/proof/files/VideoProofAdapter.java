/*
 * Lists proof videos in a RecyclerView, giving every item to one VideoProofProvider, which binds
 * each row and sends child taps to the callback passed in here.
 */
package app.proof.files;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import java.util.List;

/**
 * 视频证据适配器
 */
public class VideoProofAdapter extends MultipleItemRvAdapter<ProofFileEntity, BaseViewHolder> {

    public VideoProofProvider videoProvider;

    public VideoProofAdapter(@Nullable List<ProofFileEntity> data, OnItemChildClickListener<ProofFileEntity> callback) {
        super(data);
        videoProvider = new VideoProofProvider(callback);
        // registerItemProvider reads videoProvider, so the provider is built before this call.
        finishInitialize();
    }

    @Override
    public int getViewType(ProofFileEntity item) {
        // Always 0, the viewType in VideoProofProvider's tag, so every item uses the video layout.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(videoProvider);
    }
}
