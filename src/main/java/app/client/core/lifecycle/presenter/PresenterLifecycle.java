package app.client.core.lifecycle.presenter;

import module.core.app.base.lifecycle.LifecycleCallback;

/**
 * A presenter that follows its owner's lifecycle.
 */
public interface PresenterLifecycle extends LifecycleCallback {
}
