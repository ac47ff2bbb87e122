/*
 * Runs after a permission request is granted. It encodes the signature view's bitmap as a PNG,
 * writes it to the activity's target path and, if that works, returns the path to the caller with
 * RESULT_OK and finishes the activity. If the confirm button exists, it is enabled again two
 * seconds later, so a skipped or failed save leaves the screen ready for another try.
 */
package app.prisazo.signature.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.TextView;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;
import com.gallatix.ubanquan.widget.signature.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.permission.PermissionRequest;

/**
 * Handler for saving signature to file and returning result
 * Uses SignatureActivity as target reference
 */
public class SaveSignatureListener implements PermissionRequest.PermissionCallback {

    public final SignatureActivity activity;

    public SaveSignatureListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Save signature bitmap as PNG to the target path
        SignatureView signature = activity.signature;
        String signaturePath = activity.signaturePath;
        // Stays false when the path is null or empty or when an IOException is thrown, and then no
        // result is set and the activity stays open.
        boolean saved = false;
        // A null or empty path skips writing entirely; only the delayed re-enable below still
        // runs.
        if (!TextUtils.isEmpty(signaturePath)) {
            try {
                Bitmap bitmap = signature.signatureBitmap;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The PNG bytes are built in memory first, so the file is touched only after
                // encoding has finished; PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                if (bytes != null) {
                    File file = new File(signaturePath);
                    if (file.getParentFile() == null || !file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    // If a file is already there, the stream below overwrites it from the start
                    // rather than appending to it.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream outputStream = new FileOutputStream(file);
                    outputStream.write(bytes);
                    outputStream.close();
                    saved = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Return result
        if (saved) {
            Intent intent = new Intent();
            // The caller receives only the path string under the "bean" key and must read the
            // image from that file.
            intent.putExtra("bean", activity.signaturePath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

        // Re-enable confirm button after delay
        TextView signatureTvConfirm = activity.signatureTvConfirm;
        if (signatureTvConfirm != null) {
            // The runnable reads the activity's field again when it fires rather than using the
            // captured local, so a button cleared in the meantime is skipped.
            signatureTvConfirm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.signatureTvConfirm != null) {
                        activity.signatureTvConfirm.setEnabled(true);
                    }
                }
            }, 2000);
        }
    }
}
