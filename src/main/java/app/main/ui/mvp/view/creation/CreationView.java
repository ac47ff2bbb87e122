package app.main.ui.mvp.view.creation;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

/**
 * View of CreationPresenter: one page of the user's saved works. Implementors name their
 * callbacks differently, so each is a no-op default here.
 */
public interface CreationView extends BaseView {

    default void showCreations(List<CreationEntity> creations, boolean hasMore) {
    }

    default void showToast2(String message) {
    }
}
