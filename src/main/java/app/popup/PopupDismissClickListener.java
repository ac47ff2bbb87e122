package app.popup;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener {

    /**
     * Any click closes the TradeTypePopup this listener was built with, then calls its
     * dismissListener, if any.
     */
    public final TradeTypePopup popup;

    public PopupDismissClickListener(TradeTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (popup.dismissListener != null) {
            popup.dismissListener.onDismiss();
        }
    }
}
