/*
 * Drives the top bar of the new-NFT screen from the list's vertical scroll offset. The offset is
 * stored in the activity's pendingCount field and compared against listPaddingPx to pick one of
 * three states. At the top, the bar is white and opaque. Inside the padding, it shows a gradient
 * whose alpha grows with the offset. Past the padding, it shows the gradient fully opaque. Each
 * state also sets the title mode, the back icon state and applyFlag, with the top state using the
 * opposite values from the other two.
 */
package app.nft.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTNewActivity;

/**
 * 滚动监听：根据滚动距离控制顶部栏背景与透明度（NFTNewActivity）
 */
public class NftNewScrollListener extends RecyclerView.OnScrollListener {
    public final NFTNewActivity activity;

    public NftNewScrollListener(NFTNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 垂直滚动距离
        activity.pendingCount = activity.smrvListView.computeVerticalScrollOffset();

        // An offset of 0 means the list is at its very top; the <= check also catches any negative
        // value.
        if (activity.pendingCount <= 0) {
            if (activity.componentActionBar != null) {
                activity.componentActionBar.setBackgroundResource(R.color.white);
                activity.componentActionBar.setAlpha(1.0f);
            }
            activity.setTitleMode(true);
            activity.setBackIconState(false);
            NFTNewActivity.applyFlag(activity, true);
        } else if (activity.pendingCount > 0 && activity.pendingCount < activity.listPaddingPx) {
            if (activity.componentActionBar != null) {
                activity.componentActionBar.setBackgroundResource(R.drawable.gradient_ffd925_ffba00);
                // With listPaddingPx 200 and an offset of 50, alpha is 50 / 200 = 0.25. The 1.0f
                // forces float division, because integer division would give 0.
                activity.componentActionBar.setAlpha((activity.pendingCount * 1.0f / activity.listPaddingPx));
            }
            activity.setTitleMode(false);
            activity.setBackIconState(true);
            NFTNewActivity.applyFlag(activity, false);
        } else {
            // Past the padding, the bar stays opaque with the gradient background, even when
            // a fast fling skipped the gradient range.
            if (activity.componentActionBar != null) {
                activity.componentActionBar.setBackgroundResource(R.drawable.gradient_ffd925_ffba00);
                activity.componentActionBar.setAlpha(1f);
            }
            activity.setTitleMode(false);
            activity.setBackIconState(true);
            NFTNewActivity.applyFlag(activity, false);
        }
    }
}
