/*
 * Progress listener for one banner reload. All of its behaviour comes from
 * ImageLoadProgressListener, which is built here with the image view and URL.
 */
package app.client.core.fragment.main;

import android.widget.ImageView;

import app.copyright.listener.ImageLoadProgressListener;

import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 首页Banner图的加载进度：加载成功后图片不再响应点击，失败时可点击重新加载（同版权服务页的Banner）
 */
public class BannerLoadSuccessListener extends ImageLoadProgressListener {

    public BannerLoadSuccessListener(MainFragment fragment, ImageView imageView, String url) {
        super(null, imageView, url);
    }
}
