/*
 * Defines a BaseView callback that receives one String to show as a toast.
 */
package app.common.view;

import app.callback.base.BaseView;

public interface ToastView extends BaseView {
    void showToast(String text);
}
