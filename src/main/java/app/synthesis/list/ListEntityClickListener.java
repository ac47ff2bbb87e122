/*
 * Reports a tap on a list card's detail button to the holder's listener, passing the detail button
 * id, the bound entity and its position. Nothing happens while the holder has no listener.
 */
package app.synthesis.list;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

public class ListEntityClickListener implements View.OnClickListener {
    public final ListEntityViewHolder holder;
    public final NewSynthesisListEntity entity;
    public final int position;

    public ListEntityClickListener(ListEntityViewHolder holder, NewSynthesisListEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemChildClick(entity, R.id.list_entity_detail_button, position, null);
        }
    }
}
