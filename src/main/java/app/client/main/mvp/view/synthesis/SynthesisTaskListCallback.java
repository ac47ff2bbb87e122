/*
 * Declares one view callback that receives a list of SynthesisTaskListEntity together with a
 * boolean b.
 */
package app.client.main.mvp.view.synthesis;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;

import java.util.List;

public interface SynthesisTaskListCallback extends BaseView {

    void showTaskList(List<SynthesisTaskListEntity> list, boolean b);
}
