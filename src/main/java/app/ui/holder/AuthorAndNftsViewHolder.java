/*
 * Holds and binds an author card: avatar, name, introduction and two buttons (profile and NFTs)
 * whose taps go to the listener set through setListener, each reporting the bound Bundle and the
 * button's own id. Values come from a Bundle by string key; the avatar is loaded with Glide into a
 * rounded drawable, or replaced by a gray placeholder when no URL is given. A layout listener
 * registered once in the constructor fits the introduction's line count to its container's height
 * after layout, once per distinct text.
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
import app.log.AppLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;

public class AuthorAndNftsViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public final ImageView avatar;
    public final TextView nameView;
    public final TextView introView;
    public final View profileButton;
    public final View nftsButton;

    public OnItemChildClickListener<Bundle> listener;

    public final View introCtl;      // 简介外层容器
    /**
     * Text the line limit was last computed for; a layout pass with the same text skips the work,
     * so a container that changes height without a text change keeps the old limit.
     */
    public String lastIntroText;     // 避免重复处理同一段文字

    public AuthorAndNftsViewHolder(@NonNull View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.nickname);
        introView = itemView.findViewById(R.id.intro);
        profileButton = itemView.findViewById(R.id.author_and_nfts_author_profile_btn);
        nftsButton = itemView.findViewById(R.id.author_and_nfts_author_nfts_btn);
        introCtl = itemView.findViewById(R.id.author_and_nfts_author_intro_layout);

        // 根据容器高度限制简介的最大行数
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs on every layout pass of the tree, so it returns early whenever there is nothing
            // new to compute.
            if (introCtl == null || introView == null) return;

            CharSequence text = introView.getText();
            if (text == null || TextUtils.isEmpty(text)) {
                return;
            }

            // 避免对同一段文字重复计算
            if (lastIntroText != null && lastIntroText.equals(text.toString())) {
                return;
            }

            final int lineHeight = introView.getLineHeight();     // px
            // A zero line height would make the division below infinite.
            if (lineHeight == 0) return;

            final int txtMaxHeight = introCtl.getHeight();         // px
            // Whole lines that fit: a 130 px container with 40 px lines gives floor(3.25) = 3; a
            // container still at height 0 gives 0.
            int maxLine = (int) Math.floor(txtMaxHeight / (1.0f * lineHeight));
            AppLog.debug("AuthorAndNFTsViewHolder CalibratedTxt lineHeight: " +
                    lineHeight + " txtMaxHeight: " + txtMaxHeight +
                    " maxLines: " + maxLine);

            introView.setMaxLines(maxLine);

            // Recorded only after the limit is set, so a pass that returned early on a zero line
            // height tries again on the next layout.
            lastIntroText = text.toString();
        });
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        Context context = itemView.getContext();
        String authorAvatarUrl = itemData.getString("author_head_portrait_path_key");
        // A new drawable on each bind, used both as Glide's placeholder and as the avatar when
        // there is no URL.
        final ColorDrawable placeholder = new ColorDrawable(context.getResources().getColor(R.color.gray_f3f5f7));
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
            // Cancels any load started by an earlier bind of this recycled holder so it cannot
            // later overwrite the placeholder.
            Glide.clear(avatar);
            avatar.setImageDrawable(placeholder);
        }
        String authorName = itemData.getString("author_name_key");
        // Missing keys give null, shown as empty text so values from a recycled holder are
        // cleared.
        nameView.setText(authorName != null ? authorName : "");
        String authorIntroduction = itemData.getString("author_introduction_key");
        introView.setText(authorIntroduction != null ? authorIntroduction : "");
        // Both buttons pass the same Bundle with their own view id, so the receiver tells profile
        // from NFTs by id; the position is read at click time and is RecyclerView.NO_POSITION if
        // the item is no longer in the adapter.
        profileButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(itemData, v.getId(), getAdapterPosition(), v);
            }
        });
        nftsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(itemData, v.getId(), getAdapterPosition(), v);
            }
        });
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {

        // Stored and read only at click time, so it can be set before or after bind.
        this.listener = listener;
    }
}
