package app.main.ui.activity.guide;

import android.content.Context;
import android.view.View;

import app.account.AppUtils;

import com.gallatix.ubanquan.activity.login.GuideActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;

/**
 * Enter button of the older guide screen's last page: marks the guide as seen for this version,
 * opens the main screen and closes the guide.
 */
public class GuideEnterListener implements View.OnClickListener {
    final GuideActivity activity;

    public GuideEnterListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context ctx = activity.getApplicationContext();
        AppUtils.putSharedInt(ctx, "common_cache",
                AppUtils.getEnvKey(ctx) + "guide_page", AppUtils.getVersionCode(ctx));
        activity.navigateTo(null, MainActivity.class, -1);
        activity.finish();
    }
}
