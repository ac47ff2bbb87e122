/*
 * Binds one recycler_item_synthesis_task_list row and reports taps to the listener from
 * TaskListAdapter. convert writes the fragment title and shows the level name and icon only when a
 * level name is present. It ticks the checkbox from the shared selections list and hides the
 * separator on the last row. It then picks the level icon from the numeric level. onClick always
 * reports reward_select_container_cl.
 */
package app.synthesis.provider;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;

import app.ui.listener.OnItemChildClickListener;
import app.text.AppStringUtils;

import java.util.List;

@ItemProviderTag(
        layout = R.layout.recycler_item_synthesis_task_list,
        viewType = 0)
public class TaskListItemProvider extends BaseItemProvider<SynthesisTaskListEntity, BaseViewHolder> {

    public OnItemChildClickListener<SynthesisTaskListEntity> listener;
    public List<Boolean> selections;

    public TaskListItemProvider(List<Boolean> selections, OnItemChildClickListener<SynthesisTaskListEntity> listener) {
        this.listener = listener;
        this.selections = selections;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, SynthesisTaskListEntity data, int position) {
        TextView reward = helper.getView(R.id.reward_name_txt);
        TextView rewardLevel = helper.getView(R.id.reward_level_txt);
        CheckBox ckb = helper.getView(R.id.check_box);
        ConstraintLayout relRewardLevel = helper.getView(R.id.reward_select_container_cl);
        ImageView ivRewardLevelType = helper.getView(R.id.level_iv);
        View line = helper.getView(R.id.line_view);

        if (data != null) {
            // Serial, name and number are joined without separators, and null parts become empty.
            // For example, serial "7", a null name and number "02" give "#7#02" when the builder
            // appends in order.
            String fragmentSn = data.getSerialNum() != null ? AppStringUtils.newBuilderFrom("#").append(data.getSerialNum()).append("#").toString() : "";
            String fragmentName = data.getFragmentName() != null ? data.getFragmentName() : "";
            String serialNumber = data.getFragmentNumber() != null ? data.getFragmentNumber() : "";

            String frVal = fragmentSn + fragmentName + serialNumber;
            reward.setText(frVal);

            // A blank or whitespace-only level name hides both the level text and its icon.
            if (data.getLevelName() != null && data.getLevelName().trim().length() > 0) {
                rewardLevel.setText(data.getLevelName());
                // recycled rows may have been hidden by an item without a level
                ivRewardLevelType.setVisibility(View.VISIBLE);
                rewardLevel.setVisibility(View.VISIBLE);
            } else {
                ivRewardLevelType.setVisibility(View.GONE);
                rewardLevel.setVisibility(View.GONE);
            }

            // With a null selections list, both the checkbox and the separator line keep their
            // recycled state.
            if (this.selections != null) {
                // The checkbox is set both ways so a recycled row never keeps the previous item's
                // tick.
                if (selections.get(position))
                    ckb.setChecked(true);
                else ckb.setChecked(false);

                // The last row hides its separator; with 4 entries, position 3 hides it and
                // positions 0 to 2 show it. This assumes the selections list is the same length as
                // the data.
                if (position == this.selections.size() - 1)
                    line.setVisibility(View.GONE);
                else line.setVisibility(View.VISIBLE);
            }

            int defRes = R.mipmap.ic_level_default_icon;
            // A null level is treated as 0 and falls to the default icon. Levels 3–4 give
            // ic_purchas_icon, 5–6 ic_pending_icon, 7–8 ic_receive_icon and 9–10 ic_award_icon;
            // for example, level 6 gives ic_pending_icon. Any other value keeps
            // ic_level_default_icon.
            switch (data.getLevel() != null ? data.getLevel() : 0) {
                case 3:
                case 4:
                    defRes = R.mipmap.ic_purchas_icon;
                    break;
                case 5:
                case 6:
                    defRes = R.mipmap.ic_pending_icon;
                    break;
                case 7:
                case 8:
                    defRes = R.mipmap.ic_receive_icon;
                    break;
                case 9:
                case 10:
                    defRes = R.mipmap.ic_award_icon;
                    break;
                default:
                    break;
            }
            ivRewardLevelType.setImageResource(defRes);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, SynthesisTaskListEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, SynthesisTaskListEntity data, int position) {
        // Every tap is reported as reward_select_container_cl with a null view; the listener sees
        // the data and position.
        int id = R.id.reward_select_container_cl;
        listener.onItemChildClick(data, id, position, null);
    }

}
