/*
 * Binds one auction income record into a row showing the settlement date and three amounts in
 * bold: total, owner share and author share. Each amount is divided by 100 and shown with two
 * decimals when there is a remainder, or as a whole number otherwise.
 */
package app.ui.nftincome;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

@ItemProviderTag(layout = R.layout.item_auction_income, viewType = 0)
public class TeldaZaItemProvider extends BaseItemProvider {

    // the listener is accepted but not used
    public TeldaZaItemProvider(OnItemChildClickListener<TeldaZaEntity> listener) {
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        final TeldaZaEntity entity = (TeldaZaEntity) data;

        TextView textViewDate = helper.getView(R.id.textViewDate);
        // Fake bold is set on the view's paint on each bind, so every row reusing this view is
        // drawn bold.
        textViewDate.getPaint().setFakeBoldText(true);
        textViewDate.setText(TimeFormatter.formatDate(entity.getSettlementTime()));

        TextView textViewTotalValue = helper.getView(R.id.textViewTotalAmount);
        textViewTotalValue.getPaint().setFakeBoldText(true);
        long totalAmount = entity.getTotalAmount();
        // For 12345 the remainder is 45, so rmb_value_2 receives 123.45; for 12300 the remainder
        // is 0 and rmb_value_0 receives the long 123.
        if (totalAmount % 100 > 0) {
            textViewTotalValue.setText(mContext.getString(R.string.rmb_value_2, ((float) (totalAmount) / 100)));
        } else {
            textViewTotalValue.setText(mContext.getString(R.string.rmb_value_0, (entity.getTotalAmount() / 100)));
        }

        TextView textViewValue = helper.getView(R.id.textViewValue);
        textViewValue.getPaint().setFakeBoldText(true);
        long ownerAmount = entity.getOwnerAmount();
        if (ownerAmount % 100 > 0) {
            textViewValue.setText(mContext.getString(R.string.rmb_value_2, (float) (entity.getOwnerAmount()) / 100));
        } else {
            textViewValue.setText(mContext.getString(R.string.rmb_value_0, entity.getOwnerAmount() / 100));
        }

        TextView textViewFeeValue = helper.getView(R.id.textViewFeeValue);
        textViewFeeValue.getPaint().setFakeBoldText(true);
        // Same rule in one expression: an author share with a remainder takes the float form,
        // otherwise the long quotient.
        textViewFeeValue.setText(entity.getAuthorAmount() % 100 > 0 ? mContext.getString(R.string.rmb_value_2, (float) entity.getAuthorAmount() / 100) : mContext.getString(R.string.rmb_value_0, (long) (entity.getAuthorAmount() / 100)));
    }

    /**
     * Long presses and taps are left unhandled: long click returns false and onClick does nothing.
     */
    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, Object o, int i) {
        TeldaZaEntity entity = (TeldaZaEntity) o;
        return false;
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, Object o, int i) {
        TeldaZaEntity entity = (TeldaZaEntity) o;
    }
}
