/*
 * Builds a two-button dialog for a blind box entity. The title puts the serial number between #
 * marks and the name on the next line. An image is loaded into a view with 6 dp rounded corners.
 * The mode field picks the image source: in CHECK mode it is the first frame, falling back to the
 * cover image, and otherwise it is the cover image only. Confirm and cancel both dismiss the
 * dialog first and then call the listener's first or second action, when a listener is set.
 */
package app.dialog.pelnovel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.dialog.BaseDialogFragment;
import app.util.DensityUtils;
import app.ui.bid.BidDialogActions;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;

/**
 * Shows a blind box's serial number, name and image, with two listener actions. pelnoVel must be
 * set before binding because it is read without a null check.
 */
public class PelnoVelInfoDialog extends BaseDialogFragment implements View.OnClickListener
{
    public PelnoVelNewOpenResultEntityEntity pelnoVel;
    /**
     * This may be null, in which case clicks only dismiss the dialog.
     */
    public BidDialogActions listener;

    // mode in which the first frame is preferred over the cover image
    final static int CHECK = 3;
    /**
     * The mode is compared only with CHECK, and any other value selects the cover image.
     */
    public int mode;
    public TextView titleTv;

    @Override
    public void bindView(View view)
    {
        ImageView imageView = view.findViewById(R.id.icon);
        TextView cancelTv = view.findViewById(R.id.cancel);
        titleTv = view.findViewById(R.id.title);

        String title = "";
        String url = "";
        // For example, serial 12 and name Box give the title #12# with Box on the next line.
        if (pelnoVel.getSerialNum() != null && !TextUtils.isEmpty(pelnoVel.getSerialNum()))
        {
            title = AppStringUtils.concatTwo(title, "#").append(pelnoVel.getSerialNum()).append("#").toString();
        }
        if (pelnoVel.getName() != null && !TextUtils.isEmpty(pelnoVel.getName().toString()))
        {
            title = AppStringUtils.concatTwo(title, "\n").append(pelnoVel.getName()).toString();
        }
        titleTv.setText(title);
        if (mode == CHECK)
        {
            if (pelnoVel.getFirstFrame() != null)
            {
                // The application's environment name goes into the host and the file key into the
                // path, followed by fixed resize parameters.
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), pelnoVel.getFirstFrame());
            } else
            {
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), pelnoVel.getCoverImg());
            }
        } else
        {
            // Without a cover image, url stays empty and is still passed to the loader.
            if (pelnoVel.getCoverImg() != null)
            {
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), pelnoVel.getCoverImg());
            }
        }

        AppStringUtils.loadBitmapForApp(BaseApplication.instance, url)
                .into(new BitmapImageViewTarget(imageView)
                {
                    @Override
                    public void setResource(Bitmap resource)
                    {
                        super.setResource(resource);
                        // This replaces the plain bitmap the target just set with a rounded copy,
                        // and the 6 dp radius is converted to pixels.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DensityUtils.dpToPx(BaseApplication.instance, 6));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        view.<TextView>findViewById(R.id.confirm).setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.confirm:
                // Dismissing before the callback means the listener runs while the dialog is
                // already closing.
                dismiss();
                if (listener != null)
                {
                    listener.onFirstAction();
                }
                break;
            case R.id.cancel:
                dismiss();
                if (listener != null)
                {
                    listener.onSecondAction();
                }
                break;
        }
    }
}
