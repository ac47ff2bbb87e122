/*
 * Handles a tap on the agreement link on the step-4 note screen by opening the agreement screen
 * with a title, then redrawing the link's text view shortly after.
 */
package app.ixbelio.listeners;

import android.os.Bundle;
import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.Agreement1Activity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;

import app.widget.ClickableLinkSpan;

public class AgreementClickListener implements ClickableLinkSpan.LinkClickListener {

    public final IxbelioApplyStep4NoteActivity activity;

    public AgreementClickListener(IxbelioApplyStep4NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The only extra the bundle carries is "title", and its text is read from the activity's
        // string resources.
        bundle.putString("title", activity.getString(R.string.title_notary_agreement));
        activity.navigateTo(bundle, Agreement1Activity.class, -1);
        // After 300 ms the agreement text view is invalidated so that it redraws once navigation
        // has begun.
        activity.ixbelioApply2TvAgreement.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.ixbelioApply2TvAgreement.postInvalidate();
            }
        }, 300);
    }
}
