/*
 * Click handler for a theme row's card. It forwards the entity and position from bind time, tagged
 * with the card's view id, to the holder's callback as it stands at click time, and does nothing
 * while that callback is null.
 */
package app.nft.adapter;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

public class ThemeClickListener implements View.OnClickListener {

    public final ThemeViewHolder holder;
    public final NFTsThemeEntity entity;
    public final int position;


    public ThemeClickListener(ThemeViewHolder holder, NFTsThemeEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.clickCallback != null){
            this.holder.clickCallback.onItemChildClick(this.entity, R.id.nft_adapter_item_content, this.position, null);
        }
    }
}
