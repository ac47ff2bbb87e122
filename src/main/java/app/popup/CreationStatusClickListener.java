/*
 * A click listener that closes the CreationStatusPopup it was built with, whichever view was
 * clicked.
 */
package app.popup;

import android.view.View;

public class CreationStatusClickListener implements View.OnClickListener {

    public final CreationStatusPopup popup;

    public CreationStatusClickListener(CreationStatusPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
