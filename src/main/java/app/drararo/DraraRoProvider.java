/*
 * Fills one bid record row with the formatted creation time, the bid amount (nowBid divided by
 * 100) and the bidder hash. It picks a status label and color from the entity status, the row
 * position and the isDown flag. It hides the divider under the last row. A tap on the row goes to
 * the listener as a child click with id view_clicked, and a long press is not consumed.
 */
package app.drararo;

import android.view.View;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_bid_record)
public class DraraRoProvider extends BaseItemProvider<DraraRoEntity, BaseViewHolder> {

    /**
     * Only the exact string "1" turns on the newest label for the first row. Null or any other
     * value leaves it off.
     */
    public String isDown;
    public OnItemChildClickListener<DraraRoEntity> listener;

    public DraraRoProvider(String isDown, OnItemChildClickListener<DraraRoEntity> listener) {
        this.isDown = isDown;
        this.listener = listener;
    }


    @Override
    public boolean onLongClick(BaseViewHolder helper, DraraRoEntity data, int position) {
        // Returning false leaves the long press unconsumed, so nothing else happens for it here.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, DraraRoEntity data, int position) {
        // A tap on the whole row is reported as a child click on R.id.view_clicked with a null
        // view. With no listener the tap is ignored.
        if (listener != null) listener.onItemChildClick(data, R.id.view_clicked, position, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DraraRoEntity data, int position) {
        ((TextView) helper.getView(R.id.tv_bid_time)).setText(TimeFormatter.formatTime(data.getCreateTime()));
        ((TextView) helper.getView(R.id.tv_bid_money)).setText(BaseApplication.instance.getString(R.string.bid_price_cny, data.getNowBid() / 100.0D));
        ((TextView) helper.getView(R.id.tv_bid_user)).setText(data.getBuyUserHash());

        TextView statusView = helper.getView(R.id.tv_bid_status);
        // Status 1 is checked first, so a row with status 1 shows current highest in green even at
        // position 0 with isDown "1".
        if (1 == data.getStatus()){
            statusView.setText(R.string.current_highest);
            statusView.setTextColor(mContext.getResources().getColor(R.color.green_14ce9A));
        } else if (position == 0 && "1".equals(isDown)){
            statusView.setText(R.string.newest);
            statusView.setTextColor(mContext.getResources().getColor(R.color.blue_295afe));
        } else {
            // This covers every other row: any row not at position 0 whose status is not 1, plus
            // position 0 when isDown is not "1".
            statusView.setText(R.string.top_up);
            statusView.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        }

        View view = helper.getView(R.id.view_bid_div);
        // size is the last index. With 5 items it is 4, so positions 0 to 3 show the divider and
        // position 4 hides it. Null data gives 0, which hides the divider on every row.
        int size = mData == null ? 0 : (mData.size() - 1);
        if (position < size) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
