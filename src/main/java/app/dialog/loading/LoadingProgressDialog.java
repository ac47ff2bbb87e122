/*
 * Shows a non-cancelable, fixed-size loading dialog with an image and a text line. The image is a
 * WaveDrawable filled to the current percentage, and the text shows that percentage. configure
 * builds the window settings into the inherited config. bindView looks up the views, detaches the
 * drawable from its own animator and sets a starting level. Callers then push updates through
 * setProgress, which maps a 0 to 100 percent onto the drawable's 0 to 10000 level range.
 */
package app.dialog.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.account.AppUtils;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.widget.wave.WaveDrawable;

import com.gallatix.ubanquan.R;

public class LoadingProgressDialog extends BaseDialogFragment implements View.OnClickListener
{
    /**
     * These three stay null until bindView assigns them, so setProgress calls made before binding
     * change nothing.
     */
    public ImageView progressImage;
    public TextView progressText;
    public WaveDrawable progressDrawable;


    @Override
    public void bindView(View v)
    {
        progressText = v.findViewById(R.id.tx_progress);
        progressImage = v.findViewById(R.id.image_progress);
        progressText.setText(getString(R.string.loading_progress_percent, 0));
        progressDrawable = new WaveDrawable(getContext(), R.drawable.bg_round_0_update_progress_cover);
        // stop the wave animation and show the drawable at its initial level
        progressDrawable.followAnimator = false;
        // Removing the drawable as an update listener and cancelling the animator leaves the level
        // to be set only by this class.
        ValueAnimator animator = progressDrawable.animator;
        if (animator != null)
        {
            animator.removeUpdateListener(progressDrawable);
            progressDrawable.animator.cancel();
        }
        int drawableHeight = progressDrawable.drawHeight;
        // The starting level is the drawn height minus the wave offset, over the height plus the
        // amplitude, scaled to 10000 with integer division. For example, height 200, offset 20 and
        // amplitude 50 give 180*10000/250 = 7200.
        progressDrawable.setLevel((drawableHeight - progressDrawable.waveOffset) * 10000 / (drawableHeight + progressDrawable.waveAmplitude));
        progressImage.setImageDrawable(progressDrawable);
    }

    public void configure(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback)
    {
        // The fixed size is 194 by 225 dp, converted to pixels for the context's screen density.
        int width = AppUtils.dpToPx(context, 194f);
        int height = AppUtils.dpToPx(context, 225f);
        DialogConfig config = new DialogConfig();
        config.theme = R.style.CommonDialogTheme;
        config.gravity = Gravity.CENTER;
        config.animationStyle = R.layout.dialog_loading_progress;
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Back presses and outside touches do not close the dialog, so its owner has to dismiss
        // it.
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;
        config.width = width;
        config.height = height;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000L;
        config.showCallback = showCallback;
        config.dismissCallback = dismissCallback;
        this.config = config;
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        try
        {
            // DialogFragment.show commits a fragment transaction, which throws
            // IllegalStateException once the activity has saved its state. The exception is only
            // printed, and the dialog is then not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
    }

    public void setProgress(int progress)
    {
        if (null != progressText)
        {
            // The text shows the raw value, even when it is outside 0 to 100.
            progressText.setText(getString(R.string.loading_progress_percent, progress));
        }
        if (null != progressImage && null != progressDrawable)
        {
            // drawable levels run from 0 to 10000, progress from 0 to 100
            if (progress >= 0 && progress <= 100)
            {
                progressDrawable.setLevel(progress * 100);
            } else if (progress < 0)
            {
                progressDrawable.setLevel(10);
            } else
            {
                progressDrawable.setLevel(10000);
            }
        }
    }
}
