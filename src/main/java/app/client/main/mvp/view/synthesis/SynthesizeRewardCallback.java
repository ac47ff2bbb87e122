/*
 * Declares one view callback that receives a list of SynthesizeRewardEntity and a boolean b.
 */
package app.client.main.mvp.view.synthesis;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;

import java.util.List;

public interface SynthesizeRewardCallback extends BaseView {

    void showRewards(List<SynthesizeRewardEntity> list, boolean b);
}
