/*
 * Sends a tap on the header's reward row to the holder's listener with the reward row id, the
 * header entity and its position. Taps are dropped while no listener is set.
 */
package app.synthesis.list;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

public class RewardClickListener implements View.OnClickListener {
    public final RewardViewHolder holder;
    public final NewSynthesisListEntity entity;
    public final int position;

    public RewardClickListener(RewardViewHolder holder, NewSynthesisListEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemChildClick(entity, R.id.my_reward_row, position, null);
        }
    }
}
