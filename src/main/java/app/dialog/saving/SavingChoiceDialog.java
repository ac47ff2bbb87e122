/*
 * Offers three saving sources: shooting, video and gallery. Each option reports its SavingType to
 * the listener, cast to MelmeBexActivity.SavingChoiceListener, and then dismisses. Cancel only
 * dismisses.
 */
package app.dialog.saving;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

/**
 * saving choice dialog
 */
public class SavingChoiceDialog extends BaseDialogFragment {

    /**
     * Must be a MelmeBexActivity.SavingChoiceListener, because every option casts it to one. When
     * it is null, the options just close the dialog.
     */
    public Listener listener;

    /**
     * 保存类型
     */
    public enum SavingType {
        /**
         * These values are what onChoice receives, one for each option view.
         */
        Shot, // 拍摄
        Video, // 视频
        Gallery // 媒体库
    }

    /**
     * 回调
     */
    public interface Listener {
    }

    @Override
    public void bindView(View view) {
        TextView shoot = view.findViewById(R.id.shoot);
        TextView video = view.findViewById(R.id.video);
        TextView gallery = view.findViewById(R.id.gallery);
        LinearLayout cancel = view.findViewById(R.id.ll_cancel);

        // The listener is told before dismiss, and each tap reports exactly one type.
        shoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((MelmeBexActivity.SavingChoiceListener) listener).onChoice(SavingType.Shot);
                }
                dismiss();
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((MelmeBexActivity.SavingChoiceListener) listener).onChoice(SavingType.Video);
                }
                dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((MelmeBexActivity.SavingChoiceListener) listener).onChoice(SavingType.Gallery);
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
