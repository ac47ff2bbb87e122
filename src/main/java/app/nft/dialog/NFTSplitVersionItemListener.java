/*
 * Item-child click handler that NFTSplitVersionDialog passes to IxdeVoAdapter; it keeps nothing
 * from its constructor, and a click only casts the item to NFTSplitVersionSubEntity.
 */
package app.nft.dialog;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionSubEntity;

public class NFTSplitVersionItemListener implements OnItemChildClickListener {

    public NFTSplitVersionItemListener(NFTSplitVersionDialog dialog) {
    }

    @Override
    public void onItemChildClick(Object item, int groupPosition, int groupId, View view) {
        NFTSplitVersionSubEntity entity = (NFTSplitVersionSubEntity) item;
    }

}
