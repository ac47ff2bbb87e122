/*
 * Runs the version check from Settings twice against the server's stored version setting. The
 * first time the setting is not newer than the build, so only a hint toast is expected. The second
 * time versionNo has been raised, so the test expects the update dialog, a download through
 * DownloadService and an install intent. The version object is the server's live setting: it is
 * changed in place and restored in a finally block. The service binding is registered before the
 * second check, so the download can bind to it.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.download.service.DownloadService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Check for an update from Settings and download the APK from the server stand-in. */
@RunWith(AppTestRunner.class)
public class UpdateTest {

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        JsonObject version = AppServer.get().store().setting("version");
        // The original number is kept so the finally block can put it back.
        long versionNo = version.get("versionNo").getAsLong();
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMinePersonInfo);
        SettingActivity settings = Steps.open(main, SettingActivity.class);
        // The build shows version 1.7.0, which the comment below treats as 170.
        assertEquals("1.7.0", settings.settingVersionValue.getText().toString());

        // the server's version is not newer than this build (170)
        Steps.click(settings, R.id.setting_llUserVersion);
        Steps.until("the up-to-date hint", () -> settings.getString(R.string.new_wallet_setting_privacy_state).equals(Steps.toast()));
        // No update dialog is created when the server's version is not newer.
        assertNull(settings.updateDialog);

        // the system binds the download service for the app
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not bind services on its own. The created service's binder is
        // registered for the intent that names DownloadService, so a bind with that intent
        // receives it.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DownloadService.class),
                new ComponentName(app, DownloadService.class), service.onBind(null));

        // 171 is one above the build's 170, so this check sees a newer version.
        version.addProperty("versionNo", 171);
        try {
            Steps.click(settings, R.id.setting_llUserVersion);
            Steps.until("the update dialog", () -> settings.updateDialog != null && settings.updateDialog.getDialog() != null);
            TextView notes = settings.updateDialog.getDialog().findViewById(2131362732);
            // The check uses contains, so the dialog text may hold more than this phrase.
            assertTrue(notes.getText().toString().contains("修复已知问题"));

            settings.updateDialog.getDialog().findViewById(R.id.confirm).performClick();
            // This toast is the signal that the download completed; the file is read only after
            // it.
            Steps.until("the download finishes", () -> settings.getString(R.string.notify_download_finish).equals(Steps.toast()));
        } finally {
            // Restores the server setting even when one of the waits above times out.
            version.addProperty("versionNo", versionNo);
        }
        // The location under external storage where the download is expected to land.
        File apk = new File(Environment.getExternalStorageDirectory(), "com.example.uprotect/ubanquan/ubanquan.apk");
        // The bytes must equal the server's stored download object named by the version's
        // fileName, so a truncated or altered file fails the test.
        assertArrayEquals(AppServer.get().store().object("download", version.get("fileName").getAsString()), Files.readAllBytes(apk.toPath()));
        // the installer is asked to open it
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
