/*
 * Combines BaseView with CreationView and adds three creation-list callbacks, each with an empty
 * default body, so an implementor overrides only the ones it handles.
 */
package app.creation.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

public interface CreationListView extends BaseView, app.main.ui.mvp.view.creation.CreationView {
    /**
     * The empty body means these calls do nothing unless an implementor overrides this method.
     */
    default void showCreations(List<CreationEntity> creationEntities, boolean loading) {
    }

    default void onCreationList(List<CreationEntity> creations, boolean isLoadMore) {
    }

    default void onFailure(String message) {
    }
}
