/*
 * Passes the PopupWindow dismiss event of a CreationTypePopup on to that popup's own
 * dismissListener, and does nothing when none was given.
 */
package app.popup;

import android.widget.PopupWindow;

public class CreationTypeDismissListener implements PopupWindow.OnDismissListener {

    public final CreationTypePopup popup;

    public CreationTypeDismissListener(CreationTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        if(popup.dismissListener!=null){

            popup.dismissListener.onDismiss();
        }
    }
}
