package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import java.util.List;

public interface CalteTixListView extends BaseView {
    /**
     * List plus a loading flag; no page or total count is passed.
     */
    void showBagList(List<CalteTixListEntity> list, boolean loading);

    /** The presenter reports failures here; list screens show them through onRequestError. */
    @Override
    default void onRequestFailed(int code, String errorCode, String message) {
        onRequestError(code, errorCode, message);
    }
}
