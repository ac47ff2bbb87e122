/*
 * A click listener that, on click, calls the PayTypePopup's dismissListener when one is set; it
 * does not call dismiss on the popup itself.
 */
package app.popup;

import android.view.View;

public class PayTypeDismissListener implements View.OnClickListener {

    public final PayTypePopup popup;

    public PayTypeDismissListener(PayTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {

        if(popup.dismissListener!=null){

            popup.dismissListener.onDismiss();
        }
    }
}
