/*
 * Item-child click handler that ExchangeRecordDialog passes to MisaLioAdapter; it keeps nothing
 * from its constructor, and a click only casts the item to NFTMisaLioEntity.
 */
package app.nft.dialog;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;

public class ExchangeRecordItemListener implements OnItemChildClickListener {

    public ExchangeRecordItemListener(ExchangeRecordDialog dialog) {
    }

    @Override
    public void onItemChildClick(Object item, int groupPosition, int groupId, View view) {
        NFTMisaLioEntity entity = (NFTMisaLioEntity) item;
    }

}
