package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep1SetNotaryActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;
import com.gallatix.ubanquan.activity.notarization.notarize.IxbelioStep2SetNotariorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep5AppendActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;


import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoPreviewActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;

/** A saved package's "apply for notarization": office, notary, applicant, questions and signature, face check video, submitted to the office. */
@RunWith(AppTestRunner.class)
public class NotarizationWizardTest {

    /**
     * Full path through the wizard: step 4's confirm must store three inquiry records and the
     * signature file, and step 5's video must move the order to status 4 and the package to
     * PAYING.
     */
    @Test
    public void wizardSubmitsTheNotarization() {
        TestUser.signIn(TestUser.RICH);
        JsonObject pkg = Steps.pkg("PK-55", "PK-55 KTV 取证", "EVIDENCE_SAVED", "UN_PRISAZO", "包厢号.png");
        IxbelioApplyStep4NoteActivity step4 = toStep4(pkg, "PK-55");
        // The package gets prisazoId only after step 1 is submitted inside toStep4, so the id is
        // read here and not before.
        long prisazoId = pkg.get("prisazoId").getAsLong();
        // This JsonObject is looked up once and asserted on after later taps, so the checks depend
        // on the store changing it in place.
        JsonObject order = Steps.store().find("prisazos", "prisazoId", String.valueOf(prisazoId));
        sign(step4);
        Steps.pause(2000); // the screen ignores a second tap within its 2 s click throttle
        IxbelioApplyStep5AppendActivity step5 = Steps.tap(step4, R.id.ixbelio_apply_2_tv_confirm, IxbelioApplyStep5AppendActivity.class);
        // One inquiry record per question that toStep4 answered: the first typed, the other two
        // picked in dialogs.
        assertEquals(3, order.getAsJsonArray("inquireRecordVOList").size());
        // Entry 0 is step 4's signature; step 5 appends the video as entry 1, which is checked at
        // the end.
        assertEquals("ASK_NOTE_SIGNATURE", order.getAsJsonArray("businessFileRelatedVOList").get(0).getAsJsonObject().get("businessFileType").getAsString());
        // Step 5 gets the order id in the "id" extra; the -1 default makes a missing extra fail
        // the assertion.
        assertEquals(prisazoId, step5.getIntent().getLongExtra("id", -1));

        // step 5: the face check video on the front camera (Robolectric's recorder writes no file: the test writes the recording)
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Steps.cameras();
        // Step 5 loads the selected office first; the face check is opened only after that.
        Steps.until("the office", () -> step5.selectedNotary != null);
        FaceCheckVideoActivity face = Steps.tap(step5, R.id.ixbelio_apply5_iv_head, FaceCheckVideoActivity.class);
        // The first tap on the shutter starts recording, which sets face.videoPath.
        face.findViewById(R.id.video_iv_shot).performClick();
        try {
            // Writes 204800 bytes of zeros (200 * 1024) at the path the screen chose, so the
            // preview and the upload find a file there.
            Files.write(Paths.get(face.videoPath), new byte[200 * 1024]);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Steps.pause(2100); // the stop button comes back after 2 s of recording
        Steps.settle();
        // The second tap stops recording and opens the preview screen.
        face.findViewById(R.id.video_iv_shot).performClick();
        FaceCheckVideoPreviewActivity preview = Steps.opened(face, FaceCheckVideoPreviewActivity.class);
        preview.findViewById(R.id.videoPreviewTvBottomConfirm).performClick();
        // The preview's OK goes to the face check screen, whose own result intent is then passed
        // to step 5.
        shadowOf(face).receiveResult(preview.getIntent(), Activity.RESULT_OK, null);
        shadowOf(step5).receiveResult(face.getIntent(), Activity.RESULT_OK, shadowOf(face).getResultIntent());
        // filePath is set on step 5 once the video upload has finished.
        Steps.until("the video upload", () -> step5.filePath != null);
        Steps.pause(2000); // click throttle
        step5.findViewById(R.id.ixbelio_apply5_tv_confirm).performClick();
        // Status 0 means the office has not yet reviewed the order; this waits for any change.
        Steps.until("the office's review", () -> order.get("status").getAsInt() != 0);
        Steps.settle();
        assertEquals(4, order.get("status").getAsInt()); // accepted: on to the fee
        assertEquals("PAYING", pkg.get("ixbelioStatus").getAsString());
        assertEquals("ID_CARD_REAL_CHECK_VIDEO", order.getAsJsonArray("businessFileRelatedVOList").get(1).getAsJsonObject().get("businessFileType").getAsString());
        // After a successful submission step 5 closes itself.
        assertTrue(step5.isFinishing());
    }

    /**
     * Goes back from step 5 to step 4, signs again and checks that the last file stored on the
     * order carries the new signature's file name.
     */
    @Test
    public void signatureRedoneAfterGoingBackFromStep5IsTheOneSubmitted() {
        TestUser.signIn(TestUser.RICH);
        JsonObject pkg = Steps.pkg("PK-55R", "PK-55R KTV 取证", "EVIDENCE_SAVED", "UN_PRISAZO", "包厢号.png");
        IxbelioApplyStep4NoteActivity step4 = toStep4(pkg, "PK-55R");
        long prisazoId = pkg.get("prisazoId").getAsLong();
        JsonObject order = Steps.store().find("prisazos", "prisazoId", String.valueOf(prisazoId));
        sign(step4);
        Steps.pause(2000); // click throttle
        IxbelioApplyStep5AppendActivity step5 = Steps.tap(step4, R.id.ixbelio_apply_2_tv_confirm, IxbelioApplyStep5AppendActivity.class);

        // back to step 4, sign again and go on: the new signature is uploaded and submitted
        step5.findViewById(R.id.iv_component_action_bar_back).performClick();
        Steps.settle();
        // The back tap finishes step 5; its cancelled result is delivered by hand so step 4
        // continues as it would after a back press.
        shadowOf(step4).receiveResult(step5.getIntent(), Activity.RESULT_CANCELED, null);
        Steps.pause(2000); // click throttle
        // sign returns the signing screen, whose signaturePath names the file just drawn; only the
        // file name is compared.
        String redone = new File(sign(step4).signaturePath).getName();
        Steps.pause(2000); // click throttle
        Steps.tap(step4, R.id.ixbelio_apply_2_tv_confirm, IxbelioApplyStep5AppendActivity.class);
        JsonArray files = order.getAsJsonArray("businessFileRelatedVOList");
        // The last entry is the one appended most recently, so it must be the redone signature and
        // not the first one.
        assertEquals(redone, files.get(files.size() - 1).getAsJsonObject().get("name").getAsString());
    }

    /**
     * With the camera reported busy, the face check screen must open without a camera and must not
     * close itself.
     */
    @Test
    @Config(shadows = Steps.BusyCamera.class)
    public void faceCheckOpenedWhileAnotherAppHoldsTheCameraStaysOpen() {
        TestUser.signIn(TestUser.RICH);
        IxbelioApplyStep4NoteActivity step4 = toStep4(Steps.pkg("PK-55B", "PK-55B KTV 取证", "EVIDENCE_SAVED", "UN_PRISAZO", "包厢号.png"), "PK-55B");
        sign(step4);
        Steps.pause(2000); // click throttle
        IxbelioApplyStep5AppendActivity step5 = Steps.tap(step4, R.id.ixbelio_apply_2_tv_confirm, IxbelioApplyStep5AppendActivity.class);
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Steps.cameras();
        Steps.until("the office", () -> step5.selectedNotary != null);
        // busy is set only after step 5 is open, so just the face check's Camera.open throws.
        Steps.BusyCamera.busy = true;
        FaceCheckVideoActivity face = Steps.tap(step5, R.id.ixbelio_apply5_iv_head, FaceCheckVideoActivity.class);
        // No camera object is kept when open failed, yet the screen stays up.
        assertNull(face.camera);
        assertTrue(!face.isFinishing());
    }

    /** Steps 1 to 3 of a saved package's wizard, then step 4's questions answered and its agreement ticked. */
    static IxbelioApplyStep4NoteActivity toStep4(JsonObject pkg, String packageNo) {
        // Opens the saved package's detail screen, shared with NotarizationFeeTest.
        ProofNotaringDetailActivity detail = NotarizationFeeTest.detail(packageNo);

        // step 1: the office (the user's own comes selected; the tap moves the choice to the second,
        // which stays the user's choice for a later application: a tap on it would deselect it)
        IxbelioStep1SetNotaryActivity step1 = Steps.tap(detail, R.id.creation_operation_tv_redo, IxbelioStep1SetNotaryActivity.class);
        // Needs at least two offices, as the second one is chosen below.
        Steps.until("the offices", () -> step1.notaryList.size() > 1);
        // The check keeps the method correct whether or not an earlier application already left
        // the second office chosen.
        if (!step1.notaryList.get(1).isSelected()) {
            step1.smrvListView.findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        assertTrue(step1.notaryList.get(1).isSelected() && !step1.notaryList.get(0).isSelected());
        IxbelioStep2SetNotariorActivity step2 = Steps.tap(step1, R.id.login_tv_submit, IxbelioStep2SetNotariorActivity.class);
        // Read after step 1 has been submitted, when the package carries the order id.
        long prisazoId = pkg.get("prisazoId").getAsLong();

        // step 2: the notary (the first is preselected)
        Steps.until("the notaries", () -> step2.notaryAdapter.getSelectedPosition() == 0);
        step2.findViewById(R.id.ixbelio_step_2_set_notarior_next).performClick();
        Steps.settle();
        // settle lets the confirm dialog appear before its confirm button is clicked.
        step2.confirmDialog.getDialog().findViewById(R.id.confirm).performClick();
        IxbelioStep3AddApplyActivity step3 = Steps.opened(step2, IxbelioStep3AddApplyActivity.class);

        // step 3: the seed's applicant
        Steps.until("the applicants", () -> step3.applyUsers.size() > 0);
        // the row's content sits inside the swipe menu layout
        ((ViewGroup) step3.smrvListView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        IxbelioApplyStep4NoteActivity step4 = Steps.tap(step3, R.id.ixbelio_next, IxbelioApplyStep4NoteActivity.class);
        JsonObject order = Steps.store().find("prisazos", "prisazoId", String.valueOf(prisazoId));
        // The single applicant tapped in step 3 is the only one on the order.
        assertEquals(1, order.getAsJsonArray("applyIdList").size());

        // step 4: the questions (typed, then picked in the option dialogs) and the agreement
        Steps.until("the questions", () -> step4.ixbelioApply4LlQuestionContainer.getChildCount() == 3);
        ((EditText) step4.ixbelioApply4LlQuestionContainer.getChildAt(0).findViewById(R.id.item_ixbelio_apply_question_et_input)).setText("保全证据");
        // Questions 1 and 2 each open an option dialog tagged "use_for"; its first value is
        // picked, and settle runs before and after so each dialog is shown and closed before the
        // next one.
        for (int i = 1; i < 3; i++) {
            step4.ixbelioApply4LlQuestionContainer.getChildAt(i).findViewById(R.id.item_ixbelio_apply_question_tv_value).performClick();
            Steps.settle();
            DialogFragment options = (DialogFragment) step4.getSupportFragmentManager().findFragmentByTag("use_for");
            options.getDialog().findViewById(R.id.tv_value).performClick();
            Steps.settle();
        }
        // Only the agreement is ticked; step 4 is returned unsigned, so callers call sign before
        // confirming.
        step4.ixbelioApply2CbSelect.performClick();
        return step4;
    }

    /** A signature drawn on step 4's signing screen and handed back to step 4. */
    static SignatureActivity sign(IxbelioApplyStep4NoteActivity step4) {
        // Storage permissions are granted before the signing screen opens.
        Steps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignatureActivity sign = Steps.tap(step4, R.id.ixbelio_apply_2_iv_sign, SignatureActivity.class);
        // One stroke: down at (10,10), a move to (60,40) 50 ms later and up at (90,30) at 100 ms,
        // all with the same down time t.
        long t = SystemClock.uptimeMillis();
        sign.signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sign.signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        sign.signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 30, 0));
        sign.findViewById(R.id.signature_tv_confirm).performClick();
        // The signing screen finishes itself once the signature is saved.
        Steps.until("the signature", () -> sign.isFinishing());
        // Hands the signing screen's result intent to step 4, the same way the system would.
        shadowOf(step4).receiveResult(sign.getIntent(), Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        return sign;
    }
}
