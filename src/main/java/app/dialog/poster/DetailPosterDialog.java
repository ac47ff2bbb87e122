/*
 * Dialog fragment that fills a poster layout with a cover image, name, subtitle, price, author and
 * handle lines, slogan and a QR code with a logo, and saves a snapshot of the poster when the
 * share button is pressed. Callers set the public fields before the view is bound, since bindView
 * reads them only once. On share, after storage permission is granted, the poster container is
 * captured into posterBitmap. DetailPosterFunction, run through an RxManager, writes that bitmap
 * to posterFile and frees it, and PosterSaveObserver receives the outcome. qrBitmap is kept in a
 * field so BitmapRecycleCallback can free it on dismiss.
 */
package app.dialog.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.account.CommonUtils;
import app.base.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.dialog.callback.OnDismissCallback;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.qrcode.QrCodeGenerator;
import app.rx.RxManager;
import app.account.AppUtils;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import io.reactivex.Observable;

import java.io.File;

/**
 * 带二维码的分享海报弹窗
 */
public class DetailPosterDialog extends BaseDialogFragment {

    /**
     * Activity passed to the storage permission request, so it must be set before the share button
     * is pressed.
     */
    public BaseActivity host;
    public AssetManager assets;
    /**
     * Font handed to the price spans in bindView.
     */
    public Typeface typeface;
    public OnDismissCallback callback;

    public String name;
    public String subtitle;
    public String coverPath;
    public String nickname;
    public String handle;
    public String slogan;

    /**
     * Raw price handed to CommonUtils.setPriceSpans, which does the formatting.
     */
    public long price;

    /**
     * Content encoded into the QR code built in bindView.
     */
    public String qrText;
    /**
     * Snapshot of the poster container, non-null from capture until DetailPosterFunction recycles
     * it.
     */
    public Bitmap posterBitmap;
    /**
     * Generated QR image, recycled and nulled by BitmapRecycleCallback.
     */
    public Bitmap qrBitmap;
    /**
     * A new RxManager is made for each save and replaces the reference to the previous one.
     */
    public RxManager taskRunner;

    /**
     * Set by DetailPosterFunction to the file the poster was written to.
     */
    public File posterFile;

