/*
 * Handles a tap on one banner image by loading that banner's URL again through GlideUtil.
 * BannerLoadSuccessListener tracks the progress and BannerLoadFailListener puts the bitmap into
 * the view. The list is held by reference, so the size check runs against its contents at tap
 * time.
 */
package app.client.core.fragment.main;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.fragment.main.MainFragment;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

import java.util.List;

/**
 * 首页Banner图的点击：加载失败的图片点击后重新加载
 */
public class BannerClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final List<String> bannerUrls;
    public final int position;
    public final ImageView imageView;

    public BannerClickListener(MainFragment fragment, List<String> bannerUrls, int position, ImageView imageView) {
        this.fragment = fragment;
        this.bannerUrls = bannerUrls;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Returns without doing anything when there is no list, when the position is past the end
        // (for example the list holds 3 URLs and position is 3), or when the fragment has no
        // context to load with.
        if (bannerUrls == null || position >= bannerUrls.size() || fragment.getContext() == null) {
            return;
        }
        String url = bannerUrls.get(position);
        GlideUtil.loadImageBitmap(fragment.getContext(), url, new BannerLoadSuccessListener(fragment, imageView, url),
                new BannerLoadFailListener(fragment, imageView));
    }
}
