/*
 * Binds an author row from a Bundle: avatar, name and introduction, loading the avatar the same
 * way as the author-and-NFTs card but with no buttons and no line fitting. setListener hands the
 * listener to ViewHolderHelper.attach, which keeps nothing, so this row reports no clicks.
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

public class AuthorViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public final ImageView avatar;
    public final TextView nameView;
    public final TextView introView;

    public AuthorViewHolder(@NonNull View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.nickname);
        introView = itemView.findViewById(R.id.intro);
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        Context context = itemView.getContext();
        String authorAvatarUrl = itemData.getString("author_head_portrait_path_key");
        // Created on each bind; serves as Glide's placeholder while loading and as the avatar
        // itself when no URL is given.
        final ColorDrawable placeholder = new ColorDrawable(context.getResources().getColor(R.color.gray_f3f5f7));
        // A null or empty URL starts no Glide load and cancels any earlier one on this view.
        if (authorAvatarUrl != null && !TextUtils.isEmpty(authorAvatarUrl)) {
            Glide.with(context)
                    .load(authorAvatarUrl)
                    .asBitmap()
                    .placeholder(placeholder)
                    .dontAnimate()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(avatar) {
                        @Override
                        public void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            final float radius = AppUtils.dpToPx(context, 4.0f);
                            circularBitmapDrawable.setCornerRadius(radius);
                            avatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.clear(avatar);
            avatar.setImageDrawable(placeholder);
        }
        String authorName = itemData.getString("author_name_key");
        // Null values become empty text so a recycled row shows no leftover name or introduction.
        nameView.setText(authorName != null ? authorName : "");
        String authorIntroduction = itemData.getString("author_introduction_key");
        introView.setText(authorIntroduction != null ? authorIntroduction : "");
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {
        // ViewHolderHelper.attach has an empty body, so the listener is not kept.
        ViewHolderHelper.attach(this, listener);
    }
}
