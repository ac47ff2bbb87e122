/*
 * Routes child-view taps in the synthesis list to the next screen, but only after the throttle
 * allows the tap, so a refused tap opens nothing. Both branches launch with startActivityForResult
 * and request code 10021, so the activity's result handling sees the same code whichever screen
 * returned. View ids other than the three checked below do nothing.
 */
package app.synthesis.mine;

import android.content.Intent;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.my_reward.MySynthesisDetailActivity;
import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisInfoEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

/**
 * Taps in the synthesis list. A task's detail button opens the synthesis task (extra "id" = setNo,
 * request 10021). The header's reward and material rows open my rewards (type 0: synthesized and
 * collected counts) or my materials (type 1: unused and used counts); both need the info loaded.
 */
public class MySynthesisClickListener implements OnItemChildClickListener<NewSynthesisListEntity> {
    private final MyNewSynthesisActivity activity;
    private final ClickThrottle throttle = new ClickThrottle();

    public MySynthesisClickListener(MyNewSynthesisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(NewSynthesisListEntity entity, int viewId, int position, View childView) {
        if (!throttle.isClickAllowed()) {
            return;
        }
        if (viewId == R.id.list_entity_detail_button) {
            // The header rows never read entity, so only this branch stops on null.
            if (entity == null) {
                return;
            }
            Intent intent = new Intent(activity, SynthesisTaskActivity.class);
            intent.putExtra("id", entity.getSetNo());
            activity.startActivityForResult(intent, 10021);
        } else if (viewId == R.id.my_reward_row || viewId == R.id.my_material_row) {
            // infoEntity is read only after ensureInfoLoaded returns true; on false the tap ends
            // with no screen opened.
            if (!MyNewSynthesisActivity.ensureInfoLoaded(activity)) {
                return;
            }
            NewSynthesisInfoEntity info = activity.infoEntity;
            boolean reward = viewId == R.id.my_reward_row;
            Intent intent = new Intent(activity, MySynthesisDetailActivity.class);
            // For example, a material-row tap with 3 unused and 5 used materials sends id 1,
            // type_left_number 3 and type_right_number 5.
            intent.putExtra("id", reward ? 0 : 1);
            intent.putExtra("type_left_number", reward ? info.getSynthesizedRewardNum() : info.getUnusedMaterialNum());
            intent.putExtra("type_right_number", reward ? info.getCollectedRewardNum() : info.getUsedMaterialNum());
            activity.startActivityForResult(intent, 10021);
        }
    }
}
