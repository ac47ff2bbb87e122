/*
 * Shows proof file entries in a RecyclerView with a single item provider. Every entry gets view
 * type 0, which matches the ProofFileProvider tag, and the listener passed in here goes to that
 * provider to receive row clicks.
 */
package app.ixbelio.adapter;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import java.util.List;

public class ProofFileAdapter extends MultipleItemRvAdapter<ProofFileEntity, BaseViewHolder> {

    public ProofFileProvider provider;

    /**
     * @param data The data to be displayed.
     */
    public ProofFileAdapter(@Nullable List<ProofFileEntity> data, OnItemChildClickListener<ProofFileEntity> listener) {
        super(data);
        provider = new ProofFileProvider(listener);
        // Runs only after the provider is assigned, because registerItemProvider reads that field.
        finishInitialize();
    }

    @Override
    public int getViewType(ProofFileEntity proofFileEntity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
