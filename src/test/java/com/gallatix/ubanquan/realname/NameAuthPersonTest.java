/*
 * Runs personal real-name authentication: submit is first refused without photos, then both ID
 * sides are picked and uploaded, the stored object is compared with the local file, and a preset
 * ID-card result feeds the submission. After confirmation the test checks the stored realName
 * record, hands the result back to the type chooser, and waits for the badge on a new Mine screen.
 */
package com.gallatix.ubanquan.realname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.AccessToken;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthPersonActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Mine -> "not authenticated" prompt -> personal -> ID card photos to OBS -> OCR -> realNameApprove. */
@RunWith(AppTestRunner.class)
public class NameAuthPersonTest {

    static final String PHONE = "13900041010";

    @Test
    public void personUploadsBothSidesAndIsApprovedWithTheRecognisedCard() {
        TestUser.signIn(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccessToken token = new AccessToken();
        token.setAccessToken("ocr-token");
        OCR.setAccessToken(token);

        MainActivity main = Steps.mine();
        Steps.dialog(main, "no_name_auth").getDialog().findViewById(R.id.confirm).performClick();
        NameAuthTypeSelectActivity select = Steps.opened(main, NameAuthTypeSelectActivity.class);
        NameAuthPersonActivity person = Steps.tap(select, R.id.name_auth_type_personal, NameAuthPersonActivity.class);

        // submit is refused while a side is missing
        Steps.click(person.nameAuthPersonSubmit);
        // Nothing has been picked yet, so the refusal names the front photo.
        assertEquals(person.getString(R.string.name_auth_hint_head_img), Steps.toast());

        NameAuthCompanyTest.pick(person, R.id.name_auth_person_head_img, Steps.photo("id_front", Color.LTGRAY));
        Steps.until("the front side in OBS", () -> person.headObjectKey != null);
        NameAuthCompanyTest.pick(person, R.id.name_auth_person_back_img, Steps.photo("id_back", Color.DKGRAY));
        Steps.until("the back side in OBS", () -> person.backObjectKey != null);
        // Byte lengths must match: the file at headPath is what was uploaded under headObjectKey.
        assertEquals(new java.io.File(person.headPath).length(), Steps.store().objectByKey(person.headObjectKey).length);

        Steps.idCard("张三");
        Steps.click(person.nameAuthPersonSubmit);

        Steps.dialog(person, "confirm_hint").getDialog().findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(person).getResultCode());
        JsonObject auth = Steps.store().user(PHONE).getAsJsonObject("realName");
        // An approved personal record: status s, type p, name and number taken from the card, and
        // the front photo's key as certificateMain.
        assertEquals("s", auth.get("status").getAsString());
        assertEquals("p", auth.get("type").getAsString());
        assertEquals("张三", auth.get("name").getAsString());
        assertEquals("11010519491231002X", auth.get("certificateNo").getAsString());
        assertEquals(person.headObjectKey, auth.get("certificateMain").getAsString());

        // the chain returns RESULT_OK, and Mine's badge shows what getRealNameAuth now reports
        shadowOf(select).receiveResult(person.getIntent(), Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        MainActivity again = Steps.mine();
        // The same badge check as in the company test, against a different raw string id.
        Steps.until("the personal badge", () -> again.getString(2131887158).equals(again.mineFragment.nftMineNameAuthStatus.getText().toString()));
    }
}
