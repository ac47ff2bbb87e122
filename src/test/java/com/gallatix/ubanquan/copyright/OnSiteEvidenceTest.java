package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.greendao.LocalUploadTaskEntityDao;
import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.service.UploadTaskService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** An unsaved package: redo -> on-site collection; with a position fix a screenshot is picked, queued with the position and uploaded. */
@RunWith(AppTestRunner.class)
public class OnSiteEvidenceTest {

    /** A real 4x3 PNG, as a phone's screenshot is. */
    static File screenshot(String name) throws Exception {
        // Written to the app's cache directory so the gallery pick can hand over a real path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        // One pixel is coloured; the image's 4 x 3 size is what later shows up as the task's "4x3"
        // pixel value.
        image.setRGB(1, 1, 0x3a6ea5);
        ImageIO.write(image, "png", f);
        return f;
    }

    /**
     * Without a fix the screenshot slot will not open the gallery; with a fix the picked
     * screenshot is queued with latitude, address and size, then uploaded and added to the
     * package.
     */
    @Test
    public void pickedScreenshotIsQueuedWithThePositionAndUploaded() throws Exception {
        TestUser.signIn(TestUser.RICH);
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject pkg = Steps.pkg("PK-52", "光华路 KTV 取证", "EVIDENCE_UNSAVED", "UN_PRISAZO");

        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        // The package shows up in the saving tab's list only after its data loads, so the row
        // index is looked up after this wait.
        Steps.until("the package", () -> EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-52") >= 0);
        int at = EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-52");
        Steps.row(mine.savingFragment.smrvListView, at).performClick();
        ProofSavingDetailActivity detail = Steps.opened(mine, ProofSavingDetailActivity.class);
        IxbelioKTVActivity ktv = Steps.tap(detail, R.id.creation_operation_tv_redo, IxbelioKTVActivity.class);
        // Waits for the package detail and at least two picture slots; slot 0 is the one used.
        Steps.until("the slots", () -> ktv.detailEntity != null && ktv.pictureList.size() > 1);

        // without a fix the screenshot slot does not open
        ktv.ktvPictureList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_ixbelio_proof_site).performClick();
        Steps.settle();
        assertEquals("ADDRESS_LOCATION_SCREENSHOT", ktv.pictureList.get(0).getEvidenceSite());
        // deliver returns false when no gallery is waiting for a result, which shows the tap did
        // not open it.
        assertTrue(!GalleryPick.deliver(Collections.singletonList("none")));

        // the location service reports a fix to the listener the screen registered
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4596);
        fix.setAddress("北京市朝阳区光华路 5 号");
        // Calls the listener the screen registered, as the location service would on a fix.
        ktv.locationListener.onLocationChanged(fix);

