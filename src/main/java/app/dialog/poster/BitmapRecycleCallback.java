/*
 * Dismiss callback that recycles the detail poster dialog's QR bitmap and clears the field, then
 * forwards the dismissal to the wrapped callback when one was given.
 */
package app.dialog.poster;

import app.dialog.callback.OnDismissCallback;

public class BitmapRecycleCallback implements OnDismissCallback {

    public final DetailPosterDialog dialog;
    public final OnDismissCallback mCallback;

    public BitmapRecycleCallback(DetailPosterDialog dialog, OnDismissCallback callback) {
        this.dialog = dialog;
        mCallback = callback;
    }

    @Override
    public void onDismissed() {
        if (dialog.qrBitmap != null) {
            dialog.qrBitmap.recycle();
            // Nulling the field after recycle means a second dismissal finds nothing left to
            // recycle.
            dialog.qrBitmap = null;
        }
        // callback may be null, in which case only the bitmap cleanup runs.
        if (null != mCallback) {
            mCallback.onDismissed();
        }
    }

}
