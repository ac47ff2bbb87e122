/*
 * Binds an NFT work tile: a name and an image loaded with Glide into a rounded drawable, or a gray
 * placeholder when the URL is missing. A tap anywhere on the tile reports the bound Bundle with
 * R.id.image to the listener set through setListener.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;

public class NftWorkViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public final ImageView imageView;
    public final TextView nameView;

    /**
     * Read when the tile is tapped, so setting it after bind still takes effect.
     */
    @Nullable
    public OnItemChildClickListener<Bundle> listener;

    public NftWorkViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        nameView = itemView.findViewById(R.id.name);
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        Context context = itemView.getContext();
        // Replaced on every bind so a recycled tile reports the item bound now; the id passed is
        // R.id.image although the whole item view is the click target, and the position is read at
        // click time.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(itemData, R.id.image, getAdapterPosition(), v);
            }
        });
        String imageUrl = itemData.getString("s_nft_work_pic_url_key");
        // The same drawable is Glide's placeholder and the image shown when there is no URL.
        final ColorDrawable placeholder = new ColorDrawable(context.getResources().getColor(R.color.gray_f3f5f7));
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(placeholder)
                    .dontAnimate()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Sets only the rounded drawable, with radius AppUtils.dpToPx(context,
                            // 6.0f), in place of the plain bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(context, 6.0f));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // Cancels a load left over from an earlier bind so it cannot replace the placeholder
            // later.
            Glide.clear(imageView);
            imageView.setImageDrawable(placeholder);
        }
        String name = itemData.getString("s_nft_work_name_key");
        // Null names show as empty text.
        nameView.setText(name != null ? name : "");
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {
        this.listener = listener;
    }
}
