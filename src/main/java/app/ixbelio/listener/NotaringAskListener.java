/*
 * Supplies the two actions of a prompt on ProofNotaringDetailActivity: the first opens
 * IxbelioExtraAskNoteActivity for the current ixbelio, and the second closes the detail activity.
 */
package app.ixbelio.listener;

import android.os.Bundle;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

import app.ui.bid.DraraRoActions;

public class NotaringAskListener implements DraraRoActions{

    private final ProofNotaringDetailActivity activity;

    @Override
    public void onFirstAction() {
        // The hint dialog's confirm button is disabled before navigating; if the dialog or its
        // button is null, nothing is disabled.
        if (activity.hintDialog != null &&
                activity.hintDialog.confirmButton != null) {
            activity.hintDialog.confirmButton.setEnabled(false);
        }
        Bundle bundle = new Bundle();
        // The ixbelio id travels under the key "id", and 10012 is the request code passed for this
        // navigation.
        bundle.putLong("id", activity.ixbelioId);
        activity.navigateTo(bundle, IxbelioExtraAskNoteActivity.class,
                10012);
    }

    @Override
    public void onSecondAction() {
        activity.finish();
    }

    public NotaringAskListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
