/*
 * Runs company real-name authentication end to end: the Mine prompt leads to the type chooser,
 * step one uploads a licence photo and reads it through a preset business-licence OCR result, and
 * step two uploads the legal person's card sides and reads them through preset ID-card results.
 * Each OCR result is set before the tap that triggers recognition. After confirming, the test
 * checks the stored realName fields and then the status badge on a freshly built Mine screen.
 */
package com.gallatix.ubanquan.realname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany2Activity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Mine -> "not authenticated" prompt -> company -> licence to OBS + OCR -> legal person's ID card -> realNameApprove. */
@RunWith(AppTestRunner.class)
public class NameAuthCompanyTest {

    static final String PHONE = "13900041011";

    @Test
    public void companyLicenceAndLegalPersonCardAreApproved() {
        TestUser.signIn(PHONE);
        // Granted before any photo slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccessToken token = new AccessToken();
        token.setAccessToken("ocr-token");
        // A token is in place before any screen calls OCR.
        OCR.setAccessToken(token);

        MainActivity main = Steps.mine();
        Steps.dialog(main, "no_name_auth").getDialog().findViewById(R.id.confirm).performClick();
        NameAuthTypeSelectActivity select = Steps.opened(main, NameAuthTypeSelectActivity.class);
        NameAuthCompany1Activity step1 = Steps.tap(select, R.id.name_auth_type_company, NameAuthCompany1Activity.class);

        pick(step1, R.id.name_auth_company_head_img, Steps.photo("licence", Color.WHITE));
        // Both the object key and a positive size must be set, not just the key.
        Steps.until("the licence in OBS", () -> step1.headObjectKey != null && step1.headSize > 0);
        // the description is required before recognition
        Steps.click(step1.nameAuthCompanySubmit);
        // With the licence uploaded but the description empty, submit is refused with the hint
        // toast and step two does not open.
        assertEquals(step1.getString(R.string.hint_desc_not_empty), Steps.toast());

        step1.nameAuthCompanyDesc.setText("91110000MA00000000");
        OcrResponseResult licence = new OcrResponseResult();
        // The licence result carries the company name and the legal person; the company name
        // reappears as the stored realName name below.
        licence.setJsonRes("{\"words_result\":{\"company_name\":{\"words\":\"北京测试科技有限公司\"},\"legal_person\":{\"words\":\"李四\"}}}");
        OCR.setBusinessLicenseResult(licence);
        NameAuthCompany2Activity step2 = Steps.tap(step1, R.id.name_auth_company_submit, NameAuthCompany2Activity.class);

        pick(step2, R.id.name_auth_person_head_img, Steps.photo("legal_front", Color.LTGRAY));
        Steps.until("the front side in OBS", () -> step2.headObjectKey != null);
        pick(step2, R.id.name_auth_person_back_img, Steps.photo("legal_back", Color.DKGRAY));
        Steps.until("the back side in OBS", () -> step2.backObjectKey != null);

        // The card's name matches the licence's legal person.
        Steps.idCard("李四");
        Steps.click(step2.nameAuthPersonSubmit);

        Steps.dialog(step2, "confirm_hint").getDialog().findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        JsonObject auth = Steps.store().user(PHONE).getAsJsonObject("realName");
        // An approved company record: status s, type o, the licence's object key as
        // certificateMain and the card number as otherData's applicantIdCard.
        assertEquals("s", auth.get("status").getAsString());
        assertEquals("o", auth.get("type").getAsString());
        assertEquals("北京测试科技有限公司", auth.get("name").getAsString());
        assertEquals(step1.headObjectKey, auth.get("certificateMain").getAsString());
        assertEquals("11010519491231002X", auth.getAsJsonObject("otherData").get("applicantIdCard").getAsString());

        MainActivity again = Steps.mine();
        // The badge text is compared with the string resource under that raw id, on a MainActivity
        // built after the approval.
        Steps.until("the company badge", () -> again.getString(2131887154).equals(again.mineFragment.nftMineNameAuthStatus.getText().toString()));
    }

    /** Taps a photo slot, chooses the album, and the gallery hands back the photo. */
    static void pick(Activity screen, int slot, String path) {
        // Shared with the personal test: the source dialog is awaited by its tag, settle lets the
        // album pick start, and deliver returns false when no gallery request is pending, which
        // fails the test with an AssertionError.
        Steps.click(screen.findViewById(slot));
        Steps.dialog((androidx.fragment.app.FragmentActivity) screen, "source_type").getDialog().findViewById(R.id.set_from_photo_library).performClick();
        Steps.settle();
        if (!GalleryPick.deliver(Collections.singletonList(path))) throw new AssertionError("the gallery is not open");
    }
}
