/*
 * Logs out from Settings, which starts LoginActivity, finishes with result code 10004 and clears
 * the saved login. That same code, delivered to MainActivity by hand, makes the main screen start
 * LoginActivity too and finish.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.account.LoginInfoUtils;

/** Log out from Settings; the main screen gives way to the login screen. */
@RunWith(AppTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMinePersonInfo);
        // The Intent is kept so the Settings result can be delivered back to the main screen under
        // it later.
        Intent toSettings = Steps.opened(main, SettingActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        ShadowLooper.idleMainLooper();

        Steps.click(settings, R.id.setting_llUserLogout);
        Steps.opened(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        // The same code is passed to the main screen's receiveResult below.
        assertEquals(10004, shadowOf(settings).getResultCode());
        assertNull(LoginInfoUtils.getLoginInfo(settings));

        // the Mine tab receives the logout result and closes the main screen
        shadowOf(main).receiveResult(toSettings, 10004, null);
        // Lets the main screen handle the result it was given before checking what it started.
        ShadowLooper.idleMainLooper();
        Steps.opened(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
