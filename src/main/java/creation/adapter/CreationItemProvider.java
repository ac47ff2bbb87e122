/*
 * Binds one creation record into a list row by choosing an icon from its type string, showing its
 * name and formatted evidence time, and setting a status label and colour from its evidence
 * status. CreationListAdapter builds this provider with the click listener, and the adapter
 * framework calls convert for each visible row and onClick when a row is tapped. Every row tap
 * reaches the listener with the icon view's id. Long presses are not consumed.
 */
package creation.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import java.text.SimpleDateFormat;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

/**
 * The tag ties this provider to the row layout under view type 0, which is the only type
 * CreationListAdapter returns.
 */
@ItemProviderTag(layout = R.layout.item_creation_list, viewType = 0)
public class CreationItemProvider extends BaseItemProvider<CreationEntity, BaseViewHolder> {
    /**
     * May be null, so onClick checks it before forwarding.
     */
    public OnItemChildClickListener<CreationEntity> listener;

    public CreationItemProvider(OnItemChildClickListener<CreationEntity> listener) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, CreationEntity data, int position) {
        //作品类型显示
        ImageView creation_import_img = helper.getView(R.id.item_creation_list_img);
        String type = data.getCreationType();
        // The icon is set only when the layout has the image view, while the name, time and status
        // views are used without that check.
        if (creation_import_img != null) {
            CreationTypeEnum t;
            // The type string is matched against each enum's name, and any unmatched or null type
            // falls to OTHER. For example, "xyz" becomes OTHER and shows the ic_mkv drawable, so t
            // is never null when the switch runs.
            if (CreationTypeEnum.AUDIO.getName().equals(type)) {
                t = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(type)) {
                t = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(type)) {
                t = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(type)) {
                t = CreationTypeEnum.TEXT;
            } else if (CreationTypeEnum.OTHER.getName().equals(type)) {
                t = CreationTypeEnum.OTHER;
            } else {
                t = CreationTypeEnum.OTHER;
            }
            // The switch needs no default because t is always one of the five assigned constants.
            switch (t) {
                case TEXT:
                    creation_import_img.setImageResource(R.drawable.ic_text);
                    break;
                case PNG:
                    creation_import_img.setImageResource(R.drawable.ic_jpeg);
                    break;
                case AUDIO:
                    creation_import_img.setImageResource(R.drawable.ic_mp3);
                    break;
                case AVI:
                    creation_import_img.setImageResource(R.drawable.ic_avi);
                    break;
                case OTHER:
                    creation_import_img.setImageResource(R.drawable.ic_mkv);
                    break;
            }
        }
        //作品创意名称
        TextView creation_import_name_tx = helper.getView(R.id.item_creation_list_name);
        creation_import_name_tx.setText(data.getCreationName());
        //作品存证时间
        TextView creation_import_time_tx = helper.getView(R.id.item_creation_list_time);
        creation_import_time_tx.setText(TimeFormatter.formatDateTime(data.getGmtEvidence()));
        //作品存证状态
        TextView creation_import_status_tx = helper.getView(R.id.item_creation_list_status);
        int color;
        // Statuses are compared as name strings. SUCCESS gives the saved text and colour, and
        // FAILURE gives the failed text and colour. DEFAULT, null and any unknown status all get
        // the unsaved text and colour.
        if (CreationStatusEnum.SUCCESS.getName().equals(data.getEvidenceStatus())) {
            creation_import_status_tx.setText(R.string.txt_result_saved);
            color = mContext.getResources().getColor(R.color.saved_task_status);
        } else if (CreationStatusEnum.DEFAULT.getName().equals(data.getEvidenceStatus())) {
            creation_import_status_tx.setText(R.string.txt_result_unsaved);
            color = mContext.getResources().getColor(R.color.unsaved_task_status);
        } else if (CreationStatusEnum.FAILURE.getName().equals(data.getEvidenceStatus())) {
            creation_import_status_tx.setText(R.string.txt_result_savefailed);
            color = mContext.getResources().getColor(R.color.task_fail_status);
        } else {
            creation_import_status_tx.setText(R.string.txt_result_unsaved);
            color = mContext.getResources().getColor(R.color.unsaved_task_status);
        }
        // Each branch picks a colour, so a recycled row always has the colour it had for its
        // previous item replaced.
        creation_import_status_tx.setTextColor(color);
    }

    @Override
    public void onClick(BaseViewHolder helper, CreationEntity data, int position) {
        if (null != listener) {
            // The icon id is passed as the child id, with null as the extra argument.
            listener.onItemChildClick(data, R.id.item_creation_list_img, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, CreationEntity data, int position) {
        // Returning false leaves long presses to the default handling.
        return false;
    }
}
