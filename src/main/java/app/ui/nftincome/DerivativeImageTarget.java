/*
 * Glide target that rounds each loaded bitmap's corners with a 6dp radius. It shows the result in
 * the thumbnail view given as the third constructor argument, not in the view passed to the parent
 * target.
 */
package app.ui.nftincome;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

import app.account.AppUtils;
import app.util.DensityUtils;

public class DerivativeImageTarget extends BitmapImageViewTarget {
    public final ImageView imageView;

    public DerivativeImageTarget(NftDerivativeItemProvider nftDerivativeItemProvider, ImageView imageView, ImageView derivativeImageThumbnail) {
        super(imageView);
        this.imageView = derivativeImageThumbnail;
    }

    @Override
    public void setResource(Bitmap resource) {
        Bitmap bitmap = null;
        try {
            int px = DensityUtils.dpToPx(BaseApplication.instance, 6);
            bitmap = AppUtils.roundCorners(resource, px, 1);
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            // Only a rounded copy that was created before the failure is recycled; the loaded
            // resource itself is left alone.
            if (null != bitmap) bitmap.recycle();
        }
    }
}
