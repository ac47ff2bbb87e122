/*
 * Handles taps on a whole transaction row, reporting the entity and position captured at bind time
 * under the row layout id.
 */
package app.ui.transaction;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

public class RowClickListener implements View.OnClickListener {
    public final TransactionItemProvider provider;
    public final TransactionNewListEntity entity;
    public final int position;

    public RowClickListener(TransactionItemProvider provider, TransactionNewListEntity entity, int position) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time; with no listener the tap is ignored, and no view is
        // passed.
        if (provider.listener != null) {
            provider.listener.onItemChildClick(entity, R.id.item_transaction_layout, position, null);
        }
    }
}
