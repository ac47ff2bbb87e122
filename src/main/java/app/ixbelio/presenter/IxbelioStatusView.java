package app.ixbelio.presenter;

import app.callback.base.BaseView;

/**
 * Loading has paired show and hide calls; empty state has only a show.
 * PackageModifyPresenter reports through the on* callbacks: a deleted package is the empty state,
 * a renamed or deleted file asks for a reload. Implementors name these differently, so all but
 * showIxbelioEmpty are defaults.
 */
public interface IxbelioStatusView extends BaseView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showIxbelioEmpty();

    default void showIxbelioEmptyRetry() {
        showIxbelioEmpty();
    }

    default void showRequestError(int code, String errorCode, String message) {
    }

    @Override
    default void onRequestFailed(int code, String errorCode, String message) {
        showRequestError(code, errorCode, message);
    }

    default void onPackageDeleted() {
        showIxbelioEmpty();
    }

    default void onEvidenceNameUpdated() {
        showIxbelioEmptyRetry();
    }

    default void onEvidenceDeleted() {
        showIxbelioEmptyRetry();
    }
}
