/*
 * Defines BaseView callbacks for showing and hiding an empty state and for setting refresh state.
 */
package app.nft.view.control;

import app.callback.base.BaseView;

public interface NftControlView extends BaseView {
    void showEmpty();
    void hideEmpty();
    void setRefreshing(boolean isRefresh);
}
