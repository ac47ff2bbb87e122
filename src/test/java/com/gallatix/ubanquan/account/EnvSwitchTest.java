/*
 * Decides the environment switch by the version name. With the default 1.7.0, the login screen's
 * switch creates no dialog and Settings hides its environment row, showing PROD's name. After the
 * shadow package manager's versionName is changed to 1.7.0-test, the row is visible. Picking the
 * test environment there saves Environment2.TEST and shows the restart toast.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.account.AppUtils;
import base.common.env.Environment2;

/** The environment switch is offered only by builds whose version name says test or dev. */
@RunWith(AppTestRunner.class)
public class EnvSwitchTest {

    /**
     * Signs in the fresh user and reaches Settings through the Mine tab's person-info entry.
     */
    static SettingActivity settings() {
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMinePersonInfo);
        return Steps.open(main, SettingActivity.class);
    }

    @Test
    public void releaseBuildOffersNoSwitch() {
        // Precondition: the build's own version name must be 1.7.0, the case the no-switch checks
        // rely on.
        assertEquals("1.7.0", AppUtils.getVersionName(BaseApplication.instance));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Steps.click(login, R.id.login_tv_env_switch);
        // The tap is taken, but no dialog is created for this version name.
        assertNull(login.evnSwitchDialog);

        SettingActivity settings = settings();
        assertEquals(View.GONE, settings.settingEvn.getVisibility());
        assertEquals(Environment2.PROD.name, settings.settingEvnValue.getText().toString());
    }

    @Test
    public void testBuildSwitchesFromSettings() {
        // Changed before Settings is built, so the screen reads 1.7.0-test when it decides whether
        // to show the row.
        shadowOf(BaseApplication.instance.getPackageManager())
                .getInternalMutablePackageInfo(BaseApplication.instance.getPackageName()).versionName = "1.7.0-test";
        SettingActivity settings = settings();
        assertEquals(View.VISIBLE, settings.settingEvn.getVisibility());
        Steps.click(settings, R.id.setting_llUserEvnValue);
        assertNotNull(settings.evnSwitcherDialog);
        settings.evnSwitcherDialog.getDialog().findViewById(R.id.tv_env_test).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Environment2.TEST, AppUtils.getEnvironment(BaseApplication.instance));
        assertEquals("即将重启", Steps.toast());
        // the restart (relaunch, then System.exit) is due a second later: not run inside the test JVM
        settings.settingEvn.getHandler().removeCallbacksAndMessages(null);
    }
}
