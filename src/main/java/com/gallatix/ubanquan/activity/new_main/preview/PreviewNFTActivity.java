/*
 * Shows one full-size image in a zoomable photo view, addressed by a storage key passed in the
 * launching intent. initData reads that key and an optional hint flag, shows or hides the hint
 * text, builds a storage URL from the app's environment name and the key, and hands it to the
 * image loader with a progress listener tied to this screen. Tapping the image closes the screen.
 */
package com.gallatix.ubanquan.activity.new_main.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.log.AppLog;
import app.nft.preview.listeners.NftPreviewProgressListener;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * NFT高清原图预览
 */
public class PreviewNFTActivity extends BaseActivity {
    @BindView(R.id.preview_image)
    public PhotoView previewImage;

    @BindView(R.id.hint_nfg)
    public TextView hint_nfg;

    public String hash, hintNfgIsVisible;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //高清图地址
        hash = getIntent().getStringExtra("hash");
        // Only the presence of this extra matters: any non-null value, even an empty string, hides
        // the hint, and an absent extra shows it.
        hintNfgIsVisible = getIntent().getStringExtra("hint_nfg_isVisible");

        if(hintNfgIsVisible!=null && hint_nfg!=null){
            hint_nfg.setVisibility(View.GONE);
        }else if(hint_nfg!=null){
            hint_nfg.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(hash)) {
            AppLog.error("Invalid Parameter Preview Image!");
            finish();
        }
        // The environment name fills the first placeholder and the key the second, so the same key
        // resolves against whichever environment the app is set to.
        String imageUrl = String.format("https://obs.%s.storage.example/%s", AppUtils.getEnvName(getApplicationContext()), hash);
        AppLog.error("NFT预览图（2160）："+ imageUrl);
        previewImage.setVisibility(View.VISIBLE);
        previewImage.enable();
        GlideUtil.loadImage(PreviewNFTActivity.this, imageUrl, new NftPreviewProgressListener(this), previewImage);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initParams() {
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
     * A tap anywhere on the image ends the preview; the switch has this single case.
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
