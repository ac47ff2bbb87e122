/*
 * Forwards a tap on a photo row's site label to the provider's callback, with the row's entity,
 * its position at bind time and the label's view id as the tag.
 */
package app.proof.files;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

public class ImageSiteClickListener implements View.OnClickListener {

    public final PhotoProofProvider provider;
    public final ProofFileEntity entity;
    public final int position;

    public ImageSiteClickListener(PhotoProofProvider provider, ProofFileEntity bean, int position) {
        this.provider = provider;
        this.entity = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Checked at tap time, so setting the callback later still takes effect.
        if (provider.callback != null) {

            provider.callback
                    .onItemChildClick(entity, R.id.tv_item_ixbelio_proof_site, position, null);

        }
    }
}
