/*
 * Renders header rows that carry a date (view type 1, the type the list adapter assigns when an
 * entity's date is non-null) and forwards taps on them to the shared listener together with the
 * date layout view.
 */
package app.ui.transaction;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

@ItemProviderTag(layout = R.layout.item_transaction_date, viewType = 1)
public class DateItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<TransactionNewListEntity> listener;
    /**
     * Overwritten on every convert, so it holds the layout of the most recently bound date row.
     */
    public ConstraintLayout dateLayout;

    public DateItemProvider(OnItemChildClickListener<TransactionNewListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
        TextView date = helper.getView(R.id.item_transaction_date_date);
        dateLayout = helper.getView(R.id.item_transaction_date_layout);
        // Only the date text is bound; the entity's other fields are not used here.
        date.setText(entity.getDate());
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
        // Passes dateLayout as it was left by the latest bind, not a view looked up from helper.
        listener.onItemChildClick(entity, R.id.item_transaction_date_layout, position, dateLayout);
    }

}
