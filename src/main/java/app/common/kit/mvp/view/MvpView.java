package app.common.kit.mvp.view;

/**
 * The view a presenter talks to; every app.callback.base.BaseView is one.
 */
public interface MvpView extends app.framework.lib.net.view.ProgressView {
}
