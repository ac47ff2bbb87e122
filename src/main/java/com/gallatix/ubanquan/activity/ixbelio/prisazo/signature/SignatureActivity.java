/*
 * Screen where the user draws a signature on a SignatureView and either confirms or clears it.
 * initData works out a cache directory and a timestamped PNG path for the signature file. Confirm
 * goes ahead only when at least one stroke exists. It then disables itself and requests storage
 * permission, passing this activity to SaveSignatureListener as the callback and to
 * EnableConfirmDismissListener for dismissal. Rewrite resets the view's path, paint, canvas and
 * stroke count directly.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.signature;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.prisazo.signature.listeners.EnableConfirmDismissListener;
import app.prisazo.signature.listeners.SaveSignatureListener;
import app.permission.PermissionRequest;
import app.permission.PermissionType;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.widget.signature.SignatureView;

import java.io.File;

public class SignatureActivity extends BaseActivity {

    @BindView(R.id.signature_tv_hint)
    public TextView signatureTvHint;
    @BindView(R.id.signature_tv_confirm)
    public TextView signatureTvConfirm;
    @BindView(R.id.signature)
    public SignatureView signature;

    public String cacheDirPath;
    public String signaturePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
        portrait = false;
        backKeyBlocked = true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String path;
        // Picks the base directory. When storage is mounted on API 29 and above, it uses the
        // app-specific external files directory, or the internal files directory if that is null.
        // When mounted below API 29, it uses the shared external storage root. When not mounted,
        // it uses the system root directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    path = BaseApplication.instance.getExternalFilesDir(null).getPath();
                } else {
                    path = BaseApplication.instance.getFilesDir().getPath();
                }
            } else {
                path = Environment.getExternalStorageDirectory().getPath();
            }
        } else {
            path = Environment.getRootDirectory().getPath();
        }

        // For a base path "/base" this gives "/base/com.gallatix.ubanquan/CacheSignature".
        cacheDirPath = path + File.separator + "com.gallatix.ubanquan" + File.separator + "CacheSignature";
        // The file name is taken from the current time in milliseconds when initData runs, for
        // example "/base/com.gallatix.ubanquan/CacheSignature/1234567890123.png", so each launch
        // of the screen gets its own name.
        signaturePath = cacheDirPath + File.separator + System.currentTimeMillis() + ".png";
    }

    @Override
    public void releaseResources() {

    }

    @OnClick({R.id.signature_tv_confirm, R.id.signature_tv_rewrite})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.signature_tv_confirm) {
            // A signCount of zero means nothing has been drawn since the screen opened or was last
            // cleared, so a toast is shown instead of requesting permission.
            if (signature != null && signature.getSignCount() > 0) {
                if (signatureTvConfirm != null) {
                    // The confirm button is disabled before the permission request starts, so
                    // further taps cannot start another request while it is pending.
                    signatureTvConfirm.setEnabled(false);
                }
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.callback = new SaveSignatureListener(this);
                permissionRequest.dismissListener = new EnableConfirmDismissListener(this);
                permissionRequest.request(this, PermissionType.TYEE_STORAGE);
            } else {
                showToast3(getString(R.string.signature_empty));
            }
        } else if (i == R.id.signature_tv_rewrite) {
            if (signature != null) {
                // Clear the drawn signature
                Path path = signature.path;
                if (path != null) {
                    path.reset();
                }
                Paint paint = signature.paint;
                if (paint != null) {
                    // Restores the pen colour on the view's paint so new strokes are drawn with
                    // it.
                    paint.setColor(signature.penColor);
                }
                Canvas canvas = signature.canvas;
                if (canvas != null) {
                    // PorterDuff CLEAR makes every pixel of the backing bitmap transparent
                    // whatever colour is passed, which erases earlier strokes.
                    canvas.drawColor(signature.backgroundColor, PorterDuff.Mode.CLEAR);
                }
                // Resetting the count to zero makes the confirm branch treat the view as empty
                // until the user draws again.
                signature.signCount = 0;
                // Forces a redraw so the cleared path and canvas show on screen.
                signature.invalidate();
            }
        }
    }
}
