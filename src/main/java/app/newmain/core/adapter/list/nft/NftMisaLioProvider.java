/*
 * Fills one auction-record row per NFTMisaLioEntity with the transaction hash, the formatted
 * create time, the increase rate and the current bid. It passes row taps to the listener given by
 * NftMisaLioAdapter; convert runs on each bind and onClick on each tap.
 */
package app.newmain.core.adapter.list.nft;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;

/**
 * viewType 0 is the value NftMisaLioAdapter.getViewType returns for every item, so each row uses
 * this layout.
 */
@ItemProviderTag(layout = R.layout.item_nft_auction_record, viewType = 0)
public class NftMisaLioProvider extends BaseItemProvider {

    public OnItemChildClickListener<NFTMisaLioEntity> listener;

    public NftMisaLioProvider(OnItemChildClickListener<NFTMisaLioEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The cast holds because NftMisaLioAdapter is built from a List of NFTMisaLioEntity.
        NFTMisaLioEntity bean = (NFTMisaLioEntity) data;
        TextView tvTransactionHash = helper.getView(R.id.tv_transaction_hash);
        tvTransactionHash.setText(bean.getTransactionHash());
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        tvCreateTime.setText(TimeFormatter.format(mContext.getString(R.string.view_auction_record_create_time_hint), bean.getCreateTime()));
        TextView tvIncreaseRate = helper.getView(R.id.tv_increase_rate);
        tvIncreaseRate.setText(mContext.getString(R.string.view_auction_record_increase_rate_hint, bean.getIncreaseRate()));
        TextView tvNowBid = helper.getView(R.id.tv_now_bid);
        // shown divided by 100; empty or unparsable values count as 0
        long price = 0;
        try {
            if (!TextUtils.isEmpty(bean.getNowBid())) {
                // For example, "12345" parses to 12345 and is shown as 123.45, while "12.5" throws
                // and the bid falls back to 0.
                price = Long.parseLong(bean.getNowBid());
            }
        } catch (Exception ignored) {
        }
        tvNowBid.setText(mContext.getString(R.string.view_auction_record_now_bid_hint, ((double) price) / 100));
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        NFTMisaLioEntity item = (NFTMisaLioEntity) data;
        if (listener != null) {
            // Every row tap reports rl_container as the clicked view id, whatever part of the row
            // was touched, and the last argument is always null.
            listener.onItemChildClick(item, R.id.rl_container, position, null);
        }
    }
}
