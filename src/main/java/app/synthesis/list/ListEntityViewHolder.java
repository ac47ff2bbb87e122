/*
 * Keeps the views of one synthesis list card, found by id when the card is created, and the
 * listener the adapter stores on each bind for the card's click handlers to read.
 */
package app.synthesis.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

/**
 * 合成列表card holder
 */
public class ListEntityViewHolder extends RecyclerView.ViewHolder {
    public OnItemChildClickListener<NewSynthesisListEntity> listener;

    /**
     * The adapter sets click listeners on card and detailButton and text on the three text views
     * without null checks, so the layout must contain each of these ids.
     */
    public ConstraintLayout card;
    public ImageView coverImage;
    public TextView titleText;
    public TextView descText;
    public TextView rewardText;
    public TextView detailButton;

    public ListEntityViewHolder(@NonNull View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.list_entity_card);
        coverImage = itemView.findViewById(R.id.list_entity_cover_image);
        titleText = itemView.findViewById(R.id.list_entity_title);
        descText = itemView.findViewById(R.id.list_entity_desc);
        rewardText = itemView.findViewById(R.id.list_entity_reward);
        detailButton = itemView.findViewById(R.id.list_entity_detail_button);
    }
}
