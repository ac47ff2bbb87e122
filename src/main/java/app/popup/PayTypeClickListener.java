/*
 * A click listener that closes its PayTypePopup, whichever view the click came from.
 */
package app.popup;

import android.view.View;

public class PayTypeClickListener implements View.OnClickListener {

    public final PayTypePopup popup;

    public PayTypeClickListener(PayTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
