/*
 * Forwards a tap on a photo row's delete icon to the provider's callback, with the row's entity,
 * its position at bind time and the delete icon's id as the tag.
 */
package app.proof.files;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

public class ImageDeleteClickListener implements View.OnClickListener {

    public final PhotoProofProvider provider;
    public final ProofFileEntity entity;
    public final int position;

    public ImageDeleteClickListener(PhotoProofProvider provider, ProofFileEntity bean, int position) {
        this.provider = provider;
        this.entity = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads the callback when the tap happens; when it is null the tap does nothing.
        if (provider.callback != null) {

            provider.callback
                    .onItemChildClick(entity, R.id.iv_item_ixbelio_proof_image_delete, position, null);

        }
    }
}
