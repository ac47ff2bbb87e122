/*
 * Handles a tap on the whole list card by calling the holder's listener with the same detail
 * button id that ListEntityClickListener uses. The receiver therefore sees a card tap and a button
 * tap identically.
 */
package app.synthesis.list;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

public class ListEntityRootClickListener implements View.OnClickListener {
    public final ListEntityViewHolder holder;
    public final NewSynthesisListEntity entity;
    public final int position;

    public ListEntityRootClickListener(ListEntityViewHolder holder, NewSynthesisListEntity entity, int position) {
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
