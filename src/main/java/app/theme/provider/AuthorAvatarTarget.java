/*
 * Glide bitmap target that, when a bitmap arrives, wraps it in a rounded drawable with a 6 dp
 * corner radius and shows it in the stored image view; AuthorProfileProvider uses it for author
 * avatars.
 */
package app.theme.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

public class AuthorAvatarTarget extends
        BitmapImageViewTarget {
    public final ImageView imageView;

    @Override
    public void setResource(Bitmap resource) {
        // The superclass sets the plain bitmap first, and the rounded drawable built below then
        // replaces it on imageView.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(BaseApplication.instance, 6.0F));
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    public AuthorAvatarTarget(AuthorProfileProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.imageView = imageView;
    }
}
