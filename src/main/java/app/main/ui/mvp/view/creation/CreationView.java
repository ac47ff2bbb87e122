/*
 * Gives the creation list view one entry point per event, each forwarding to the name an
 * implementor actually overrides.
 */
package app.main.ui.mvp.view.creation;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

/**
 * View of CreationPresenter: one page of the user's saved works. Implementors name their
 * callbacks differently, so each is a no-op default here.
 */
public interface CreationView extends BaseView {

    /**
     * Forwards to showCreationList, so an implementor overriding either name receives the page;
     * hasMore is passed through unchanged.
     */
    default void showCreations(List<CreationEntity> creations, boolean hasMore) {
        showCreationList(creations, hasMore);
    }

    default void showCreationList(List<CreationEntity> creations, boolean hasMore) {
    }

    /**
     * Routes the inherited three-argument showError to onCallback.
     */
    @Override
    default void showError(int code, String errorCode, String message) {
        onCallback(code, errorCode, message);
    }

    default void onCallback(int code, String errorCode, String message) {
    }

    default void onMessage(String message) {
    }

    default void showToast2(String message) {
    }
}
