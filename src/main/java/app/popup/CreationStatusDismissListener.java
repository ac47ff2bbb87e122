/*
 * Passes the PopupWindow dismiss event of a CreationStatusPopup on to that popup's own
 * dismissListener, and skips the call when none was given.
 */
package app.popup;

import android.widget.PopupWindow;

public class CreationStatusDismissListener implements PopupWindow.OnDismissListener {

    public final CreationStatusPopup popup;

    public CreationStatusDismissListener(CreationStatusPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        if(popup.dismissListener!=null){

            popup.dismissListener.onDismiss();
        }
    }
}
