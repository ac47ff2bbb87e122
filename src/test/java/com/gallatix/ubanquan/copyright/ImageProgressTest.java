/*
 * Opens the image preview on a seeded evidence card URL. It checks that download progress reaches
 * the preview's listener by finding the logged line for 100, then that the loading dialog is
 * cleared and an image is shown. Debug logging is switched on before the activity is built, so the
 * progress lines get written.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.log.AppLog;

/** An evidence card in the image preview: the download goes through the app's Glide module, whose interceptor reports progress to the preview's listener. */
@RunWith(AppTestRunner.class)
public class ImageProgressTest {

    /**
     * Scans Robolectric's captured log for an exact message under the _AndroidRuntime tag.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("_AndroidRuntime")) if (text.equals(item.msg)) return true;
        return false;
    }

    @Test
    public void thePreviewsListenerGetsTheDownloadProgress() {
        TestUser.signIn(TestUser.RICH);
        // the listener reports progress in the app's debug log
        AppLog.debugEnabled = true;
        // the seed's KTV evidence photo, as the evidence detail links its card
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonImageActivity.class)
                .putExtra("url", AppServer.get().baseUrl() + "/api/ubqapi/card/UPL1001.jpg").putExtra("title", "存证证书");
        CommonImageActivity preview = Robolectric.buildActivity(CommonImageActivity.class, intent).setup().get();
        // The text must match exactly, so only the line reporting 100 ends this wait.
        Steps.until("the download's progress", () -> logged("加载进度：100"));
        // loadingDialog becomes null once loading has ended.
        Steps.until("the loading to end", () -> preview.loadingDialog == null);
        assertTrue(preview.previewImage.getDrawable() != null);
    }
}
