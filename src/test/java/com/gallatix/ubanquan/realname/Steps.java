/*
 * Adds to the shared test steps what the real-name tests repeat: taps that let the main looper
 * run, dialogs awaited by tag, preset OCR results for an ID card, and small generated photos for
 * the gallery to return.
 */
package com.gallatix.ubanquan.realname;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.gallatix.ubanquan.base.BaseApplication;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The user's steps from the start, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    private Steps() {
    }

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    static void click(android.view.View view) {
        view.performClick();
        // idleMainLooper() runs the tasks due now without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view and opens the screen it starts. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        click(from.findViewById(id));
        // The inherited opened picks up the screen this tap started.
        return opened(from, type);
    }

    /** The dialog shown under this tag, once it is there. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // until pumps the looper until the fragment is attached; a fragment under the tag that is
        // not a DialogFragment makes the cast throw ClassCastException.
        until("dialog " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** OCR reads an ID card with this name (number 11010519491231002X) on both sides. */
    static void idCard(String name) {
        // The front carries name and number, the back carries issue and expiry data; each is
        // registered under its side key, front or back.
        IDCardResult front = new IDCardResult();
        front.setName(word(name));
        front.setIdNumber(word("11010519491231002X"));
        IDCardResult back = new IDCardResult();
        back.setSignDate(word("20150101"));
        back.setExpiryDate(word("20350101"));
        back.setIssueAuthority(word("北京市公安局"));
        OCR.setIDCardResult("front", front);
        OCR.setIDCardResult("back", back);
    }

    /** A photo on the device, as the gallery would hand it back. */
    static String photo(String name, int color) {
        // A repeated name overwrites the earlier file in the app's files dir.
        File file = new File(BaseApplication.instance.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // Colour 0, which is transparent, is replaced by gray so the picture is opaque.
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
