/*
 * Adapter for choosing one notary from a list. The chosen row index is kept in
 * NotaryChoiceProvider.selectedPosition, where -1 means none. The adapter reads and rewrites that
 * index, then redraws every row so the provider can tick the matching checkbox.
 */
package app.notary.choice;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class NotaryChoiceAdapter extends MultipleItemRvAdapter {
    public NotaryChoiceProvider provider;

    public int getSelectedPosition() {
        // -1 is also returned while provider is still null, before the constructor assigns it.
        return provider != null ? provider.selectedPosition : -1;
    }

    public void setSelectedPosition(int position) {
        if (provider != null) {
            int oldPosition = provider.selectedPosition;
            int newPosition = position;
            // selecting the selected position again clears the selection
            if (oldPosition == newPosition) {
                // With 2 selected, setSelectedPosition(2) gives -1; with nothing selected,
                // setSelectedPosition(-1) leaves it at -1.
                provider.selectedPosition = provider.selectedPosition > -1 ? -1 : newPosition;
            } else {
                provider.selectedPosition = newPosition;
            }
        }
        // This runs even when provider is null, and it rebinds every row so both the old and the
        // new checkbox update.
        notifyDataSetChanged();
    }

    /**
     * Drops a row and keeps the selection on the same notary (cleared if that row was selected).
     */
    public void removeItem(int position) {
        if (position < 0 || position >= getData().size()) return;
        getData().remove(position);
        // For example, with 4 selected, removing row 2 shifts the selection to 3, removing row 4
        // clears it, and removing row 5 leaves it unchanged.
        if (provider != null && provider.selectedPosition >= position) {
            provider.selectedPosition = provider.selectedPosition == position ? -1 : provider.selectedPosition - 1;
        }
        notifyDataSetChanged();
    }

    public NotaryChoiceAdapter(@Nullable List<NotaryEntity> data, OnItemChildClickListener<NotaryEntity> listener) {
        super(data);
        provider = new NotaryChoiceProvider(listener);
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        NotaryEntity entity = (NotaryEntity) item;
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(provider);
    }
}
