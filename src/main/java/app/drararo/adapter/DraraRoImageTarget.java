/*
 * Shows a Glide-loaded bitmap with rounded corners. The base target sets the plain bitmap on its
 * view, then setResource swaps in a rounded drawable of the same bitmap on the second view, which
 * the provider passes as the same view.
 */
package app.drararo.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

import app.account.AppUtils;

public class DraraRoImageTarget extends BitmapImageViewTarget {

    public final DraraRoItemProvider provider;
    public final ImageView imageView;

    public DraraRoImageTarget(DraraRoItemProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
