/*
 * Click handler for an NFT row's more text: it holds the provider, entity, position and TextView
 * captured at bind time and forwards them to the provider's listener when tapped.
 */
package app.theme.provider;

import android.view.View;
import android.widget.TextView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

public class ItemClickListener implements View.OnClickListener {
    public final NftItemProvider provider;
    public final ThemeAuthorAndNftsOtherEntity entity;
    public final int position;
    public final TextView view;

    public ItemClickListener(NftItemProvider provider, ThemeAuthorAndNftsOtherEntity entity, int position, TextView view) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        // Reports R.id.load_more_tv_msg with the captured TextView rather than the view passed in;
        // the position is the one from bind time and is not read again here.
        provider.listener.onItemChildClick(entity, R.id.load_more_tv_msg, position, view);
    }
}
