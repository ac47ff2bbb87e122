/*
 * Image-loading progress callback that toggles an ImageView's enabled state: the view is disabled
 * once its image has loaded and enabled again after a failure. Start and progress events are
 * ignored.
 */
package app.main.listeners;

import android.widget.ImageView;

import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

/**
 * 图片加载监听器
 * 描述: 图片加载监听器。加载成功后禁用ImageView，加载失败时启用
 */
public class ImageLoadListener implements ProgressListener {
    public final ImageView imageView;

    public ImageLoadListener(MainNewFragment fragment, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess() {
        // 加载成功后禁用
        imageView.setEnabled(false);
    }

    @Override
    public void onFailure(Exception e) {
        // 加载失败时启用
        imageView.setEnabled(true);
    }
}
