/*
 * On every change of scroll state, tells the fragment's staggered grid layout manager to reassign
 * items to spans.
 */
package app.listener.synthesis_reward;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gallatix.ubanquan.fragment.new_main.my_reward.NewSynthesisRewardMaterialFragment;

public class RewardMaterialScrollListener extends RecyclerView.OnScrollListener {
    public final NewSynthesisRewardMaterialFragment fragment;

    public RewardMaterialScrollListener(NewSynthesisRewardMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Read from the fragment on each call, so a manager set after this listener was attached
        // is still used. While the manager is null, nothing happens.
        StaggeredGridLayoutManager layoutManager = fragment.layoutManager;
        if (layoutManager != null) layoutManager.invalidateSpanAssignments();
    }
}
