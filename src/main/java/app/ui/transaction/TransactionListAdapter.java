/*
 * Builds the transaction list from two providers that share one listener: entities with a date
 * become date header rows of view type 1, and all others become transaction rows of view type 0.
 * The listener tells the sources apart by the view id each one passes.
 */
package app.ui.transaction;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

import java.util.List;

public class TransactionListAdapter extends MultipleItemRvAdapter {
    public TransactionItemProvider transactionItemProvider;
    public DateItemProvider dateItemProvider;

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(dateItemProvider);
        mProviderDelegate.registerProvider(transactionItemProvider);
    }

    @Override
    public int getViewType(Object data) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
        // An empty but non-null date still counts as a header row.
        if (entity.getDate() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    public TransactionListAdapter(@Nullable List<TransactionNewListEntity> data, OnItemChildClickListener<TransactionNewListEntity> listener) {
        super(data);
        transactionItemProvider = new TransactionItemProvider(listener);
        dateItemProvider = new DateItemProvider(listener);
        finishInitialize();
    }


}
