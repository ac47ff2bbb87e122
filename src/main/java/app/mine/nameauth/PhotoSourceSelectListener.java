/*
 * Handles the choice made in the photo source dialog on the first company-verification screen.
 * Both choices request the camera-and-storage permission and do their work only in the granted
 * callback. The camera choice writes to a new timestamped PNG in the name-auth cache folder
 * through a FileProvider URI and starts the capture under request code 10002. The gallery choice
 * opens GalleryPick with the activity's config, callback and path list. Each choice clears the
 * previous head image path, object key and size and resets the preview to the add icon; the camera
 * choice does this before asking for permission, the gallery choice only once it is granted.
 */
package app.mine.nameauth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.yancy.gallerypick.config.GalleryPick;

import java.io.File;
import java.util.List;

import app.account.AccountUtils;
import app.dialog.photosource.PhotoSourceDialog;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.account.AppUtils;

public class PhotoSourceSelectListener implements PhotoSourceDialog.PhotoSourceListener {
    public final NameAuthCompany1Activity activity;

    public PhotoSourceSelectListener(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(PhotoSourceDialog.PhotoSource source) {
        PermissionRequest request;
        // The same permission type is requested for both sources.
        PermissionType type = PermissionType.TYPE_CAMERA_STORAGE;
        PermissionRequest.PermissionCallback callback;
        // 0: take a photo with the camera, 1: pick one from the gallery
        switch (source.ordinal()) {
            case 0:
                activity.headImagePath = null;
                activity.headObjectKey = null;
                activity.headSize = 0L;
                if (activity.nameAuthCompanyHeadImg != null) {
                    activity.nameAuthCompanyHeadImg.setImageResource(R.drawable.my_address_add);
                }
                request = new PermissionRequest();
                callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no installed app handles image
                        // capture; that case shows a toast and reports the failure along with the
                        // logged-in phone number or a fallback text.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            String name_auth_cache_path = AccountUtils.getNameAuthCachePath();
                            File parent = new File(name_auth_cache_path);
                            // mkdirs creates any missing parent folders, and its result is not
                            // checked.
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }
                            // The file name is the current time formatted by TimeFormatter plus
                            // ".png", placed under the cache folder.
                            String pathFullName = AppStringUtils.newBuilderFrom(name_auth_cache_path).append(File.separator).append(TimeFormatter.formatTimestamp(System.currentTimeMillis())).append(".png").toString();
                            File child = new File(pathFullName);
                            // With EXTRA_OUTPUT set, the capture writes to this file, so the path
                            // is stored on the activity before launching.
                            activity.headImagePath = pathFullName;
                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(BaseApplication.instance, "com.gallatix.ubanquan.fileprovider", child);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Each app that can handle the capture intent is granted read and
                            // write access to the URI, because the flag added to the intent grants
                            // only read.
                            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            activity.startActivityForResult(intent, 10002);
                        } else {
                            activity.showToast(activity.getString(R.string.camera_non_exist));
                            LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                            AppUtils.reportException(AppStringUtils.newBuilderFrom("Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(getPackageManager())==null--").append(loginInfo != null && !TextUtils.isEmpty(loginInfo.getPhone()) ? loginInfo.getPhone() : "无号码").toString(), null);
                        }
                    }
                };
                break;
            case 1:
                request = new PermissionRequest();
                callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        activity.headImagePath = null;
                        activity.headObjectKey = null;
                        activity.headSize = 0L;
                        if (activity.nameAuthCompanyHeadImg != null) {
                            activity.nameAuthCompanyHeadImg.setImageResource(R.drawable.my_address_add);
                        }
                        // The config's builder is given the activity's gallery callback and
                        // current path list, and build() is called before the config is passed to
                        // GalleryPick.
                        activity.galleryConfig.getBuilder()
                                .iHandlerCallBack(activity.galleryHandler)
                                .pathList(activity.pathList).build();
                        GalleryPick.getInstance().setGalleryConfig(activity.galleryConfig)
                                .open(activity);
                    }
                };
                break;
            // Any other source value returns without requesting a permission.
            default:
                return;
        }
        // Reached only from the two cases; the callback is attached before requestPermission so
        // that a grant can invoke it.
        request.callback = callback;
        request.requestPermission(activity, type);
    }
}
