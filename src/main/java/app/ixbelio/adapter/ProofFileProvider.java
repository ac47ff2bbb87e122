/*
 * Binds one proof file row by picking an icon from the entry's file type string, then filling in
 * the name, the formatted upload time and the size text. A tap on the row goes to the listener as
 * a click on the icon view, together with the row position.
 */
package app.ixbelio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.FileType;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import java.text.SimpleDateFormat;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import app.time.TimeFormatter;

@ItemProviderTag(viewType = 0, layout = R.layout.item_proof_file)
public class ProofFileProvider extends BaseItemProvider<ProofFileEntity, BaseViewHolder> {
    /**
     * May be null, in which case row taps are dropped.
     */
    public OnItemChildClickListener<ProofFileEntity> listener;

    public ProofFileProvider(OnItemChildClickListener<ProofFileEntity> listener) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, ProofFileEntity data, int position) {
        ImageView imageView = helper.getView(R.id.iv_file_icon);
        String fileType = data.getFileType();
        // If a layout has no icon view, icon selection is skipped but the text fields are still
        // filled.
        if (imageView != null) {
            FileType proofFileType;
            // The type string is compared with each FileType name in turn. A null or unknown
            // string matches none of them and falls back to DOC, so it shows whatever icon DOC's
            // position maps to.
            if (FileType.DOC.getName().equals(fileType)) {
                proofFileType = FileType.DOC;
            } else if (FileType.IMAGE.getName().equals(fileType)) {
                proofFileType = FileType.IMAGE;
            } else if (FileType.AUDIO.getName().equals(fileType)) {
                proofFileType = FileType.AUDIO;
            } else if (FileType.VIDEO.getName().equals(fileType)) {
                proofFileType = FileType.VIDEO;
            } else if (FileType.TAKE_PHOTO.getName().equals(fileType)) {
                proofFileType = FileType.TAKE_PHOTO;
            } else if (FileType.WEB.getName().equals(fileType)) {
                proofFileType = FileType.WEB;
            } else if (FileType.CALL.getName().equals(fileType)) {
                proofFileType = FileType.CALL;
            } else if (FileType.RECORDING.getName().equals(fileType)) {
                proofFileType = FileType.RECORDING;
            } else if (FileType.SCREEN_RECORDING.getName().equals(fileType)) {
                proofFileType = FileType.SCREEN_RECORDING;
            } else if (FileType.KINESCOPE.getName().equals(fileType)) {
                proofFileType = FileType.KINESCOPE;
            } else {
                proofFileType = FileType.DOC;
            }
            // icon chosen by the type's position in the enum
            switch (proofFileType.ordinal()) {
                // Ten positions share four icons: 0 gives the text icon, 1, 4 and 5 the image
                // icon, 2, 6 and 7 the voice icon, and 3, 8 and 9 the video icon. For example, a
                // type at position 5 shows icon_img. Any position above 9 gets icon_other, and
                // reordering FileType changes which icon each type receives.
                case 0:
                    imageView.setImageResource(R.drawable.icon_text);
                    break;
                case 1:
                case 4:
                case 5:
                    imageView.setImageResource(R.drawable.icon_img);
                    break;
                case 2:
                case 6:
                case 7:
                    imageView.setImageResource(R.drawable.icon_voice);
                    break;
                case 3:
                case 8:
                case 9:
                    imageView.setImageResource(R.drawable.icon_video);
                    break;
                default:
                    imageView.setImageResource(R.drawable.icon_other);
                    break;
            }
        }

        TextView tvName = helper.getView(R.id.tv_file_name);
        tvName.setText(data.getFileName());

        TextView tvTime = helper.getView(R.id.tv_upload_time);
        tvTime.setText(TimeFormatter.format(data.getUploadTime()));

        TextView tvSize = helper.getView(R.id.tv_file_size);
        AppUtils.setFileSizeText(mContext, tvSize, data.getSize());
    }

    @Override
    public void onClick(BaseViewHolder helper, ProofFileEntity data, int position) {
        if (listener != null) {
            // A tap anywhere on the row is reported under the icon view id, with the adapter
            // position and a null last argument.
            listener.onItemChildClick(data, R.id.iv_file_icon, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, ProofFileEntity data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
