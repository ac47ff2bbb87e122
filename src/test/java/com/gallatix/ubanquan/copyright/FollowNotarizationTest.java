/*
 * Covers three follow-up actions on notarizations set up through NotarizationFeeTest.prisazo. One
 * in PRE_AUDIT is cancelled, one in CERTIFICATE shows its certificate office and address, and
 * another in PRE_AUDIT gets a gallery image appended. Cancelling must delete the notarization
 * record and return its package to UN_PRISAZO. Appending must add one SUPPLEMENT_EVIDENCE file to
 * the record the test holds. The permissions are granted before the append screen opens, and
 * GalleryPick.deliver hands the picker the chosen file path.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.ixbelio.cert_receive.CertReceiveInfoActivity;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** Follow notarizations: one under review is cancelled; a certified one shows where its certificate is received; another gets a material appended. */
@RunWith(AppTestRunner.class)
public class FollowNotarizationTest {

    @Test
    public void reviewIsCancelledCertificatePlaceShownAndMaterialAppended() throws Exception {
        TestUser.signIn(TestUser.RICH);
        NotarizationFeeTest.prisazo("PK-57A", 857001, 1, "PRE_AUDIT");
        NotarizationFeeTest.prisazo("PK-57B", 857002, 5, "CERTIFICATE");
        // Only this record is kept in a variable, because its file list is read after the append.
        JsonObject underReview = NotarizationFeeTest.prisazo("PK-57C", 857003, 1, "PRE_AUDIT");

        // cancel the one under review
        ProofNotaringDetailActivity review = NotarizationFeeTest.detail("PK-57A");
        review.findViewById(R.id.creation_operation_tv_delete).performClick();
        // The confirm dialog is reached only after the looper has run the click's work.
        ShadowLooper.idleMainLooper();
        review.deleteHintDialog.getDialog().findViewById(R.id.confirm).performClick();
        // Finishing is the sign that the cancel answer arrived; the method reference polls
        // isFinishing.
        Steps.until("the order cancelled", review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        // The notarization record is looked up by its id given as a string, and must be gone.
        assertNull(Steps.store().find("prisazos", "prisazoId", "857001"));
        JsonObject pkg = Steps.store().find("packages", "packageNo", "PK-57A");
        // Cancelling returns the package to the not-yet-notarized state.
        assertEquals("UN_PRISAZO", pkg.get("ixbelioStatus").getAsString());

        // the certified one: where to receive the certificate
        ProofNotaringDetailActivity certified = NotarizationFeeTest.detail("PK-57B");
        CertReceiveInfoActivity cert = Steps.tap(certified, R.id.creation_operation_tv_redo, CertReceiveInfoActivity.class);
        // Waits on the office text, because it fills in only after the screen has opened.
        Steps.until("the office", () -> "北京市朝阳公证处".equals(cert.certReceiveOrgValue.getText().toString()));
        assertEquals("北京市朝阳区工体北路 1 号", cert.certReceiveAddrValue.getText().toString());

        // append a material to one under review: picked from the gallery, uploaded, submitted
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProofNotaringDetailActivity other = NotarizationFeeTest.detail("PK-57C");
        AppendMaterialActivity append = Steps.tap(other, R.id.creation_operation_tv_redo, AppendMaterialActivity.class);
        append.findViewById(R.id.append_container_v_add).performClick();
        ShadowLooper.idleMainLooper();
        append.filePickDialog.getDialog().findViewById(R.id.dialog_pick_source_legal).performClick();
        // settle runs between choosing the gallery source and delivering the picked file.
        Steps.settle();
        // OnSiteEvidenceTest.screenshot supplies an image file; its absolute path is delivered as
        // the single pick, and deliver must report success.
        assertTrue(GalleryPick.deliver(Collections.singletonList(OnSiteEvidenceTest.screenshot("PK-57C-receipt.png").getAbsolutePath())));
        // Submit is pressed only after the upload has added the file to appendFiles.
        Steps.until("the material uploaded", () -> append.appendFiles.size() == 1);
        append.findViewById(R.id.append_tv_submit).performClick();
        JsonArray files = underReview.getAsJsonArray("businessFileRelatedVOList");
        // files is the live array of the store's record, so its size changes once the submit
        // reaches the store.
        Steps.until("the material submitted", () -> files.size() == 1);
        assertEquals("SUPPLEMENT_EVIDENCE", files.get(0).getAsJsonObject().get("businessScene").getAsString());
        // The stored name is the name of the picked file.
        assertEquals("PK-57C-receipt.png", files.get(0).getAsJsonObject().get("name").getAsString());
    }
}
