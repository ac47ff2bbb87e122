/*
 * Dialog fragment that shows a share poster with a cover image, title, avatar and price, then
 * captures the poster container as a bitmap when the share button is pressed. After storage
 * permission is granted, the capture goes into posterBitmap. PosterBitmapFunction writes it to
 * posterFile and frees it, and PosterShareObserver sends that file out with a share intent.
 * bindView does not null-check the views it looks up, so the layout must contain every id it uses.
 */
package app.dialog.poster;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.account.CommonUtils;
import app.base.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.rx.RxManager;
import app.account.AppUtils;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import io.reactivex.Observable;

import java.io.File;

public class PosterDialog extends BaseDialogFragment {

    /**
     * Activity used for the permission request and, through PosterShareObserver, for the loading
     * indicator.
     */
    public BaseActivity host;
    public AssetManager assets;
    /**
     * Bold font loaded from assets in the constructor and passed to the price spans.
     */
    public Typeface typeface;

    public String coverPath;
    public String avatarPath;
    public long price;
    public String title;
    /**
     * Capture waiting to be saved. It is null when idle, and only then does the share click start
     * a new save.
     */
    public Bitmap posterBitmap;

    public RxManager taskRunner;
    /**
     * Written by PosterBitmapFunction and read by PosterShareObserver to build the share URI.
     */
    public File posterFile;

    /**
     * No-argument constructor for recreation by the fragment framework. It leaves every field at
     * its default.
     */
    public PosterDialog() {
    }

    public PosterDialog(BaseActivity host, String coverPath, String avatarPath, long price, String title){
        this.coverPath = coverPath;
        this.avatarPath = avatarPath;
        this.price = price;
        this.title = title;
        this.host = host;
        // The font is loaded from host's assets here, so host must not be null.
        if (assets == null) {
            assets = host.getAssets();
            typeface = Typeface.createFromAsset(assets, "din_bold.ttf");
        }
    }

    @Override
    public void bindView(View v) {
        ImageView closeButton = v.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView mImageView = v.findViewById(R.id.image);
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
        DisplayMetrics dm = BaseApplication.instance.getResources().getDisplayMetrics();
        // The square image is screen width minus 90 dp, which makes it 20 dp wider than the one in
        // the detail poster.
        lp.height = lp.width = dm.widthPixels - AppUtils.dpToPx(BaseApplication.instance, 90);
        mImageView.setLayoutParams(lp);
        if (!TextUtils.isEmpty(coverPath)) {
            String url = String.format("https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_600,w_600",
                    AppUtils.getEnvName(BaseApplication.instance), coverPath);
            Glide.with(BaseApplication.instance).load(url).into(mImageView);
        } else {
            mImageView.setImageResource(R.drawable.icon_avatar_common);
        }

        TextView tvTitle = v.findViewById(R.id.title);
        tvTitle.setText(TextUtils.isEmpty(title)? "": title);

        // mImageView is reused for the avatar view. The avatar is loaded without the resize
        // parameters used for the cover.
        mImageView = v.findViewById(R.id.avatar);
        if (!TextUtils.isEmpty(avatarPath)) {
            String url = String.format("https://obs.%s.ubanquan.cn/%s",
                    AppUtils.getEnvName(BaseApplication.instance), avatarPath);
            Glide.with(BaseApplication.instance).load(url).into(mImageView);
        } else {
            mImageView.setImageResource(R.drawable.icon_avatar_common);
        }

        TextView priceTv = v.findViewById(R.id.price);
        CommonUtils.setPriceSpans(getActivity(), priceTv, R.color.color_text_price, price, 12, 21, typeface);

        TextView shareBtn = v.findViewById(R.id.share_button);
        // layout is final so the nested permission callback can capture it.
        final ConstraintLayout layout = v.findViewById(R.id.poster_container);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionRequest request = new PermissionRequest();
                request.callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            // A non-null posterBitmap means a save is still running, because
                            // PosterBitmapFunction nulls it afterward. Clicks in between are
                            // ignored.
                            if (posterBitmap == null) {
                                posterBitmap = captureLayout(layout);
                                taskRunner = new RxManager();
                                // The single empty-string item only triggers flatMap once; the
                                // function reads this dialog's fields.
                                Observable<Integer> source = Observable.just("").flatMap(new PosterBitmapFunction(PosterDialog.this));
                                taskRunner.subscribe(source, new PosterShareObserver(PosterDialog.this));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                };
                request.request(host, PermissionType.TYEE_STORAGE);
            }

        });
    }

    /**
     * Measures the container with unspecified specs, lays it out at its measured size from the
     * origin, and draws it into an ARGB_8888 bitmap of that size. The capture can therefore
     * include content larger than the space the dialog gives the container.
     */
    public Bitmap captureLayout(ConstraintLayout layout) {
        layout.clearFocus();
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(width, height);
        int w = layout.getMeasuredWidth();
        int h = layout.getMeasuredHeight();

        // layout() overwrites the container's position and size with the measured ones, which is
        // why the margins are restored below.
        layout.layout(0, 0, w, h);
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        // ARGB_8888 keeps alpha and uses four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            layout.draw(canvas);
            canvas.setBitmap(null);
        }

        layout.setDrawingCacheEnabled(false);
        //还原外边距与水平居中
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // The cast requires the container's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. The margins are 40 dp on top and 20 dp on each side, with horizontal
        // centering.
        lp.topMargin = AppUtils.dpToPx(BaseApplication.instance, 40);
        lp.leftMargin = AppUtils.dpToPx(BaseApplication.instance, 20);
        lp.rightMargin = AppUtils.dpToPx(BaseApplication.instance, 20);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // setLayoutParams requests a new layout, so the container moves back into place on the
        // next pass.
        layout.setLayoutParams(lp);
        return bitmap;
    }

    @Override
    public void show(FragmentManager manager, final String tag) {
        // An IllegalStateException from showing after state was saved is printed instead of
        // crashing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

}
