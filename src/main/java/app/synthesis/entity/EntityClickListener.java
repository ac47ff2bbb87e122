/*
 * Forwards a click on a synthesis entity row to the listener held by its view holder. It reports
 * the cover image id along with the entity and position captured when the row was bound.
 */
package app.synthesis.entity;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.new_synthesis.NewSynthesisEntity;

public class EntityClickListener implements View.OnClickListener {
    public final SynthesisEntityViewHolder holder;
    public final NewSynthesisEntity entity;
    public final int position;

    public EntityClickListener(SynthesisEntityViewHolder holder, NewSynthesisEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemChildClick(entity, R.id.entity_cover_image, position, null);
        }
    }
}
