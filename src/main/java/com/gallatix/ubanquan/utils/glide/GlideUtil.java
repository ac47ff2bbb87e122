/*
 * Static helpers that start Glide loads into an ImageView or a bitmap target, some shown as
 * circles. Most helpers first register the given ProgressListener with ProgressInterceptor under
 * the URL. They then relay onLoadStarted, failure and success to onStart(), onFailure() and
 * onSuccess(), removing the URL's listener once the load ends. Percentage updates reach
 * onProgress() from ProgressResponseBody, which looks the listener up by the same URL string. The
 * circular helpers replace the decoded bitmap with a RoundedBitmapDrawable set to circular.
 */
package com.gallatix.ubanquan.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.log.AppLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gallatix.ubanquan.R;

/**
 * Glide图片加载工具类
 */
public class GlideUtil {

    /**
     * @param context      上下文
     * @param drawableResId drawable的资源id
     * @param progress     进度回调
     * @param imageView    目标目录imageView
     */
    public static void loadCycleImage(Context context, @DrawableRes int drawableResId, final com.gallatix.ubanquan.utils.glide.ProgressListener progress, final ImageView imageView) {
        // Decodes the drawable resource as a centre-cropped bitmap and shows it as a circle.
        final Context mContext = context;
                Glide.with(context).load(drawableResId).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // super.setResource() sets the square bitmap first; the next lines replace
                        // it with the circular drawable built from the same bitmap.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        // setCircular(true) clips to a circle whose diameter is the bitmap's
                        // smaller side.
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadCycleImage(Context context, String url, final com.gallatix.ubanquan.utils.glide.ProgressListener progress, final ImageView imageView) {
        // A null context or a null or empty URL starts no request and registers no listener; it
        // only logs an error.
        if (context != null && !TextUtils.isEmpty(url)) {
            final Context mContext = context;
            if (progress != null) {
                // Registered so download percentages for this URL can reach onProgress(); this
                // helper's target only reshapes the image.
                ProgressInterceptor.addListener(url, progress);
            }
            Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // On failure the launcher icon is decoded and shown as a circle in place of
                    // the error drawable set by super.
                    super.onLoadFailed(e, errorDrawable);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher));
                    circularBitmapDrawable.setCircular(true);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
                @Override
                public void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            AppLog.error("无效的图片加载参数，请确认参数的有效性!");
        }
    }

    /**
     * @param context      上下文
     * @param url          网络图片url
     * @param errorResId   错误图片drawable的资源id
     * @param progressListener     进度回调
     * @param imageView    目标目录imageView
     */
    public static void loadDontAnimate2(Context context, final String url, @DrawableRes int errorResId, final com.gallatix.ubanquan.utils.glide.ProgressListener progressListener, final ImageView imageView) {
        // No context or URL check is made here, so callers must pass valid values; the listener is
        // keyed by the exact url string.
        if (progressListener != null) {
            ProgressInterceptor.addListener(url, progressListener);
        }
        // The same resource serves as both placeholder and error image, and dontAnimate() swaps in
        // the loaded image with no cross-fade.
        Glide.with(context).load(url).error(errorResId).dontAnimate().placeholder(errorResId).into(new GlideDrawableImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (progressListener != null) {
                    progressListener.onStart();
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // Unregistering by URL on both failure and success keeps later loads of the same
                // URL from reaching this listener.
                ProgressInterceptor.removeListener(url);
                if (progressListener != null) {
                    progressListener.onFailure(e);
                }
            }

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(resource, animation);
                ProgressInterceptor.removeListener(url);
                if (progressListener != null) {
                    progressListener.onSuccess();
                }
            }
        });
    }

    /**
     * Variant with an error image, no animation and no progress reporting; the request binds
     * directly to imageView.
     */
    public static void loadDontAnimate(Context context, String url, @DrawableRes int errorResId, ImageView imageView) {
        Glide.with(context).load(url).error(errorResId).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, final String url, final com.gallatix.ubanquan.utils.glide.ProgressListener progress, final ImageView imageView) {
        if (context != null && !TextUtils.isEmpty(url)) {
            if (progress != null) {
                ProgressInterceptor.addListener(url, progress);
            }
            // DiskCacheStrategy.NONE stores nothing on disk, so a load not served from the memory
            // cache goes to the network again and the listener receives fresh download progress.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(new GlideDrawableImageViewTarget(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (progress != null) {
                        progress.onStart();
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    ProgressInterceptor.removeListener(url);
                    if (progress != null) {
                        progress.onFailure(e);
                    }
                }

                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    ProgressInterceptor.removeListener(url);
                    if (progress != null) {
                        progress.onSuccess();
                    }
                }
            });
        } else {
            AppLog.error("无效的图片加载参数，请确认参数的有效性!");
        }
    }

    /**
     * @param context         上下文
     * @param url           网络图片url
     * @param progress        进度回调
     * @param imageView       目标target
     */
    public static void loadImageBitmap(Context context, final String url, final ProgressListener progress, final SimpleTarget<Bitmap> imageView) {
        // Same flow as loadImage() but decodes to a Bitmap and forwards it to the caller's
        // SimpleTarget instead of an ImageView.
        if (context != null && !TextUtils.isEmpty(url)) {
            if (progress != null) {
                ProgressInterceptor.addListener(url, progress);
            }
            Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (progress != null) {
                        progress.onStart();
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    ProgressInterceptor.removeListener(url);
                    if (progress != null) {
                        progress.onFailure(e);
                    }
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    // This override does not call super; the listener is removed and told of
                    // success before the bitmap is handed on.
                    ProgressInterceptor.removeListener(url);
                    if (progress != null) {
                        progress.onSuccess();
                    }
                    // A null target is allowed: the callbacks still fire but the bitmap goes
                    // nowhere.
                    if (imageView != null) {
                        imageView.onResourceReady(resource, animation);
                    }
                }
            });
        } else {
            AppLog.error("无效的图片加载参数，请确认参数的有效性!");
        }

    }

}
