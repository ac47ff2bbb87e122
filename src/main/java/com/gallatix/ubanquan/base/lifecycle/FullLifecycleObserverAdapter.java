/*
 * Each annotated method is invoked by the Lifecycle as the owner reaches that event, and each one
 * calls the LifecycleCallback method of the same name with the fixed target.
 */
package com.gallatix.ubanquan.base.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import module.core.app.base.lifecycle.LifecycleCallback;

/**
 * 将 LifecycleOwner 的各生命周期事件转发给 LifecycleCallback
 */
public class FullLifecycleObserverAdapter implements LifecycleObserver {

    /**
     * Passed to every callback, whichever owner's Lifecycle delivered the event.
     */
    public final LifecycleOwner target;
    public final LifecycleCallback listener;

    public FullLifecycleObserverAdapter(LifecycleOwner target, LifecycleCallback listener) {
        this.target = target;
        this.listener = listener;
    }

    /**
     * The order in which these handlers run is set by the Lifecycle's event order, not by their
     * order in this class; there is no ON_ANY handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        listener.onCreate(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener.onDestroy(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        listener.onPause(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        listener.onResume(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        listener.onStart(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        listener.onStop(target);
    }
}
