package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions of a PermissionType and calls the callback once all are
 * granted (at once when they already are); a denied one calls dismissListener. The answer comes to a
 * small fragment without a view that this request adds to the activity.
 */
public class PermissionRequest {

    /** Called when every permission is granted; implementors override the name they use. */
    public interface PermissionCallback {
        default void onGranted() {
        }

        default void onPermissionSuccess() {
        }

        default void onServiceClick() {
        }

        default void startLocation() {
        }
    }

    /** Called when the user turns the request down. */
    public interface DialogDismissListener {
        void dismiss();
    }

    public PermissionCallback callback;
    public PermissionCallback permissionCallback;
    public DialogDismissListener dismissListener;

    public void request(FragmentActivity activity, PermissionType type) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(type)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            granted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    public void requestPermission(FragmentActivity activity, PermissionType type) {
        request(activity, type);
    }

    public void requestPermissions(FragmentActivity activity, PermissionType type) {
        request(activity, type);
    }

    void granted() {
        PermissionCallback cb = callback != null ? callback : permissionCallback;
        if (cb != null) {
            cb.onGranted();
            cb.onPermissionSuccess();
            cb.onServiceClick();
            cb.startLocation();
        }
    }

    static List<String> permissionsOf(PermissionType type) {
        List<String> list = new ArrayList<>();
        String name = type.name();
        // Shared storage needs a runtime permission only before Android 13; the app writes to
        // its own directories there.
        if (name.contains("STORAGE") && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (name.contains("CAMERA")) {
            list.add(Manifest.permission.CAMERA);
        }
        if (name.contains("LOCATION")) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (name.contains("VOICE")) {
            list.add(Manifest.permission.RECORD_AUDIO);
        }
        if (name.contains("INFO")) {
            list.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (name.contains("CALL_PHONE")) {
            list.add(Manifest.permission.CALL_PHONE);
        }
        return list;
    }

    /** Receives the answer to one request, then removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionRequest request;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its request: nothing left to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean all = results.length > 0;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all && request != null) {
                request.granted();
            } else if (request != null && request.dismissListener != null) {
                request.dismissListener.dismiss();
            }
        }
    }
}
