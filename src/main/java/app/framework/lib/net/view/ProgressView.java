package app.framework.lib.net.view;

/**
 * A view that shows request progress; the loading callbacks are BaseView's. Every presenter view
 * (MvpView, app.callback.base.BaseView) is one.
 */
public interface ProgressView extends app.mvp.BaseView {
}
