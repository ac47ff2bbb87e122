/*
 * Adds a do-nothing onEmpty and forwards onRequestFailed with all three arguments to
 * showErrorMessage, so a list that overrides only showErrorMessage still sees failures.
 */
package app.module.main.mvp.view.ixbelio;

import app.ixbelio.presenter.CalteTixListView;

/**
 * View of CalteTixPresenter for the notarization lists: a failed request reaches the list's
 * showErrorMessage.
 */
public interface CalteTixView extends CalteTixListView {

    default void onEmpty() {
    }

    @Override
    default void onRequestFailed(int code, String errorCode, String message) {
        showErrorMessage(code, errorCode, message);
    }
}
