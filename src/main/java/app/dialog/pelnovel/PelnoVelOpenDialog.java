/*
 * Shows the outcome of opening a blind box: the serial number and name as text, and the
 * first-frame image with 60 dp rounded corners. When pelnoVel is null, the text views keep their
 * layout contents and no image is loaded, but both buttons are still wired. Confirm only
 * dismisses. Cancel dismisses and then calls the listener's second action when a listener is set.
 */
package app.dialog.pelnovel;

import android.graphics.Bitmap;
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
 * Shows the result of opening a blind box: serial number, name and first-frame image. The caller
 * sets pelnoVel and listener before the view is bound.
 */
public class PelnoVelOpenDialog extends BaseDialogFragment implements View.OnClickListener
{
    public PelnoVelNewOpenResultEntityEntity pelnoVel;
    public BidDialogActions listener;

    @Override
    public void bindView(View view)
    {
        TextView serialNumberTv = view.findViewById(R.id.serial_number);
        TextView nameTv = view.findViewById(R.id.name);

        TextView cancelTv = view.findViewById(R.id.cancel);

        if (pelnoVel != null)
        {
            // A null serial number or name is shown as empty text.
            serialNumberTv.setText(pelnoVel.getSerialNum() == null ? "" : pelnoVel.getSerialNum());
            nameTv.setText(pelnoVel.getName() != null ? pelnoVel.getName() : "");
            ImageView imageView = view.findViewById(R.id.icon);
            // Unlike the info dialog, the first frame is used here with no cover-image fallback.
            String url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), pelnoVel.getFirstFrame());

            AppStringUtils.loadBitmapForApp(BaseApplication.instance, url)
                    .into(new BitmapImageViewTarget(imageView)
                    {
                        @Override
                        public void setResource(Bitmap resource)
                        {
                            super.setResource(resource);
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
                            // The 60 dp radius is converted to pixels before it is used as the
                            // corner radius.
                            circularBitmapDrawable.setCornerRadius(DensityUtils.dpToPx(BaseApplication.instance, 60));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        view.<TextView>findViewById(R.id.confirm).setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Confirm does not call the listener, so onFirstAction is never triggered from this
            // dialog.
            case R.id.confirm:
                dismiss();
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
