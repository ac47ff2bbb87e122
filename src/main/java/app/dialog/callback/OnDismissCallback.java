/*
 * Callback a dialog config holds to learn the dialog was dismissed.
 */
package app.dialog.callback;

public interface OnDismissCallback {

    void onDismissed();

}
