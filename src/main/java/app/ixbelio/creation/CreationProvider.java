/*
 * Binds one creation entry into the shared file row. It picks an icon from the creation type
 * string and shows the name, the evidence time formatted by TimeFormatter, and the sample file
 * size taken from the entry's attributes. A row tap reaches the listener as a click on the icon
 * view.
 */
package app.ixbelio.creation;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.text.SimpleDateFormat;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import app.time.TimeFormatter;

@ItemProviderTag(viewType = 0, layout = R.layout.item_proof_file)
public class CreationProvider extends BaseItemProvider<CreationEntity, BaseViewHolder> {
    public OnItemChildClickListener<CreationEntity> listener;

    public CreationProvider(OnItemChildClickListener<CreationEntity> listener) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, CreationEntity data, int position) {
        ImageView imageView = helper.getView(R.id.iv_file_icon);
        String fileType = data.getCreationType();
        if (imageView != null) {
            CreationTypeEnum creationTypeEnum;
            // Each enum constant's name is compared in turn, and a null or unknown type string
            // becomes OTHER.
            if (CreationTypeEnum.AUDIO.getName().equals(fileType)) {
                creationTypeEnum = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(fileType)) {
                creationTypeEnum = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(fileType)) {
                creationTypeEnum = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(fileType)) {
                creationTypeEnum = CreationTypeEnum.TEXT;
            } else if (CreationTypeEnum.OTHER.getName().equals(fileType)) {
                creationTypeEnum = CreationTypeEnum.OTHER;
            } else {
                creationTypeEnum = CreationTypeEnum.OTHER;
            }

            // icon chosen by the type's position in the enum
            switch (creationTypeEnum.ordinal()) {
                // Positions 1 to 4 map to the video, text, image and voice icons. Position 0 and
                // any position above 4 get icon_other, so the icon follows the enum order rather
                // than the constant names.
                case 1:
                    imageView.setImageResource(R.drawable.icon_video);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.icon_text);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.icon_img);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.icon_voice);
                    break;
                default:
                    imageView.setImageResource(R.drawable.icon_other);
                    break;

            }

        }

        TextView tvName = helper.getView(R.id.tv_file_name);
        tvName.setText(data.getCreationName());

        TextView tvTime = helper.getView(R.id.tv_upload_time);
        tvTime.setText(TimeFormatter.format(data.getGmtEvidence()));

        TextView tvSize = helper.getView(R.id.tv_file_size);
        // The size is 0 when attributes are absent or the sample size string is null or empty.
        // Otherwise the string is parsed, so "2048" gives 2048.0, and a non-numeric string makes
        // Double.parseDouble throw NumberFormatException out of convert.
        double size = data.getAttributes() == null || TextUtils.isEmpty(data.getAttributes().getSampleFileSize()) ? 0 : Double.parseDouble(data.getAttributes().getSampleFileSize());
        AppUtils.setFileSizeText(mContext, tvSize, size);
    }

    @Override
    public void onClick(BaseViewHolder helper, CreationEntity data, int position) {
        if (listener != null) {
            // Reported under the icon view id with a null last argument, just as proof file rows
            // are.
            listener.onItemChildClick(data, R.id.iv_file_icon, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, CreationEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }
}
