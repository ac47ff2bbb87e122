/*
 * Signs in the seeded user with an approved real name and taps the Mine tab's voucher entry. Once
 * AccountInfoActivity has been started, the test checks the phone shown as account and the user
 * id. When the real-name row appears, it checks the subject name, the personal auth type and the
 * ID number.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.account.AccountInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The account info of a user with an approved real name, from the Mine tab. */
@RunWith(AppTestRunner.class)
public class AccountInfoTest {

    @Test
    public void showsAccountAndRealName() {
        TestUser.signIn(TestUser.RICH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMineVoucher);
        // opens once the real-name check has answered
        Steps.until("the account info opens", () -> shadowOf(main).peekNextStartedActivity() != null);
        AccountInfoActivity info = Steps.open(main, AccountInfoActivity.class);

        assertEquals(TestUser.RICH, info.accountInfoTvBaseAccountValue.getText().toString());
        assertEquals("U1001", info.accountInfoTvBaseIDValue.getText().toString());
        // The name row stays hidden until the real-name query answers, so the test waits for it to
        // become visible before reading the values inside it.
        Steps.until("the real name shows", () -> info.accountNameRl.getVisibility() == View.VISIBLE);
        assertEquals("林晓", info.accountInfoTvNameAuthSubjectValue.getText().toString());
        assertEquals(info.getString(R.string.common_name_auth_type_personal), info.accountInfoTvNameAuthTypeValue.getText().toString());
        assertEquals("110101199001011234", info.accountInfoTvNameAuthIDValue.getText().toString());
    }
}
