/*
 * Fills one income settlement row with the period number, the formatted settlement time, the total
 * amount, the owner name, the owner's share and the owner's amount. Both amounts are divided by
 * 100 before formatting. The divider is hidden on the last row. A tap on the row goes to the
 * listener as a child click with id view_clicked, and a long press is not consumed.
 */
package app.teldaza;

import android.view.View;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_auction_income)
public class TeldaZaProvider extends BaseItemProvider<TeldaZaEntity, BaseViewHolder> {

    public OnItemChildClickListener<TeldaZaEntity> listener;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public TeldaZaProvider(OnItemChildClickListener<TeldaZaEntity> listener) {
        this.listener = listener;
    }


    @Override
    public boolean onLongClick(BaseViewHolder helper, TeldaZaEntity data, int position) {
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, TeldaZaEntity data, int position) {
        // A tap on the whole row is reported as R.id.view_clicked with a null view.
        if (listener != null) listener.onItemChildClick(data, R.id.view_clicked, position, null);
    }

    @Override
    public void convert(BaseViewHolder helper, TeldaZaEntity data, int position) {
        ((TextView) helper.getView(R.id.tv_period)).setText(BaseApplication.instance.getString(R.string.period_number, data.getNper()));
        ((TextView) helper.getView(R.id.tv_settled_time)).setText(TimeFormatter.formatTime(data.getSettlementTime()));
        ((TextView) helper.getView(R.id.tv_income_amount)).setText(BaseApplication.instance.getString(R.string.price_ruhkn_cny, (data.getTotalAmount()/100D)));
        ((TextView) helper.getView(R.id.tv_owner_unit)).setText(data.getOwnerName());

        // A null proportion shows 0. Otherwise the value is multiplied by 100 and passed to
        // per_mille, so 0.125 becomes 12.5.
        double dValue = data.getOwnerProportion() == null ? 0D : (data.getOwnerProportion().doubleValue() * 100D);
        ((TextView) helper.getView(R.id.tv_revenue_share)).setText(BaseApplication.instance.getString(R.string.per_mille, dValue));
        ((TextView) helper.getView(R.id.tv_income)).setText(BaseApplication.instance.getString(R.string.price_ruhkn_cny, (data.getOwnerAmount()/100D)));

        View view = helper.getView(R.id.view_income_div);
        // size is the last index. With 4 items, positions 0 to 2 show the divider and position 3
        // hides it. Null data hides it everywhere.
        int size = mData == null ? 0 : (mData.size() - 1);
        if (position < size) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
