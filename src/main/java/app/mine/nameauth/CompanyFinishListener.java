/*
 * Acts on the two buttons of a DraraRoActions prompt in the company activity: the first returns
 * RESULT_OK to the caller and closes the activity, and the second does nothing.
 */
package app.mine.nameauth;

import android.app.Activity;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;

public class CompanyFinishListener implements DraraRoActions {
    public final NameAuthCompany2Activity activity;
    public CompanyFinishListener(NameAuthCompany2Activity activity) {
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
