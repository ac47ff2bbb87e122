/*
 * Acts on the two buttons of a DraraRoActions prompt in the person activity: the first returns
 * RESULT_OK to the caller and closes the activity, and the second does nothing.
 */
package app.mine.nameauth;

import android.app.Activity;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthPersonActivity;

public class PersonFinishListener implements DraraRoActions {
    public final NameAuthPersonActivity activity;
    public PersonFinishListener(NameAuthPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onSecondAction() {}
}
