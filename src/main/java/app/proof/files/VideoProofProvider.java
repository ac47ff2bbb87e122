/*
 * Binds one video proof row, which shows either an add button when the entity has no path or a
 * file entry with name, delete icon, duration and upload status. Taps on the add button, the entry
 * and the delete icon reach the callback held here through listener objects tagged with view ids.
 * An entry counts as uploaded once it has an upload id; before that it is disabled and has no
 * delete icon.
 */
package app.proof.files;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import java.io.File;

@ItemProviderTag(viewType = 0, layout = R.layout.item_ixbelio_proof_video)
public class VideoProofProvider extends BaseItemProvider<ProofFileEntity, BaseViewHolder> {

    public OnItemChildClickListener<ProofFileEntity> callback;

    public VideoProofProvider(OnItemChildClickListener<ProofFileEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void convert(BaseViewHolder helper, ProofFileEntity data, int position) {

        LinearLayout ll_add = helper.getView(R.id.ll_item_ixbelio_proof_video_add);
        RelativeLayout rl_item = helper.getView(R.id.rl_item_ixbelio_proof_video);
        //要么显示添加按钮,要么显示按钮组
        if (!TextUtils.isEmpty(data.getPath())) {
            rl_item.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
        } else {
            rl_item.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
        }
        // Attached on every bind, even when the add button is hidden.
        ll_add.setOnClickListener(new AddClickListener(this, data, position));

        // This block runs to the end of convert, so for rows without a path the name, delete,
        // duration and status views are not touched.
        if (!TextUtils.isEmpty(data.getPath())) {
        rl_item.setOnClickListener(new VideoItemClickListener(this, data, position));

        TextView tv_item_name = helper.getView(R.id.tv_item_ixbelio_proof_video_name);
        ImageView iv_item_delete = helper.getView(R.id.iv_item_ixbelio_proof_video_delete);
        if (!TextUtils.isEmpty(data.getUploadId())) {
            tv_item_name.setText(data.getFileName());
            iv_item_delete.setVisibility(View.VISIBLE);
            rl_item.setEnabled(true);
        } else {
            // Before upload the name is the last segment of the local path, or blank when there is
            // none; for example, /storage/videos/clip.mp4 gives clip.mp4.
            tv_item_name.setText(!TextUtils.isEmpty(data.getLocalPath())?new File(data.getLocalPath()).getName():"");
            iv_item_delete.setVisibility(View.GONE);
            // Disabling the row means Android does not call VideoItemClickListener for it until an
            // upload id exists.
            rl_item.setEnabled(false);
        }

        iv_item_delete.setOnClickListener(new VideoDeleteClickListener(this, data, position));

        TextView tv_item_duration = helper.getView(R.id.tv_item_ixbelio_proof_video_duration);

        // Splits the value into hours, minutes and seconds; for 3725 that is hours 1, minutes
        // (3725 - 3600) / 60 = 2 and seconds 3725 % 60 = 5.
        long time = data.getDuration();

        long seconds = time % 60;
        long hours = time / 3600;
        long minutes = (time - hours * 3600) / 60;

        if (tv_item_duration != null) {
            tv_item_duration.setText(mContext.getString(R.string.video_duration_forma, hours, minutes, seconds));
        }

        TextView tv_item_progress = helper.getView(R.id.tv_item_ixbelio_proof_video_progress);
        // Status is hidden when there is an upload id or no local path. Otherwise stopped comes
        // first: stopped at 60 shows pause, running at 60 shows the percentage text, and 0 shows
        // waiting.
        if (!TextUtils.isEmpty(data.getUploadId())||TextUtils.isEmpty(data.getLocalPath())){
            tv_item_progress.setVisibility(View.GONE);

        }else {
            tv_item_progress.setVisibility(View.VISIBLE);
            if (data.isStop()){
                tv_item_progress.setText(R.string.pause);
                tv_item_progress.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }else if (data.getUploadProgress()>0){
                tv_item_progress.setText(mContext.getString(R.string.ixbelio_uploading_progress_value,data.getUploadProgress()));
                tv_item_progress.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }else {
                tv_item_progress.setText(R.string.ixbelio_waitting);
                tv_item_progress.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        }
    }}

    @Override
    public void onClick(BaseViewHolder helper, ProofFileEntity data, int position) {

    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, ProofFileEntity data, int position) {
        return false;
    }

}
