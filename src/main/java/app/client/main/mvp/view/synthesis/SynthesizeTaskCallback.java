/*
 * Declares view callbacks for a synthesis task: its loaded SynthesisTaskEntity.DataDTO, a
 * SynthesizeRunEntity, and a flag passed as a boxed Boolean, which can therefore be null.
 */
package app.client.main.mvp.view.synthesis;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRunEntity;

public interface SynthesizeTaskCallback extends BaseView {

    void onTaskDataLoaded(SynthesisTaskEntity.DataDTO data);

    void onRunLoaded(SynthesizeRunEntity runEntity);

    void onFlagChanged(Boolean flag);
}
