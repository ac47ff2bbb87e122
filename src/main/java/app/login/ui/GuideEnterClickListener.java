/*
 * Leaves the guide on tap. It stores the current version code under an environment-prefixed
 * "guide_page" key in the "common_cache" preferences. It then opens the main screen and finishes
 * the guide.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;

import app.account.AppUtils;
import app.base.BaseActivity;

import com.gallatix.ubanquan.activity.main.MainActivity;

public class GuideEnterClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public GuideEnterClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context ctx = activity.getApplicationContext();
        // The prefix gives each environment its own stored value.
        AppUtils.putSharedInt(ctx, "common_cache",
                AppUtils.getEnvKey(ctx) + "guide_page", AppUtils.getVersionCode(ctx));
        activity.navigateTo(null, MainActivity.class, -1);
        activity.finish();
    }
}
