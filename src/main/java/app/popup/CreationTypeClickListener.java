/*
 * A click listener that closes the CreationTypePopup it was built with, whichever view was
 * clicked.
 */
package app.popup;

import android.view.View;

public class CreationTypeClickListener implements View.OnClickListener {

    public final CreationTypePopup popup;

    public CreationTypeClickListener(CreationTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
