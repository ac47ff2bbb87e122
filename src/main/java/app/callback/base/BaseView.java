/*
 * Adds nothing to MvpView beyond naming it for this package.
 */
package app.callback.base;

public interface BaseView extends app.common.kit.mvp.view.MvpView {

}
