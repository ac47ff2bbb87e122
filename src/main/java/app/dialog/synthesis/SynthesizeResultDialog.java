/*
 * Shows the result of a synthesis run. It loads an image from the run's cover image with rounded
 * corners, shows a line joining the serial number and asset name, and shows a line joining the
 * name and number. The close button dismisses the dialog. The view button opens
 * AuctionDetailNewActivity with the run's auction number under the "id" extra, posts a sticky
 * EventBus event holding a fresh dialog with no run, and then dismisses. The no-argument
 * constructor configures the dialog itself, while the one-argument constructor leaves config to a
 * configure call by the caller.
 */
package app.dialog.synthesis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.log.AppLog;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRunEntity;

import org.greenrobot.eventbus.EventBus;

public class SynthesizeResultDialog extends BaseDialogFragment
{
    /**
     * This may be null, in which case bindView clears both text lines and loads no image.
     */
    public SynthesizeRunEntity synthesizeRun;

    public SynthesizeResultDialog()
    {
        // A dialog the system re-creates has no run and no caller's config; this gives it its layout.
        configure(null, null);
    }

    public SynthesizeResultDialog(SynthesizeRunEntity synthesizeRun)
    {
        // This constructor does not call configure, so config comes only from a separate configure
        // call.
        this.synthesizeRun = synthesizeRun;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View v)
    {
        v.<TextView>findViewById(R.id.close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        v.<TextView>findViewById(R.id.view).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // The id is null when there is no run.
                bundle.putString("id", synthesizeRun == null ? null : synthesizeRun.getAuctionNo());
                Intent intent = new Intent(BaseApplication.instance, AuctionDetailNewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // EventBus keeps the posted dialog, which has a null run, as the latest sticky
                // event of its type for later subscribers.
                EventBus.getDefault().postSticky(new SynthesizeResultDialog(null));
                dismiss();
            }
        });
        // The click listeners are set before this block, so they still work if filling the views
        // throws.
        try
        {
            ImageView imageView = v.findViewById(R.id.icon);
            TextView serialNumberTv = v.findViewById(R.id.serial_number);
            TextView nameTv = v.findViewById(R.id.name_number);
            String imgUrl = null;
            if (synthesizeRun != null)
            {
                imgUrl = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), synthesizeRun.getCoverImg());
                String serialNumber = synthesizeRun.getSerialNum() == null ? "" : synthesizeRun.getSerialNum();
                String assetName = synthesizeRun.getAssetName() == null ? "" : synthesizeRun.getAssetName();
                // For example, serial 7 and asset Gem show #7#Gem, and null parts become empty
                // strings.
                serialNumberTv.setText("#" + serialNumber + "#" + assetName);
                String name = synthesizeRun.getName() == null ? "" : synthesizeRun.getName();
                String number = synthesizeRun.getNumber() == null ? "" : synthesizeRun.getNumber();
                // The two parts are joined without a separator, so for example Cat and 03 show
                // Cat03.
                nameTv.setText(name + number);
            } else
            {
                serialNumberTv.setText("");
                nameTv.setText("");
            }


            // imgUrl is null only when there is no run, so a null run skips loading.
            if (null != imgUrl && imgUrl.length() > 0)
            {
                // dontAnimate turns off Glide's transition, so the rounded drawable replaces the
                // bitmap without a crossfade.
                Glide.with(BaseApplication.instance).load(imgUrl)
                        .asBitmap()
                        .dontAnimate()
                        .into(new BitmapImageViewTarget(imageView)
                        {
                            @Override
                            public void setResource(Bitmap resource)
                            {
                                super.setResource(resource);
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
                                // 8.0f is a pixel radius, not converted from dp as in the other
                                // dialogs.
                                circularBitmapDrawable.setCornerRadius(8.0f);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable)
                            {
                                super.onLoadFailed(e, errorDrawable);
                                // This logs the exception message when there is one, and otherwise
                                // a fixed message.
                                AppLog.error(null != e ? AppStringUtils.newBuilderFrom("加载出错(异常)(NFT音频):").append(e.getMessage()).toString() : "加载出错（位置）:音频播放NFT");
                            }
                        });
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a centered, wrap-content, non-cancelable window config, and the no-argument
     * constructor calls it with nulls.
     */
    public void configure(@NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback)
    {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.AnimDialogTheme;
        config.gravity = Gravity.CENTER;
        config.animationStyle = R.layout.dialog_synthesize_result;
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;
        config.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000L;
        config.showCallback = null;
        config.dismissCallback = dismissCallback;
        this.config = config;
    }
}
