// Stand-in for GalleryPick (not served by any registry): open() starts a pick; with no device gallery, the pick ends only when a test's own call to deliver() hands back photos.
package com.yancy.gallerypick.config;

import android.app.Activity;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

public class GalleryPick {

    private static final GalleryPick INSTANCE = new GalleryPick();

    private GalleryConfig galleryConfig;
    private GalleryConfig openConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        if (galleryConfig == null || galleryConfig.getIHandlerCallBack() == null) {
            return;
        }
        openConfig = galleryConfig;
        openConfig.getIHandlerCallBack().onStart();
    }

    /** Ends the open pick with these photos: onSuccess, then onFinish. Returns false when no pick is open. */
    public static boolean deliver(List<String> photoList) {
        GalleryConfig config = INSTANCE.openConfig;
        if (config == null) {
            return false;
        }
        INSTANCE.openConfig = null;
        IHandlerCallBack callBack = config.getIHandlerCallBack();
        callBack.onSuccess(new ArrayList<>(photoList));
        callBack.onFinish();
        return true;
    }
}
