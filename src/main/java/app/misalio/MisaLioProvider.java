/*
 * Fills one auction record row with the transaction number, the formatted creation time, the bid
 * amount, the buyer hash and the transaction hash. The bid comes as text and is parsed to a whole
 * number before being divided by 100. The divider is hidden on the last row. A tap on the row goes
 * to the listener as a child click with id view_clicked, and a long press is not consumed.
 */
package app.misalio;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_auction_record)
public class MisaLioProvider extends BaseItemProvider<NFTMisaLioEntity, BaseViewHolder> {

    public OnItemChildClickListener<NFTMisaLioEntity> listener;

    /**
     * The listener may be null, in which case onClick does nothing.
     */
    public MisaLioProvider(OnItemChildClickListener<NFTMisaLioEntity> listener) {
        this.listener = listener;
    }


    @Override
    public boolean onLongClick(BaseViewHolder helper, NFTMisaLioEntity data, int position) {
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, NFTMisaLioEntity data, int position) {
        // A tap on the whole row is reported as R.id.view_clicked with a null view.
        if (listener != null) listener.onItemChildClick(data, R.id.view_clicked, position, null);
    }

    @Override
    public void convert(BaseViewHolder helper, NFTMisaLioEntity data, int position) {
        ((TextView) helper.getView(R.id.tv_bid_record)).setText(BaseApplication.instance.getString(R.string.auction_record_num, data.getTransactionNo()));
        ((TextView) helper.getView(R.id.tv_txn_date)).setText(TimeFormatter.formatTime(data.getCreateTime()));
        // nowBid is a string. Empty or null gives 0, and text that Long.parseLong rejects, such as
        // "12.5" or "abc", is caught and also gives 0. For example, "25000" becomes 250.0 in
        // price_ruhkn_cny.
        long bid_amount = 0;
        try {
            bid_amount = TextUtils.isEmpty(data.getNowBid()) ? 0 : Long.parseLong(data.getNowBid());
        } catch (Exception e) {
            bid_amount = 0;
        }
        ((TextView) helper.getView(R.id.tv_bid_amount)).setText(BaseApplication.instance.getString(R.string.price_ruhkn_cny, (bid_amount/100D)));
        ((TextView) helper.getView(R.id.tv_user_uuid)).setText(data.getBuyUserHash());
        ((TextView) helper.getView(R.id.tv_trans_hash)).setText(data.getTransactionHash());

        View view = helper.getView(R.id.view_div);
        // size is the last index. For 3 items, positions 0 and 1 show the divider and position 2
        // hides it. Null data hides it on every row.
        int size = mData == null ? 0 : (mData.size() - 1);
        if (position < size) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
