/*
 * Shows a permission explanation whose title is picked from the ordinal of state, with a cancel
 * button and a confirm button relabelled as "go to settings". Both buttons route to onClick.
 * Confirm dismisses and then opens the permission settings page through XXPermissions for the
 * permissions list. state must be set before bindView runs.
 */
package app.dialog.permission;

import android.view.View;
import android.widget.TextView;

import app.permission.PermissionType;
import app.dialog.BaseDialogFragment;

import com.hjq.permissions.XXPermissions;
import com.yancy.gallerypick.R;

import java.util.List;

/**
 * <p>权限弹框</p>
 */
public class PermissionTipDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Passed to XXPermissions.startPermissionActivity when confirm is tapped.
     */
    public List<String> permissions;
    /**
     * Selects the title by ordinal, so its value must be set before the view is bound.
     */
    public PermissionType state;

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(this);

        TextView title = view.findViewById(R.id.title);
        // The cases follow the declaration order of PermissionType, so reordering its constants
        // changes which title appears. Ordinals 0 and 1 share the storage title. An ordinal above
        // 10 leaves whatever title the layout has.
        switch (state.ordinal()) {
            case 0:
            case 1:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_storage));
                break;
            case 2:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_camera_storage));
                break;
            case 3:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_location));
                break;
            case 4:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_camera_storage_location));
                break;
            case 5:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_camera_storage_location_audio));
                break;
            case 6:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_storage_location));
                break;
            case 7:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_storage_location_audio));
                break;
            case 8:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_storage_location_audio_window));
                break;
            case 9:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_install));
                break;
            case 10:
                title.setText(getActivity().getString(com.gallatix.ubanquan.R.string.permission_title_phone));
                break;
            default:
                break;
        }

        TextView confirm = view.findViewById(R.id.confirm);
        // The confirm text is replaced here, so the layout's own label never shows.
        confirm.setText(com.gallatix.ubanquan.R.string.permission_go_to_settings);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            dismiss();
            // The same permissions list that was handed to the dialog decides what the settings
            // page is opened for.
            XXPermissions.startPermissionActivity(getContext(), permissions);
        }
    }

}
