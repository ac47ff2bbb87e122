/*
 * Shows SynthesisTaskListEntity rows through one TaskListItemProvider and shares a selections list
 * with it. The same reference is stored here and passed to the provider. Whatever the caller
 * writes into that list decides the checkbox state at the next bind, and the list size also marks
 * the last row. getViewType returns 0 for every item.
 */
package app.synthesis.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;

import app.ui.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 多布局
 */
public class TaskListAdapter extends MultipleItemRvAdapter<SynthesisTaskListEntity, BaseViewHolder> {

    public TaskListItemProvider taskProvider;
    public List<Boolean> selections;

    public TaskListAdapter(@Nullable List<SynthesisTaskListEntity> data, List<Boolean> selections, OnItemChildClickListener<SynthesisTaskListEntity> listener) {
        super(data);
        // This is built before finishInitialize so that registerItemProvider registers a non-null
        // provider.
        taskProvider = new TaskListItemProvider(selections, listener);
        this.selections = selections;
        finishInitialize();
    }

    @Override
    public int getViewType(SynthesisTaskListEntity synthesisTaskListEntity) {
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(taskProvider);
    }
}
