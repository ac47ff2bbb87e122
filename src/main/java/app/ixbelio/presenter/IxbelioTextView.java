/*
 * Defines a BaseView callback that receives one String of notice text.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

public interface IxbelioTextView extends BaseView {
    void showIxbelioText(String noticeText);
}
