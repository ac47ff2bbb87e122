/*
 * Shows an image identified by the hash and bucket name from the "hash" and "bucketname" extras.
 * initData sets the title and then starts a SignedUrlTask with those values and a
 * PreviewImageCallback tied to this activity, which receives the task's result. This class never
 * loads the PhotoView itself. The back view finishes the activity.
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
import app.preview.listeners.PreviewImageCallback;
import app.network.upload.SignedUrlTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;

/**
 * 图片预览页
 */
public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView   tvComponentActionBarTitle;
    @BindView(R.id.preview_image)
    public PhotoView  previewImage;
    public String        hash;
    public String        bucketName;
    /**
     * Kept so that initData starts at most one task per activity instance.
     */
    public SignedUrlTask imageLoader;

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
        hash = getIntent().getStringExtra("hash");
        bucketName = getIntent().getStringExtra("bucketname");
        // Missing values are only logged, and the task below is still created with them.
        if (TextUtils.isEmpty(hash) || TextUtils.isEmpty(bucketName)) {
            AppLog.error("Invalid Parameter Preview Image!");
        }

        // 根据 hash 和 bucketname 获取图片地址并展示
        if (imageLoader == null) {
            imageLoader = new SignedUrlTask(hash, bucketName, new PreviewImageCallback(this));
            imageLoader.execute();
        }
    }

    @Override
    public void releaseResources() {
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // Clicks on the title view reach this handler too and are ignored.
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }
}
