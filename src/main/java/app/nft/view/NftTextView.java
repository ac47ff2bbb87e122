/*
 * Defines two BaseView callbacks, each receiving one String: a notice and a warning.
 */
package app.nft.view;

import app.callback.base.BaseView;

public interface NftTextView extends BaseView {
    void showNftNotice(String notice);
    void showNftWarning(String warning);
}
