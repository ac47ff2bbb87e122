/*
 * Handler that can be registered as a lifecycle callback: it ignores every lifecycle event except
 * destroy, and on destroy it drops all queued messages and runnables so nothing posted to it runs
 * after its owner is gone.
 */
package com.gallatix.ubanquan.base.lifecycle.handler;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import module.core.app.base.lifecycle.LifecycleCallback;
import app.log.AppLog;

/**
 * 生命周期 Handler
 */
public class LifecycleHandler extends Handler implements LifecycleCallback {

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A null token matches every callback and message, so the whole queue is cleared.
        removeCallbacksAndMessages(null);
        AppLog.warn("----LifecycleHandler 释放Handler");
    }
}
