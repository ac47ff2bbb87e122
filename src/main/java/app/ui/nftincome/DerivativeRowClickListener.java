/*
 * Click handler for a derivative row that forwards the tap to the provider's listener. It reports
 * the layoutDerivativeItem id, the bound entity and position, and the row layout as the child
 * view.
 */
package app.ui.nftincome;

import android.view.View;
import android.widget.LinearLayout;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;

public class DerivativeRowClickListener implements View.OnClickListener {
    public final NftDerivativeItemProvider provider;
    public final NFTPageDerivativeByNftIdEntity entity;
    public final int position;
    public final LinearLayout layout;

    public DerivativeRowClickListener(final NftDerivativeItemProvider itemProvider, NFTPageDerivativeByNftIdEntity entity, int position, LinearLayout linearLayout) {
        this.provider = itemProvider;
        this.entity = entity;
        this.position = position;
        this.layout = linearLayout;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the provider at click time, so a listener swapped in later is
        // the one called.
        provider.listener.onItemChildClick(entity, R.id.layoutDerivativeItem, position, layout);
    }
}
