/*
 * Forwards a tap on a video entry row to the provider's callback, tagged with the row layout's id,
 * together with the entity and its position at bind time.
 */
package app.proof.files;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

public class VideoItemClickListener implements View.OnClickListener {

    public final VideoProofProvider provider;
    public final ProofFileEntity entity;
    public final int position;

    public VideoItemClickListener(VideoProofProvider provider, ProofFileEntity bean, int position) {
        this.provider = provider;
        this.entity = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // VideoProofProvider disables the row until the entity has an upload id, and Android does
        // not deliver taps from a disabled view.
        if (provider.callback != null) {

            provider.callback
                    .onItemChildClick(entity, R.id.rl_item_ixbelio_proof_video, position, null);

        }
    }
}
