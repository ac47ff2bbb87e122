/*
 * Forwards clicks on a view to the video preview activity's back-press handling, so the button
 * acts like the system back key.
 */
package app.preview.listeners;

import android.view.View;

import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;

public class BackClickListener implements View.OnClickListener{
    public final PreviewVideoGSYActivity activity;

    public BackClickListener(PreviewVideoGSYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
