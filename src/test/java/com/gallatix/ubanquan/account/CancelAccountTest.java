/*
 * Walks account cancellation from Settings. The notes screen loads the cancellation copy from the
 * server's base URL. The send screen shows the masked phone and requests an SMS code, which the
 * test reads from the store and types in. Confirming the hint dialog finishes that screen with
 * RESULT_OK and removes the user from the store. The test then feeds each result back by hand so
 * the notes and Settings screens close in turn.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.activity.mine.logout_account.LogOutAccountSendActivity;
import com.gallatix.ubanquan.activity.mine.logout_account.LoginOutAccountNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.server.Store;

/** Cancel the account from Settings: the notes, the SMS code, the final confirmation. */
@RunWith(AppTestRunner.class)
public class CancelAccountTest {

    @Test
    public void cancelWithSmsCodeRemovesTheAccount() {
        Store store = AppServer.get().store();
        String phone = "13900000206";
        TestUser.signIn(phone);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMinePersonInfo);
        SettingActivity settings = Steps.open(main, SettingActivity.class);

        Steps.click(settings, R.id.setting_llUserLoginOutAccount);
        // opened here returns the Intent instead of a built screen. The test keeps it to build the
        // notes screen and later to deliver the result back to Settings.
        Intent toNotes = Steps.opened(settings, LoginOutAccountNoteActivity.class);
        LoginOutAccountNoteActivity notes = Robolectric.buildActivity(LoginOutAccountNoteActivity.class, toNotes).setup().get();
        ShadowLooper.idleMainLooper();
        String url = shadowOf(notes.activityWvAccountLogOut).getLastLoadedUrl();
        assertEquals(AppServer.get().baseUrl() + "/native/copyWriting?str=cancellation", url);
        assertTrue(Steps.page(url).contains("注销须知"));

        Steps.click(notes, R.id.next);
        Intent toSend = Steps.opened(notes, LogOutAccountSendActivity.class);
        LogOutAccountSendActivity send = Robolectric.buildActivity(LogOutAccountSendActivity.class, toSend).setup().get();
        ShadowLooper.idleMainLooper();
        // The phone is shown masked, with its first three and last four digits kept and the middle
        // four starred.
        assertTrue(send.activityTvVeryPhoneCode.getText().toString().contains("139****0206"));

        Steps.click(send, R.id.activity_tv_get_phone_code);
        Steps.until("the SMS code is sent", () -> store.smsCode(phone) != null);
        // The code comes from the store, so the test enters exactly what was sent, as a user
        // copying the SMS would.
        send.activityTvInputPhoneCode.setText(store.smsCode(phone));
        Steps.click(send, R.id.next);
        assertNotNull(send.hintDialog);
        send.hintDialog.getDialog().findViewById(R.id.confirm).performClick();
        // the request goes out after a 3-second network watch
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Steps.until("the account is cancelled", send::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        // A null lookup shows the server really dropped the user, not just that the screen closed.
        assertNull(store.user(phone));

        // both screens before it close as the results come back
        shadowOf(notes).receiveResult(toSend, Activity.RESULT_OK, null);
        // Robolectric does not pass a finished activity's result to its caller, so each result is
        // handed back with receiveResult, using the Intent that started that child.
        assertTrue(notes.isFinishing());
        shadowOf(settings).receiveResult(toNotes, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());
    }
}
