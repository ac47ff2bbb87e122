/*
 * Binds one PayTypeForListEnum per row by writing its description into tv_name. The selected pay
 * type is marked only by the theme text colour; there is no check icon. A tap is forwarded to the
 * listener as a child click on tv_name.
 */
package app.trade.adapter;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bottomsheet_triple_compound)
public class PayTypeProvider extends BaseItemProvider<PayTypeForListEnum, BaseViewHolder> {

    /**
     * The selected pay type, compared with ==. If it is null, every row stays dark grey. Changes
     * show only after the rows are bound again.
     */
    public PayTypeForListEnum payType;
    public OnItemChildClickListener<PayTypeForListEnum> listener;

    public PayTypeProvider(PayTypeForListEnum payType, OnItemChildClickListener<PayTypeForListEnum> listener) {
        this.payType = payType;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, PayTypeForListEnum data, int position) {

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(data.getDesc());
        // The else branch resets the colour so that a reused row view does not keep the theme
        // colour from a previously selected row.
        if (payType != null && payType == data) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color333));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, PayTypeForListEnum data, int position) {
        if (listener != null) {
            // The listener gets the item, the tv_name id and the position; the last argument is
            // null.
            listener.onItemChildClick(data, R.id.tv_name, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, PayTypeForListEnum data, int position) {
        // Long presses are left unconsumed.
        return false;
    }
}
