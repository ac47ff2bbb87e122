/*
 * Callbacks for one image load: start, success, failure and percentage progress.
 */
package com.gallatix.ubanquan.utils.glide;

/**
 * Glide加载回调
 */
public interface ProgressListener {

    void onStart();

    void onSuccess();

    void onFailure(Exception e);

    void onProgress(int progress);
}
