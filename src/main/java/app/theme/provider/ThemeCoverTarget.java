package app.theme.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Draws the theme cover with corners rounded to 4 dp.
 */
public class ThemeCoverTarget extends
        BitmapImageViewTarget {
    public final NftThemeProvider provider;
    public final ImageView imageView;

    @Override
    public void setResource(Bitmap resource) {
        // super.setResource is not called, so the plain bitmap is never set. Only the rounded
        // drawable is shown.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 4.0F));
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    /**
     * Sets the content view that this target will draw images into.
     *
     * @param view The view to draw images into (See {@link #getView()}).
     */
    public ThemeCoverTarget(NftThemeProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }
}
