/*
 * Sends a tap on the header's material row to the holder's listener, identified by the material
 * row id. It carries the header entity and its position, which is 0 whenever the header is shown.
 */
package app.synthesis.list;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

public class MaterialClickListener implements View.OnClickListener {
    public final RewardViewHolder holder;
    public final NewSynthesisListEntity entity;
    public final int position;

    public MaterialClickListener(RewardViewHolder holder, NewSynthesisListEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemChildClick(entity, R.id.my_material_row, position, null);
        }
    }
}
