/*
 * Shows a bottom sheet letting the user choose between taking a photo and picking one from the
 * gallery, and reports the choice as a PhotoSource value. configure stores a full-width,
 * bottom-aligned layout; bindView sets the two labels and wires three click targets. Each choice
 * first tells the listener and then closes; the cancel row only closes.
 */
package app.dialog.photosource;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.R;

public class PhotoSourceDialog extends BaseDialogFragment {
    /**
     * Optional; when null a choice just closes the dialog.
     */
    public PhotoSourceListener listener;

    public void configure(@NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        //设置模态框的对外属性
        DialogConfig config = new DialogConfig();
        config.theme = R.style.CommonDialogTheme;
        // Anchored to the bottom and stretched to MATCH_PARENT width, the sheet spans the whole
        // screen width.
        config.gravity = Gravity.BOTTOM;
        config.animationStyle = R.layout.dialog_photo_source;
        config.softInputMode = 3;

        // Back and outside taps do not close it, leaving the three rows as the only way out.
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;

        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        config.autoDismiss = false;
        config.autoDismissDelay = 2000;

        config.showCallback = null;
        config.dismissCallback = dismissCallback;

        this.config = config;
    }

    @Override
    public void bindView(View view) {
        TextView shotView = view.findViewById(R.id.set_from_camera);
        shotView.setText(R.string.photo_source_camera);

        TextView galleryView = view.findViewById(R.id.set_from_photo_library);
        galleryView.setText(R.string.photo_source_gallery);

        LinearLayout cancelLayout = view.findViewById(R.id.cancel_set_head_portrait);

        shotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it receives the choice while this dialog is
                // still attached.
                if (listener != null) {
                    listener.onSourceSelected(PhotoSource.Shot);
                }
                dismiss();
            }
        });

        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSourceSelected(PhotoSource.Gallery);
                }
                dismiss();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Values passed to onSourceSelected: Shot comes from the camera row and Gallery from the
     * library row.
     */
    public enum PhotoSource {
        /**
         * 拍摄
         */
        Shot,

        /**
         * 相册
         */
        Gallery
    }


    public interface PhotoSourceListener {

        void onSourceSelected(PhotoSource photoSource);
    }
}
