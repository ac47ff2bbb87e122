/*
 * Shows the same zoomable image preview as PreviewNFTActivity and uses its layout, but always
 * hides the hint text and reports load progress through a web-preview listener. initData reads the
 * image key from the intent, builds a storage URL from the environment name and the key, and loads
 * it into the photo view. A tap on the image closes the screen.
 */
package com.gallatix.ubanquan.activity.new_main.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.log.AppLog;
import app.nft.preview.listeners.WebPreviewProgressListener;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * NFT图片预览
 */
public class PreviewNFTWebActivity extends BaseActivity {
    @BindView(R.id.preview_image)
    public PhotoView previewImage;

    @BindView(R.id.hint_nfg)
    public TextView hint_nfg;

    public String hash;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The hint is hidden whenever the view is bound, because this screen has no intent flag to
        // keep it visible.
        if(hint_nfg!=null){
            hint_nfg.setVisibility(View.GONE);
        }

        hash = getIntent().getStringExtra("hash");
        if (TextUtils.isEmpty(hash)) {
            AppLog.error("Invalid Parameter Preview Image!");
            finish();
        }
        // The environment name fills the first placeholder and the key the second, the same URL
        // form the other image preview uses.
        String imageUrl = String.format("https://obs.%s.storage.example/%s", AppUtils.getEnvName(getApplicationContext()), hash);
        AppLog.error("NFT预览图（1080）："+ imageUrl);
        previewImage.setVisibility(View.VISIBLE);
        previewImage.enable();
        GlideUtil.loadImage(PreviewNFTWebActivity.this, imageUrl, new WebPreviewProgressListener(this), previewImage);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initParams() {
        // Both image previews use this status-bar setup, while the audio and video previews turn
        // the dark style on instead.
        disableDarkStatusBar();
        statusBarEnabled = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_nft;
    }

    @Override
    public void initView() {
    }



    @Override
    public void lazyLoad() {

    }


    /**
     * A tap on the image ends the preview, and this is the only case the switch handles.
     */
    @OnClick(R.id.preview_image)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preview_image:
                finish();
                break;
        }
    }
}
