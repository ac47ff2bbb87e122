/*
 * Queues one evidence file directly in the local upload-task table. It then builds the main
 * screen, takes the upload service that the main screen started, and runs it by hand. The test
 * polls until the package has one evidence entry, then checks the entry's site and size and the
 * stored object's length against the file.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;
import com.gallatix.ubanquan.service.UploadTaskService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.account.AppUtils;

/** The main screen starts the upload service; it uploads a queued evidence file to OBS and submits it to its package. */
@RunWith(AppTestRunner.class)
public class UploadQueueTest {

    @Test
    public void queuedFileIsUploadedAndSubmittedToItsPackage() throws Exception {
        TestUser.signIn(TestUser.RICH);
        // The package starts with no evidence, so one entry means the queued file was submitted.
        JsonObject pkg = Steps.pkg("PK-59", "PK-59", "EVIDENCE_UNSAVED", "UN_PRISAZO");
        // a file queued as the on-site collection screen queues it
        File file = SaveWorkTest.picture("PK-59-room.png");
        // Progress, sizes and statuses start empty or at zero, and isUploading is false. The
        // package number and evidence site tie the task to PK-59.
        LocalUploadTaskEntity task = new LocalUploadTaskEntity();
        task.setPercentage(0);
        task.setFileUploadSize(0L);
        task.setLastUploadSize(0L);
        task.setFileType("TAKE_PHOTO");
        // The task's env is taken from the app's current environment, not from a fixed value.
        task.setEnv(AppUtils.getEnvironment(BaseApplication.instance).type);
        task.setUserId("U1001");
        task.setFilePath(file.getAbsolutePath());
        task.setFileName(file.getName());
        task.setFileLength(file.length());
        // The object key given here is the one the test later uses to look up the stored bytes.
        task.setObjectKey("evidence/PK-59-room.png");
        task.setLatitude(39.9219);
        task.setLongitude(116.4435);
        task.setAddress("北京市朝阳区朝阳路 88 号");
        task.setWebUrl("");
        task.setPixel("1x1");
        task.setDuration(0L);
        // The checksum is computed over the actual file being uploaded.
        task.setSha256(AppUtils.sha256File(file));
        task.setFile_postfix("png");
        task.setIsUploading(false);
        task.setTaskCreateTime(System.currentTimeMillis());
        task.setTaskCreateTimeSystem(System.currentTimeMillis());
        task.setUploadStatus("");
        task.setSubmitStatus("");
        task.setEvidenceSite("ROOM_NUMBER");
        task.setPackageNo("PK-59");
        // The task is in the table before the main screen is built, so the service finds it when
        // it starts.
        BaseApplication.instance.daoSession.getLocalUploadTaskEntityDao().insert(task);

        // Setting up MainActivity is what starts the upload service.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the main screen starts the upload service", started);
        assertEquals(UploadTaskService.class.getName(), started.getComponent().getClassName());
        // Robolectric leaves started services unrun, so the service is created and given a start
        // command here.
        Robolectric.buildService(UploadTaskService.class, started).create().startCommand(0, 1);

        JsonArray files = pkg.getAsJsonArray("evidenceVOList");
        // Each poll idles the main looper for 5 seconds, so posted upload and submit callbacks can
        // run.
        Steps.until("the evidence submitted", () -> {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            return files.size() == 1;
        });
        JsonObject e = files.get(0).getAsJsonObject();
        assertEquals("ROOM_NUMBER", e.get("evidenceSite").getAsString());
        // The submitted entry's size and the stored object both equal the file's length.
        assertEquals(file.length(), e.get("size").getAsLong());
        assertEquals(file.length(), Steps.store().objectByKey("evidence/PK-59-room.png").length);
    }
}
