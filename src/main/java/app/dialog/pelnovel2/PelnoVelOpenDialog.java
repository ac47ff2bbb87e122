/*
 * Plays an opening reveal for a result: it loads the result's first frame into a rounded image,
 * slides another view away, then announces the finish and closes. bindView does all the work; the
 * image load and the slide run at the same time and independently of each other. When the slide
 * ends, a sticky EventBus event is posted so a subscriber that registers later still receives it,
 * and the dialog dismisses itself.
 */
package app.dialog.pelnovel2;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.dialog.BaseDialogFragment;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.util.DensityUtils;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;

import org.greenrobot.eventbus.EventBus;

public class PelnoVelOpenDialog extends BaseDialogFragment {

    /**
     * Read in bindView through getFirstFrame, so it must be non-null whenever the view is bound.
     */
    public PelnoVelNewOpenResultEntityEntity result;

    /** For the system's rebuild on restore; with no config, BaseDialogFragment closes that instance. */
    public PelnoVelOpenDialog() {
    }

    public PelnoVelOpenDialog(PelnoVelNewOpenResultEntityEntity result) {
        this.result = result;
    }

    @Override
    public void bindView(View view) {
        ImageView imageView = view.findViewById(R.id.imageView);
        // The image address is built from the environment name and the first-frame value, with a
        // resize request bounded to 1080 by 1080.
        String image = String.format("https://obs.%s.images.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), result.getFirstFrame());
        BitmapRequestBuilder bitmapRequestBuilder = AppStringUtils.loadBitmapForApp(BaseApplication.instance, image);
        bitmapRequestBuilder.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap bitmap) {
                super.setResource(bitmap);
                RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), bitmap);
                // 60 dp converted to pixels gives the corner radius, so the rounding looks the
                // same across screen densities.
                bitmapDrawable.setCornerRadius(DensityUtils.dpToPx(BaseApplication.instance, 60));
                imageView.setImageDrawable(bitmapDrawable);
            }
        });
        View happyEnding = view.findViewById(R.id.happyEnding);
        // Moves the view from its place to 300 dp left, in pixels for the current density, with no
        // vertical movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, DensityUtils.dpToPx(BaseApplication.instance, -300), 0, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillEnabled(true);
        // Keeps the view at its end position after the 2000 ms run instead of snapping back.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The event is a new instance with a null result; subscribers receive it by type,
                // and the sticky copy stays with EventBus until it is removed.
                EventBus.getDefault().postSticky(new PelnoVelOpenDialog(null));
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        happyEnding.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }
}
