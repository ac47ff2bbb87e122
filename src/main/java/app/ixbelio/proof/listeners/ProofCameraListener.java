/*
 * Runs after camera permission is granted. With valid coordinates on the activity, it launches the
 * system camera with a target PNG file under a CacheShot folder. It records that path in the
 * activity's pendingFilePath before starting the camera with request code 10002. With invalid
 * coordinates it restarts location and shows a retry message. Every branch that launches nothing
 * clears the busy flag.
 */
package app.ixbelio.proof.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import java.io.File;
import java.util.List;

import app.log.AppLog;
import app.permission.PermissionRequest;
import app.time.TimeFormatter;

public class ProofCameraListener implements PermissionRequest.PermissionCallback {
    public final IxbelioKTVActivity activity;

    public ProofCameraListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Both ranges are inclusive: longitude must lie in -180..180 and latitude in -90..90. A
        // latitude of 95 takes the retry branch. NaN fails every comparison, so NaN also counts as
        // invalid.
        if (!(activity.longitude <= 180 && activity.longitude >= -180 && activity.latitude <= 90 && activity.latitude >= -90)) {
            // No activity is launched on this path, so the busy flag is released here.
            activity.isBusy = false;
            activity.initLocation();
            // The client can still be null after initLocation, hence the check.
            if (activity.locationClient != null) {
                activity.locationClient.startLocation();
            }
            activity.showToast3(activity.getString(R.string.location_error_retry));
        } else {
            // 调用系统相机
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app handles image capture, which leads to the
            // error toast below.
            if (imageCaptureIntent.resolveActivity(activity.getPackageManager()) != null) {
                String state = Environment.getExternalStorageState();
                StringBuilder path = new StringBuilder();
                // On API 29 and above the app-specific external dir is used, or the internal files
                // dir if that is null. Older versions use the shared external storage root, and
                // unmounted storage falls back to the system root dir. Example: ".../files"
                // becomes ".../files/com.gallatix.ubanquan/CacheShot".
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        File externalFilesDir = BaseApplication.instance.getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            path.append(externalFilesDir.getPath());
                        } else {
                            path.append(BaseApplication.instance.getFilesDir().getPath());
                        }
                    } else {
                        path.append(Environment.getExternalStorageDirectory().getPath());
                    }
                } else {
                    path.append(Environment.getRootDirectory().getPath());
                }
                path.append(File.separator).append("com.gallatix.ubanquan").append(File.separator).append("CacheShot");
                String picturePath = path.toString();
                //判断文件路径，如果文件路径不存在就创建一个
                File parentDir = new File(picturePath);
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // The file name is the formatted current time plus ".png", appended after the
                // folder was created so mkdirs only builds the directory.
                path.append(File.separator).append(TimeFormatter.formatTime(System.currentTimeMillis())).append(".png");
                File file = new File(path.toString());
                // Saved on the activity before the camera starts, so it holds the target file
                // while the capture runs.
                activity.pendingFilePath = path.toString();
                AppLog.info("拍照生成的文件地址：" + activity.pendingFilePath);
                // FileProvider.getUriForFile throws IllegalArgumentException if the path is not
                // covered by the paths configured for this authority.
                Uri fileUri = FileProvider.getUriForFile(BaseApplication.instance, "com.gallatix.ubanquan.fileprovider", file);
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                List<ResolveInfo> resInfoList = activity.getPackageManager()
                        .queryIntentActivities(imageCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // Every app that can handle the capture intent gets read and write access, because
                // the camera writes its output through this URI.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                activity.startActivityForResult(imageCaptureIntent, 10002);
            } else {
                activity.isBusy = false;
                activity.showToast3(activity.getString(R.string.get_evidence_photo_error));
            }
        }
    }
}
