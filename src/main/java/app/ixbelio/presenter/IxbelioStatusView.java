package app.ixbelio.presenter;

import app.callback.base.BaseView;

/**
 * Loading has paired show and hide calls; empty state has only a show.
 */
public interface IxbelioStatusView extends BaseView {
    void showLoading();
    void hideLoading();
    void showIxbelioEmpty();
}
