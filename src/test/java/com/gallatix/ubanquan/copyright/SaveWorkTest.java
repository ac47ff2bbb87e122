package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.charge.CreationSavingChargeActivity;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;
import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Hub -> saving: a picture from the gallery is uploaded, the work submitted, and saved once its fee is paid; the video screen rides out a busy camera and a recording that fails to start. */
@RunWith(AppTestRunner.class)
public class SaveWorkTest {

    /**
     * Writes the 8-byte PNG signature and then the name's UTF-8 bytes, so each name gives a file
     * of its own content and length, which is compared after upload.
     */
    static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            out.write(name.getBytes("UTF-8"));
        }
        return f;
    }

    @Test
    public void pickedPictureIsUploadedSubmittedAndSavedOncePaid() throws IOException {
        TestUser.signIn(TestUser.RICH);
        Steps.grant(Manifest.permission.CAMERA);
        MelmeBexActivity saving = Steps.tap(Steps.hub(), R.id.copyright_saving, MelmeBexActivity.class);

        saving.findViewById(R.id.creation_image).performClick();
        // Lets the source dialog show before its gallery button is used.
        ShadowLooper.idleMainLooper();
        saving.sourceDialog.getDialog().findViewById(R.id.gallery).performClick();
        ShadowLooper.idleMainLooper();
        File file = picture("湖畔晨光.png");
        // deliver returns true only if a gallery pick is waiting for its result.
        assertTrue("the gallery is open", GalleryPick.deliver(Collections.singletonList(file.getAbsolutePath())));
        Steps.until("the upload", () -> saving.objectKey != null);
        assertEquals(file.length(), Steps.store().objectByKey(saving.objectKey).length);

        saving.creationNameValue.setText("湖畔晨光");
        Steps.pause(2000); // the screen drops taps that follow one another within two seconds
        CreationSavingChargeActivity charge = Steps.tap(saving, R.id.creation_saving_submit, CreationSavingChargeActivity.class);
        // The charge screen's upload result carries the evidence id the store filed the work
        // under.
        String evidenceId = charge.uploadResult.getEvidenceId();
        JsonObject work = Steps.store().find("creations", "evidenceId", evidenceId);
        assertEquals("湖畔晨光", work.get("creationName").getAsString());
        assertEquals(saving.objectKey, work.get("sample").getAsString());
        assertEquals("湖畔晨光", work.getAsJsonObject("attributes").get("resourceFileName").getAsString());

        // Alipay: the order stays unpaid, the work unsaved, until the payment is made
        Steps.until("the fee", () -> charge.chargeRulePrice.getText().length() > 0);
        charge.findViewById(R.id.charge_mode_alipay).performClick();
        assertTrue(charge.chargeModeAlipayCheckBox.isChecked());
        Steps.settle();
        charge.findViewById(R.id.charge_bottom_pay).performClick();
        String prepareNo = charge.uploadResult.getPrepareNo();
        // String.valueOf of a JSON string element gives its JSON text with quotes, hence the
        // replace; a missing payType becomes "null" and keeps the wait going.
        Steps.until("the Alipay order", () -> "alipay".equals(String.valueOf(Steps.store().order(prepareNo).get("payType")).replace("\"", "")));
        Steps.settle();
        assertEquals("UNPAID", Steps.store().order(prepareNo).get("status").getAsString());
        // "d" stays until payment; the store flips it to "s" in markPaid.
        assertEquals("d", work.get("evidenceStatus").getAsString());

        // The same work object is read again, so the status and certificate number must have been
        // written into it.
        assertTrue(Steps.store().markPaid(prepareNo));
        assertEquals("s", work.get("evidenceStatus").getAsString());
        assertNotNull(work.get("certificateNo"));
    }

    /** Hub -> saving -> "video": the recording screen, on a phone with a back and a front camera. */
    static MelmeBexVideoActivity videoScreen() {
        TestUser.signIn(TestUser.RICH);
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Steps.cameras();
        // Registers an activity for ACTION_VIDEO_CAPTURE, so resolving that intent finds one.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.VideoCamera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        MelmeBexActivity saving = Steps.tap(Steps.hub(), R.id.copyright_saving, MelmeBexActivity.class);
        saving.findViewById(R.id.creation_image).performClick();
        ShadowLooper.idleMainLooper();
        // The source dialog's video button leads to the recording screen.
        saving.sourceDialog.getDialog().findViewById(R.id.video).performClick();
        return Steps.opened(saving, MelmeBexVideoActivity.class);
    }

    @Test
    @Config(shadows = Steps.BusyCamera.class)
    public void videoScreenStaysOpenWhileAnotherAppHoldsTheCamera() {
        // busy is set before the screen opens, so its first Camera.open already fails.
        Steps.BusyCamera.busy = true;
        MelmeBexVideoActivity video = videoScreen();
        assertNull(video.camera);
        assertFalse(video.isFinishing());
    }

    @Test
    @Config(shadows = Steps.FailingRecorder.class)
    public void recordingThatFailsToStartLeavesTheVideoScreenReadyToTryAgain() {
        // The shutter tap reaches MediaRecorder.start, which FailingRecorder makes throw; the
        // screen must drop the recorder and keep the shutter enabled.
        MelmeBexVideoActivity video = videoScreen();
        video.findViewById(R.id.video_iv_shot).performClick();
        Steps.settle();
        assertFalse(video.recording);
        assertNull(video.mediaRecorder);
        assertTrue(video.videoIvShot.isEnabled());
    }
}
