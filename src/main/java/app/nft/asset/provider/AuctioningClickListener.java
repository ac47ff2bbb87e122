/*
 * Forwards taps on an auctioning row's arrow button to the provider's item listener, with the
 * asset and position captured at bind time and the arrow's view id.
 */
package app.nft.asset.provider;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

public class AuctioningClickListener implements View.OnClickListener {
    public final NFTAssetListEntity item;
    public final int position;
    public final AuctioningItemProvider provider;

    public AuctioningClickListener(AuctioningItemProvider provider, NFTAssetListEntity item, int position) {
        this.provider = provider;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, and a null one makes the tap do nothing.
        if (provider.itemListener != null) {
            provider.itemListener.onItemChildClick(item, R.id.mTvGo, position, null);
        }
    }
}
