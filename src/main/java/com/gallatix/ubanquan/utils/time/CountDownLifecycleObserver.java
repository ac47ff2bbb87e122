/*
 * Adapts Android's CountDownTimer to a single listener: every tick is forwarded, the finish
 * arrives as a tick with 0 remaining, and on ON_DESTROY the timer cancels itself and unregisters
 * from the lifecycle its owner assigned.
 */
package com.gallatix.ubanquan.utils.time;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;

public class CountDownLifecycleObserver extends CountDownTimer implements LifecycleObserver {

    @Nullable
    public Lifecycle mLifecycle;
    @Nullable
    public CountDownListener mListener;

    public CountDownLifecycleObserver(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (null != mListener) {
            mListener.onCountDownTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (null != mListener) {
            mListener.onCountDownTick(0);
        }
        AppLog.info("CountDownLifecycleObserver in onFinish");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // The listener is cleared before cancel, so no callback reaches the owner after release.
        mListener = null;
        cancel();
        if (null != mLifecycle) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
    }

    public interface CountDownListener {
        void onCountDownTick(long millsUntilFinished);
    }
}
