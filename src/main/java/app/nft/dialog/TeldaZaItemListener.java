/*
 * Item-child click handler that TeldaZaDialog passes to TeldaZaAdapter; it keeps nothing from its
 * constructor, and a click only casts the item to TeldaZaEntity.
 */
package app.nft.dialog;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;

public class TeldaZaItemListener implements OnItemChildClickListener {

    public TeldaZaItemListener(TeldaZaDialog dialog) {
    }

    @Override
    public void onItemChildClick(Object item, int groupPosition, int groupId, View view) {
        TeldaZaEntity entity = (TeldaZaEntity) item;
    }

}
