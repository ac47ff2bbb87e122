/*
 * Shows a zoomable image whose direct URL arrives in the "hash" extra, with no signed-address
 * step. initData sets the fixed center_photo title, enables the PhotoView and passes the URL to
 * GlideUtil.loadImage along with a PreviewImageUrlProgressListener tied to this activity. The back
 * view finishes the activity, and a click on the title view does nothing.
 */
package com.gallatix.ubanquan.activity.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.base.BaseActivity;
import app.preview.listeners.PreviewImageUrlProgressListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * 图片预览页，直接传入图片的链接地址
 */
public class PreviewImageUrlActivity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView   tvComponentActionBarTitle;
    @BindView(R.id.preview_image)
    public PhotoView  previewImage;
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置页面Title
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.center_photo);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint()
                                     .setFakeBoldText(true);
        }
        // The URL is read from the "hash" key, so callers must put the full link under that name,
        // for example putExtra("hash", url).
        imageUrl = getIntent().getStringExtra("hash");
        // Empty input is only logged, and GlideUtil still receives the value.
        if (TextUtils.isEmpty(imageUrl)) {
            AppLog.error("Invalid Parameter Preview Image Url!");
        }
        final String imageHash = imageUrl;
        // previewImage is used without a null check, so the view binding must have run before
        // initData.
        previewImage.setVisibility(View.VISIBLE);
        previewImage.enable();
        GlideUtil.loadImage(this, imageHash, new PreviewImageUrlProgressListener(this), previewImage);
    }

    @Override
    public void releaseResources() {
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }
}
