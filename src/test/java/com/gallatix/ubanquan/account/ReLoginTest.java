/*
 * Checks that a saved login whose token the server rejects ends in the relogin dialog on the main
 * screen. Confirming that dialog must clear the stored login, finish the main screen and start the
 * login screen. The login is saved before the main screen is built, so the screen starts out with
 * the changed token.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.account.AppUtils;
import app.account.LoginInfoUtils;

/** The server answers with an expired session; the relogin dialog leads to the login screen. */
@RunWith(AppTestRunner.class)
public class ReLoginTest {

    @Test
    public void expiredSessionAsksToLogInAgain() {
        // a login kept from an earlier session the server no longer knows
        LoginEntity old = TestUser.signIn(TestUser.RICH);
        // Only the token is swapped; every other field stays that of the signed-in user.
        old.setToken("T-ended-session");
        AppUtils.saveLoginInfo(BaseApplication.instance, old);

        MainActivity main = Steps.mineTab();
        // Both the dialog field and its inner Dialog are checked, because neither exists until the
        // server's answer has been handled.
        Steps.until("the relogin dialog shows", () -> main.reloginDialog != null && main.reloginDialog.getDialog() != null);
        TextView message = main.reloginDialog.getDialog().findViewById(R.id.message_view);
        assertEquals(main.getString(R.string.relogin_hint), message.getText().toString());

        main.reloginDialog.getDialog().findViewById(R.id.confirm).performClick();
        // Finishing and starting the next activity are queued on the main looper, so the looper
        // must run before the checks below.
        ShadowLooper.idleMainLooper();
        Steps.opened(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // A null result shows that confirming removed the stored login rather than leaving the
        // stale one in place.
        assertNull(LoginInfoUtils.getLoginInfo(main));
    }
}