        ktv.ktvPictureList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_ixbelio_proof_site).performClick();
        Steps.settle();
        File shot = screenshot("PK-52-map.png");
        assertTrue(GalleryPick.deliver(Collections.singletonList(shot.getAbsolutePath())));
        // The slot gets a path once its upload task has been queued.
        Steps.until("the slot queued", () -> ktv.pictureList.get(0).getPath() != null);

        // Exactly one task for PK-52 shows the pick was queued once.
        List<LocalUploadTaskEntity> tasks = BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao().queryBuilder()
                .where(LocalUploadTaskEntityDao.Properties.PackageNo.eq("PK-52")).list();
        assertEquals(1, tasks.size());
        LocalUploadTaskEntity task = tasks.get(0);
        assertEquals("ADDRESS_LOCATION_SCREENSHOT", task.getEvidenceSite());
        // The latitude must match to within 1e-9.
        assertEquals(39.9087, task.getLatitude(), 1e-9);
        assertEquals("北京市朝阳区光华路 5 号", task.getAddress());
        assertEquals("4x3", task.getPixel());
        // The slot's path is the same object key that the task will upload to.
        assertEquals(task.getObjectKey(), ktv.pictureList.get(0).getPath());

        // the upload service the main screen started sends it to OBS and submits it to the package
        Intent started;
        // Pops started services in order until UploadTaskService turns up; assertNotNull fails
        // once the queue runs empty without it.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the main screen starts the upload service", started);
        } while (!UploadTaskService.class.getName().equals(started.getComponent().getClassName()));
        // Runs the service as the system would: onCreate, then onStartCommand with flags 0 and
        // startId 1.
        Robolectric.buildService(UploadTaskService.class, started).create().startCommand(0, 1);
        JsonArray files = pkg.getAsJsonArray("evidenceVOList");
        Steps.until("the evidence submitted", () -> {
            // Each poll runs up to 5 s of main-looper time so the service's posted work and delays
            // can go ahead.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            return files.size() == 1;
        });
        Steps.settle();
        assertEquals(1, files.size());
        JsonObject e = files.get(0).getAsJsonObject();
        assertEquals("ADDRESS_LOCATION_SCREENSHOT", e.get("evidenceSite").getAsString());
        // The stored object holds as many bytes as the screenshot file.
        assertEquals(shot.length(), Steps.store().objectByKey(task.getObjectKey()).length);
    }

    /** An unsaved package -> redo -> the video slot, with a position fix: the intent that starts the video screen. */
    static Intent videoScreen(String packageNo) {
        TestUser.signIn(TestUser.RICH);
        Steps.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Steps.pkg(packageNo, "光华路 KTV 录像", "EVIDENCE_UNSAVED", "UN_PRISAZO");
        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        Steps.until("the package", () -> EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, packageNo) >= 0);
        Steps.row(mine.savingFragment.smrvListView, EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, packageNo)).performClick();
        ProofSavingDetailActivity detail = Steps.opened(mine, ProofSavingDetailActivity.class);
        IxbelioKTVActivity ktv = Steps.tap(detail, R.id.creation_operation_tv_redo, IxbelioKTVActivity.class);
        Steps.until("the slots", () -> ktv.detailEntity != null && ktv.videoList.size() > 0);
        // A fix with coordinates but no address is enough to open the video slot.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4596);
        ktv.locationListener.onLocationChanged(fix);
        ktv.ktvVideoList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_ixbelio_proof_video_add).performClick();
        Steps.settle();
        // The video screen is not launched here; its intent is returned so each test builds it
        // under its own controller.
        Intent next = shadowOf(ktv).getNextStartedActivity();
        assertEquals(GetEvidenceVideoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void videoScreenLetsTheCameraGoWhileInTheBackgroundAndTakesItBackOnReturn() {
        // setup takes the screen through create, start and resume, when it opens the camera.
        ActivityController<GetEvidenceVideoActivity> video = Robolectric.buildActivity(GetEvidenceVideoActivity.class, videoScreen("PK-52V")).setup();
        Camera held = video.get().camera;
        assertNotNull(held);

        // another app comes to the front: the camera is let go; back on the screen it is opened again
        video.pause().stop();
        // The same Camera object the screen held is checked, so a fresh one opened later cannot
        // pass this check.
        assertTrue(shadowOf(held).isReleased());
        video.restart().start().resume();
        assertNotNull(video.get().camera);
        // After coming back the screen holds a camera again, and it is not a released one.
        assertTrue(!shadowOf(video.get().camera).isReleased());
    }

    @Test
    @Config(shadows = Steps.BusyCamera.class)
    public void videoScreenOpenedWhileAnotherAppHoldsTheCameraTakesItOnReturn() {
        Intent next = videoScreen("PK-52B");
        // Set after videoScreen, so only the video screen's own Camera.open throws.
        Steps.BusyCamera.busy = true;
        ActivityController<GetEvidenceVideoActivity> video = Robolectric.buildActivity(GetEvidenceVideoActivity.class, next).setup();
        assertNull(video.get().camera);

        // the other app lets the camera go; back on the screen it is taken
        Steps.BusyCamera.busy = false;
        // A full background and foreground cycle, after which the camera can be opened.
        video.pause().stop().restart().start().resume();
        assertNotNull(video.get().camera);
    }

    @Test
    @Config(shadows = Steps.FailingRecorder.class)
    public void recordingThatFailsToStartLeavesTheShutterReadyForAnotherTry() {
        Intent next = videoScreen("PK-52R");
        Steps.cameras();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // with 4 GB free
        // 1,000,000 free and available blocks at ShadowStatFs's 4096-byte block size is
        // 4,096,000,000 bytes, the "4 GB" noted above.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1000000, 1000000, 1000000);
        GetEvidenceVideoActivity video = Robolectric.buildActivity(GetEvidenceVideoActivity.class, next).setup().get();
        // The shutter tap reaches MediaRecorder.start, which FailingRecorder makes throw.
        video.findViewById(R.id.video_iv_shot).performClick();
        Steps.settle();
        // After the failure the screen is not recording, holds no recorder and still takes taps on
        // the shutter.
        assertTrue(!video.recording);
        assertNull(video.mediaRecorder);
        assertTrue(video.findViewById(R.id.video_iv_shot).isEnabled());
    }
}
