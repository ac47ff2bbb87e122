/*
 * Glide bitmap target for the audio NFT cover. After the default handling puts the bitmap on the
 * target's own ImageView, it wraps the same bitmap in a rounded drawable and sets that on the
 * player's thumbnail view. A failed load is only logged, with the exception message when one is
 * supplied.
 */
package app.nft.preview.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.log.AppLog;
import app.text.AppStringUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.activity.new_main.preview.PreviewNFTAudioActivity;
import com.gallatix.ubanquan.base.BaseApplication;

/**
 * 加载音频 NFT 封面，以圆角图设置到播放器缩略图上。
 */
public class AudioNftRoundedTarget extends BitmapImageViewTarget {

    public final PreviewNFTAudioActivity activity;

    public AudioNftRoundedTarget(PreviewNFTAudioActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public void setResource(Bitmap resource) {
        // Calling super first keeps the target's own ImageView showing the plain bitmap, separate
        // from the rounded copy.
        super.setResource(resource);

        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        // The radius is in pixels, so the corners stay 6 px on every screen density.
        circularBitmapDrawable.setCornerRadius(6);

        activity.player.getThumbImage().setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // When Glide passes no exception, a fixed message that names the audio preview is logged
        // instead.
        AppLog.error(e != null ? AppStringUtils.newBuilderFrom("加载出错(异常)(NFT音频):")
                .append(e.getMessage()).toString() : "加载出错（位置）:音频播放NFT");
    }
}
