/*
 * Declares one method per lifecycle event, each given the owner; there are no defaults, so an
 * implementer must supply all six.
 */
package module.core.app.base.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Receives each lifecycle event of an owner, as forwarded by FullLifecycleObserverAdapter.
 */
public interface LifecycleCallback {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
