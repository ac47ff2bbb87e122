/*
 * Callback a dialog config holds to learn the dialog was shown.
 */
package app.dialog.callback;

public interface OnShowCallback {

    void onShown();

}
