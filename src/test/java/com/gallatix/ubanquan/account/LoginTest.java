/*
 * Covers sign-in by phone and SMS code. An empty phone is refused on the screen. A new phone gets
 * a code, must consent to the agreement before submitting, and then lands on MainActivity. The
 * saved login then holds a live token for that phone, and the spent code is gone. A wrong code
 * leaves no login, no user and the code still unspent.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.account.LoginInfoUtils;
import standin.server.Store;

/** Log in (or register) with the phone and the SMS code. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    @Test
    public void newPhoneGetsCodeAgreesAndSignsIn() {
        Store store = AppServer.get().store();
        String phone = "13900000201";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // no phone: refused on the screen, no code is sent
        Steps.click(login, R.id.login_tv_send_code);
        // With the phone field empty, the screen shows the string with this raw resource id, and
        // the store records no code.
        assertEquals(login.getString(2131887565), Steps.toast());
        assertNull(store.smsCode(phone));

        login.loginEtPhone.setText(phone);
        Steps.click(login, R.id.login_tv_send_code);
        Steps.until("the SMS code is sent", () -> store.smsCode(phone) != null);
        // The button's text leaves the string with this raw id once the countdown has started, so
        // a change of text means it is running.
        Steps.until("the countdown runs", () -> !login.getString(2131887643).equals(login.loginTvSendCode.getText().toString()));

        login.loginEtPassword.setText(store.smsCode(phone));
        // Filling in the code field is what enables the complete view.
        assertTrue(login.loginTvComplete.isEnabled());

        // the agreement is not ticked: a consent dialog, no sign-in
        Steps.click(login, R.id.login_tv_submit);
        assertNotNull(login.agreementDialog);
        // getNextStartedActivity consumes; nothing was started while consent is pending.
        assertNull(shadowOf(login).getNextStartedActivity());
        login.agreementDialog.getDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(login.loginTvAgreementCheck.isChecked());

        Steps.click(login, R.id.login_tv_submit);
        Steps.until("the main screen opens", () -> shadowOf(login).peekNextStartedActivity() != null);
        Steps.opened(login, MainActivity.class);
        assertTrue(login.isFinishing());

        LoginEntity saved = LoginInfoUtils.getLoginInfo(login);
        assertEquals(phone, saved.getPhone());
        assertFalse(saved.isTokenTimeout());
        // the saved token is a live session of the new user; the code is spent
        assertEquals(phone, store.userByToken(saved.getToken()).get("phone").getAsString());
        assertNull(store.smsCode(phone));
    }

    @Test
    public void wrongCodeIsRefused() {
        Store store = AppServer.get().store();
        String phone = "13900000202";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        login.loginEtPhone.setText(phone);
        Steps.click(login, R.id.login_tv_send_code);
        Steps.until("the SMS code is sent", () -> store.smsCode(phone) != null);
        String code = store.smsCode(phone);
        // Picks a code that surely differs from the one sent: 111111 if the sent code happens to
        // be 000000, otherwise 000000.
        login.loginEtPassword.setText(code.equals("000000") ? "111111" : "000000");
        // Ticking the agreement directly skips the consent dialog, so any refusal has to come from
        // the server.
        login.loginTvAgreementCheck.setChecked(true);
        Steps.click(login, R.id.login_tv_submit);
        Steps.until("the refusal shows", () -> "验证码错误或已过期".equals(Steps.toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(LoginInfoUtils.getLoginInfo(login));
        // No user was registered and no login saved, so a failed code leaves no trace apart from
        // the toast.
        assertNull(store.user(phone));
        assertNotNull("the code stays unspent", store.smsCode(phone));
    }
}
