package app.client.core.fragment.main;

import android.widget.ImageView;

import app.common.lib.tool.log.LogUtils;
import com.gallatix.ubanquan.fragment.main.MainFragment;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

/**
 * 首页Banner图的加载进度：加载成功后图片不再响应点击，失败时可点击重新加载
 */
public class BannerLoadSuccessListener implements ProgressListener {

    public final MainFragment fragment;
    public final ImageView imageView;
    public final String url;

    public BannerLoadSuccessListener(MainFragment fragment, ImageView imageView, String url) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        imageView.setEnabled(false);
    }

    @Override
    public void onFailure(Exception e) {
        LogUtils.debug("Banner图加载失败:" + url);
        imageView.setEnabled(true);
    }

    @Override
    public void onProgress(int progress) {
    }
}
