package com.gallatix.ubanquan.p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.ocr.sdk.model.Word;
import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.server.Store;

/** The user's steps from the start, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    private Steps() {
    }


    /** Runs the main looper until the condition holds: the server stand-in and uploads answer on other threads. */
    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests in flight come back. */

    /** The app's main screen on its Mine tab. */

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view and opens the screen it starts. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        click(from.findViewById(id));
        return opened(from, type);
    }

    /** Waits for the screen that `from` starts and opens it with the intent it was given. */

    /** The dialog shown under this tag, once it is there. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        until("dialog " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the last toast (the app's toasts are a view with one text). */

    /** A photo on the device, as the gallery would hand it back. */
    static String photo(String name, int color) {
        File file = new File(BaseApplication.instance.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.GRAY : color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    static Word word(String text) {
        Word w = new Word();
        w.setWords(text);
        return w;
    }
}
