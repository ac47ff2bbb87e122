/*
 * Binds one TradeTypeForListEnum per row by putting its description into tv_name. The selected
 * trade type is shown only through the theme text colour, and all other rows are dark grey. A tap
 * is forwarded to the listener as a child click on tv_name.
 */
package app.trade.adapter;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.trade.TradeTypeForListEnum;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bottomsheet_triple_compound)
public class TradeTypeProvider extends BaseItemProvider<TradeTypeForListEnum, BaseViewHolder> {

    /**
     * The selected trade type, matched by identity. If it is null, no row is highlighted. It is
     * read on each bind, so a change appears only after the rows are bound again.
     */
    public TradeTypeForListEnum tradeType;
    public OnItemChildClickListener<TradeTypeForListEnum> listener;

    public TradeTypeProvider(TradeTypeForListEnum tradeType, OnItemChildClickListener<TradeTypeForListEnum> listener) {
        this.tradeType = tradeType;
        this.listener = listener;
    }


    @Override
    public void convert(BaseViewHolder helper, TradeTypeForListEnum data, int position) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(data.getDesc());
        // Both branches set the colour so that a reused row view always reflects its current item
        // rather than the row it showed before.
        if (tradeType != null && tradeType == data) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color333));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, TradeTypeForListEnum data, int position) {
        if (listener != null) {
            // The item, the tv_name id and the adapter position are passed on; the last argument
            // is null.
            listener.onItemChildClick(data, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, TradeTypeForListEnum data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
