/*
 * Holds the views of the row that shows one NFT's address, number, price, time and a count. The
 * adapter sets clickCallback on every bind, and the click listeners read it back from here.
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

public class NftViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layout;
    public TextView addressView;
    public TextView numberView;
    public TextView priceView;
    public TextView timeView;
    public TextView pelnovelView;
    /**
     * Shared by all instances. It is null until the adapter measures the first bound address, then
     * kept as the split length for every later address.
     */
    public static Integer ellipsizeLength = null;

    public OnItemChildClickListener<NFTsThemeEntity> clickCallback;

    public NftViewHolder(@NonNull View itemView) {
        super(itemView);
        this.addressView = itemView.findViewById(R.id.nft_adapter_item_title_txt2);
        this.timeView = itemView.findViewById(R.id.nft_adapter_item_price3_txt);
        this.numberView = itemView.findViewById(R.id.nft_adapter_item_price_txt);
        this.priceView = itemView.findViewById(R.id.nft_adapter_item_price2_txt);
        this.pelnovelView = itemView.findViewById(R.id.nft_adapter_item_separator);
        this.layout = itemView.findViewById(R.id.nft_adapter_item2_content);
    }
}
