package app.creation.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.util.List;

public interface CreationListView extends BaseView, app.main.ui.mvp.view.creation.CreationView {
    /**
     * List plus a loading flag; unlike sibling list views, no page or count total.
     */
    void showCreations(List<CreationEntity> creationEntities, boolean loading);
}
