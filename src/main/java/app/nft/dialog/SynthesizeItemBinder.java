/*
 * Receives child-view clicks on the source-item rows of the synthesis progress list;
 * SynthesizeProgressDialog creates one and hands it to its list adapter.
 */
package app.nft.dialog;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressSubEntity;

public class SynthesizeItemBinder implements OnItemChildClickListener<NFTSynthesizeProgressSubEntity> {
    public SynthesizeItemBinder(SynthesizeProgressDialog dialog) {
    }

    @Override
    public void onItemChildClick(NFTSynthesizeProgressSubEntity item, int currentPosition, int parentPosition, View childView) {
    }
}