    @Override
    public void bindView(View v) {
        // Every view below is looked up and null-checked, so a layout that lacks one of them just
        // skips that part.
        if (null == v) {
            return;
        }
        ImageView closeButton = v.findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        ImageView mImageView = v.findViewById(R.id.image);
        if (mImageView != null) {
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
            DisplayMetrics dm = BaseApplication.instance.getResources().getDisplayMetrics();
            // The image is square: screen width minus 110 dp of side space. If 110 dp comes to 330
            // px, a 1080 px wide screen gives a 750 by 750 px image.
            lp.height = lp.width = dm.widthPixels - AppUtils.dpToPx(BaseApplication.instance, 110);
            mImageView.setLayoutParams(lp);
            // An empty or null coverPath shows the default avatar drawable instead of loading a
            // remote image.
            if (!TextUtils.isEmpty(coverPath)) {
                // The cover is requested resized and filled to 600 by 600, and the environment
                // name from AppUtils picks the host.
                String url = String.format("https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_600,w_600",
                        AppUtils.getEnvName(BaseApplication.instance), coverPath);
                Glide.with(BaseApplication.instance).load(url).into(mImageView);
            } else {
                mImageView.setImageResource(R.drawable.icon_avatar_common);
            }
        }

        TextView tvTitle = v.findViewById(R.id.name);
        if (tvTitle != null) {
            tvTitle.setText(TextUtils.isEmpty(name)? "": name);
        }

        TextView tvSubtitle = v.findViewById(R.id.subtitle);
        if (tvSubtitle != null) {
            // An empty subtitle falls back to the default subtitle string resource.
            tvSubtitle.setText(TextUtils.isEmpty(subtitle)? BaseApplication.getResString(R.string.text_nft_def_subtitle): subtitle);
        }

        TextView priceTv = v.findViewById(R.id.price);
        if (priceTv != null) {
            CommonUtils.setPriceSpans(getActivity(), priceTv, R.color.color_text_price, price, 12, 21, typeface);
        }

        TextView tvNickname = v.findViewById(R.id.nickname);
        if (tvNickname != null) {
            String nn = TextUtils.isEmpty(nickname)? "": nickname;
            // Nickname and handle are put into format resources, so an empty value still shows the
            // rest of the resource text.
            tvNickname.setText(BaseApplication.instance.getString(R.string.text_author, nn));
        }

        TextView tvHandle = v.findViewById(R.id.handle);
        if (tvHandle != null) {
            String nn = TextUtils.isEmpty(handle)? "": handle;
            tvHandle.setText(BaseApplication.instance.getString(R.string.label_nickname, nn));
        }

        TextView tvSlogan = v.findViewById(R.id.slogan);
        if (tvSlogan != null) {
            String nn = TextUtils.isEmpty(slogan)? "": slogan;
            tvSlogan.setText(nn);
        }

        ImageView imgQrView = v.findViewById(R.id.avatar);
        if (imgQrView != null) {
            try {
                // Builds the QR code from qrText with two dp-based sizes and the black logo
                // decoded from resources. Any exception is printed, and then no bitmap is set on
                // the view.
                Bitmap generated = QrCodeGenerator.InstanceHolder.instance.createLogoQrCode(qrText,
                        AppUtils.dpToPx(BaseApplication.instance, 68),
                        AppUtils.dpToPx(BaseApplication.instance, 8),
                        BitmapFactory.decodeResource(getResources(), R.drawable.logo_black));
                // Stored in the field so that the dismiss callback can recycle this exact bitmap.
                qrBitmap = generated;
                if (qrBitmap != null) {
                    imgQrView.setImageBitmap(qrBitmap);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        TextView shareBtn = v.findViewById(R.id.share_button);
        final ConstraintLayout layout = v.findViewById(R.id.poster_container);

        if (null != shareBtn) {
            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The capture and save happen only in onGranted, after storage permission is
                    // granted.
                    PermissionRequest request = new PermissionRequest();
                    request.callback = new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                // As in PosterDialog, DetailPosterFunction frees posterBitmap and
                                // resets it to null after saving. Until then, further clicks do
                                // nothing, so a running save keeps its bitmap.
                                if (posterBitmap == null) {
                                    if (null != layout) {
                                        // If the container is missing, posterBitmap stays null and
                                        // the save task still starts.
                                        posterBitmap = captureLayout(layout);
                                    }
                                    taskRunner = new RxManager();
                                    // Observable.just with an empty string makes flatMap run once;
                                    // DetailPosterFunction ignores its argument and works only on
                                    // this dialog's fields.
                                    Observable<Integer> source = Observable.just("").flatMap(new DetailPosterFunction(DetailPosterDialog.this));
                                    taskRunner.subscribe(source, new PosterSaveObserver(DetailPosterDialog.this));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };
                    // Requests storage permission on host, so host must not be null here.
                    request.request(host, PermissionType.TYEE_STORAGE);
                }

            });
        }

    }

    /**
     * Draws the container into a new RGB_565 bitmap of its current laid-out width and height. The
     * measure call with unspecified specs changes only the measured size, so the bitmap size comes
     * from the last real layout pass. A zero width or height makes Bitmap.createBitmap throw, and
     * the click handler catches that.
     */
    public Bitmap captureLayout(ConstraintLayout layout) {
        layout.clearFocus();
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(width, height);

        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGB_565);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);
            // Detaching the canvas from the bitmap leaves the returned bitmap held only by the
            // caller.
            canvas.setBitmap(null);
        }

        // Turns the drawing cache off again once the bitmap has been drawn.
        layout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void show(FragmentManager manager, final String tag) {
        // The IllegalStateException that a fragment transaction throws after the host has saved
        // its state is printed here instead of crashing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

}
