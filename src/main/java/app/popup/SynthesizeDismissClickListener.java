/*
 * A click listener for the material popup's background view. It calls the popup's dismissListener
 * when one is set, then posts a sticky SynthesizeRefreshEvent, and it does not call dismiss on the
 * popup.
 */
package app.popup;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

public class SynthesizeDismissClickListener implements View.OnClickListener {

    public final SynthesizeMaterialPopup popup;

    public SynthesizeDismissClickListener(SynthesizeMaterialPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {

        if(popup.dismissListener!=null){

            popup.dismissListener.onDismiss();
        }
        // Posted even when dismissListener is null, so refresh subscribers hear of every
        // background tap.
        EventBus.getDefault().postSticky(new SynthesizeRefreshEvent());
    }
}
