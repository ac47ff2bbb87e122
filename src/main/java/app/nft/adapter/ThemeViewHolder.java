/*
 * Holds the views of a theme row plus the callback the adapter assigns on each bind; the theme
 * click listener reads that callback when the card is tapped.
 */
package app.nft.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

import app.ui.listener.OnItemChildClickListener;

public class ThemeViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout cardLayout;
    public TextView nameView;
    public TextView countView;
    public TextView titleView;
    public View divider;
    public OnItemChildClickListener<NFTsThemeEntity> clickCallback;
    /**
     * Set only in the constructor. The adapter passes its item count at creation time and compares
     * bound positions against it to find the last row and pick the card background.
     */
    public int spanCount = 0;

    public ThemeViewHolder(@NonNull View itemView,int spanCount) {
        super(itemView);

        this.titleView = itemView.findViewById(R.id.nft_adapter_item_title_txt);
        this.nameView = itemView.findViewById(R.id.nft_adapter_item_box_label_txt);
        this.countView = itemView.findViewById(R.id.nft_adapter_item_separator);
        this.divider = itemView.findViewById(R.id.nft_adapter_item_divider);
        this.cardLayout = itemView.findViewById(R.id.nft_adapter_item_content);
        this.spanCount = spanCount;
    }
}
