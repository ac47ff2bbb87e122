package app.nft.dialog;

import android.view.View;

import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;

import app.ui.listener.OnItemChildClickListener;

/**
 * class DraraRoItemBinder 竞拍记录 item 交互事件
 */
public class DraraRoItemBinder implements OnItemChildClickListener {


    /**
     * The dialog argument is not kept.
     */
    public DraraRoItemBinder(DraraRoDialog dialog) {
    }

    @Override
    public void onItemChildClick(Object item, int position, int childResId, View view) {
        // item must be a DraraRoEntity; any other type throws ClassCastException.
        DraraRoEntity data = (DraraRoEntity) item;
    }
}
