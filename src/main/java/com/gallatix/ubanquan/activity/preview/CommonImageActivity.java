/*
 * Shows one zoomable image whose URL and optional title come from the launching intent's "url" and
 * "title" extras. initData reads the extras, sets the action-bar title, enables the PhotoView and
 * passes the URL to GlideUtil.loadImage along with a CommonImageProgressListener tied to this
 * activity. The title and back views both route to onViewClicked, which acts only on the back view
 * by finishing.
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
import app.preview.listeners.CommonImageProgressListener;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * 公共图片预览页，从外部传入图片的链接
 */
public class CommonImageActivity extends BaseActivity {

    /**
     * Assigned by CommonImageActivity_ViewBinding and may still be null before binding, which is
     * why setActionBarTitle checks it.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView   tvComponentActionBarTitle;
    @BindView(R.id.preview_image)
    public PhotoView  previewImage;
    public String imageUrl;
    public String pageTitle;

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
        // The default title is set first and is replaced below only when the "title" extra is
        // non-empty; with no extra the center_photo string stays.
        setActionBarTitle(getString(R.string.center_photo));

        imageUrl = getIntent().getStringExtra("url");
        AppLog.error(AppStringUtils.newBuilderFrom("公共图片预览地址：")
                                   .append(imageUrl)
                                   .toString());
        pageTitle = getIntent().getStringExtra("title");

        // An empty or missing URL is only logged, and loading still goes ahead with that value.
        if (TextUtils.isEmpty(imageUrl)) {
            AppLog.error("Invalid Parameter Preview Image!");
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            setActionBarTitle(pageTitle);
        }
        final String imageHash = imageUrl;
        // previewImage is used without a null check, so the view binding must have run before
        // initData.
        previewImage.setVisibility(View.VISIBLE);
        previewImage.enable();
        GlideUtil.loadImage(this, imageHash, new CommonImageProgressListener(this), previewImage);
    }

    /**
     * Each call reapplies the 18dip size and fake bold, so every title set here looks the same;
     * nothing happens while the view is unbound.
     */
    public final void setActionBarTitle(String title) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint()
                                     .setFakeBoldText(true);
        }
    }

    @Override
    public void releaseResources() {
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // The title view is bound to this handler too, but its clicks fall through with no action.
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }
}
