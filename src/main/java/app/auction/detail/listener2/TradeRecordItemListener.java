/*
 * Child-click listener for rows on the trade record detail screen. It casts the clicked row's data
 * to an NFTMisaLioEntity and takes no further action in the body shown.
 */
package app.auction.detail.listener2;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.activity.new_main.detail_topage.DetailTradeRecordActivity;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

public class TradeRecordItemListener implements OnItemChildClickListener {
    public TradeRecordItemListener(DetailTradeRecordActivity activity) {
    }

    @Override
    public void onItemChildClick(Object data, int childViewId, int position, View view) {
        // Throws ClassCastException if the row data is not an NFTMisaLioEntity.
        NFTMisaLioEntity item = (NFTMisaLioEntity) data;
    }
}
