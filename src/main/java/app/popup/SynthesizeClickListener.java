/*
 * A click listener that closes its SynthesizeMaterialPopup; the popup's dismiss override then
 * posts the refresh event.
 */
package app.popup;

import android.view.View;

public class SynthesizeClickListener implements View.OnClickListener {

    public final SynthesizeMaterialPopup popup;

    public SynthesizeClickListener(SynthesizeMaterialPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
