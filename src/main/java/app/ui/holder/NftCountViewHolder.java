/*
 * Binds the NFT count header: it reads a total from the Bundle and, when positive, formats it into
 * the R.string.total text.
 */
package app.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;

public class NftCountViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public final TextView countView;

    public NftCountViewHolder(@NonNull View itemView) {
        super(itemView);
        countView = itemView.findViewById(R.id.pen_name);
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        Context context = itemView.getContext();
        // NFT作品数量
        int nftCount = itemData.getInt("i_nft_total_num_key");
        // At 0 or below the text is left as it was, so a recycled holder keeps its previous count;
        // a count of 12 gives getString(R.string.total, 12).
        if (nftCount > 0) {
            countView.setText(context.getString(R.string.total, nftCount));
        }
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {
        ViewHolderHelper.attach(this, listener);
    }
}
