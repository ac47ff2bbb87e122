/*
 * Tracks a RecyclerView's scroll state and whether its last visible item is within three of the
 * end, and asks for more data when that happens at rest. onScrolled updates arrivedAtBottom, and
 * onScrollStateChanged fires on the change to idle; both call showLoadMore on the listener, posted
 * to run after the current pass.
 */
package app.scroll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.log.AppLog;

import com.gallatix.ubanquan.adapter.topic.author.NFTWorkListFragment;

/**
 * 检测滚动
 */
public class ScrollToBottomListener extends RecyclerView.OnScrollListener {

    /**
     * Must be an NFTWorkListFragment when set, because both callbacks cast it to reach
     * showLoadMore; BottomArrivalCallback itself declares no methods.
     */
    @Nullable
    public BottomArrivalCallback listener;

    //真实的滚动状态
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    //是否到达底部
    public boolean arrivedAtBottom = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;

        //滑动结束后，已经到达了底部，那么加载更多
        if (arrivedAtBottom && listener != null) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    //由触底变成停止状态
                    //发送回调
                    AppLog.info("OnJudgeScrollToBottomHelper onScrollStateChanged onArriveBottomArea");
                    // Fires when a drag or fling ends with the list already near the bottom.
                    recyclerView.post(() -> ((NFTWorkListFragment)listener).showLoadMore());
                    break;
                }

                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING: {
                    break;
                }
            }
        }

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //滑动的时候，进行判断是否触底
        //获取最后的position
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int position = RecyclerView.NO_POSITION;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            //瀑布流
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Passing null lets the manager allocate the array, one last position per span; the
            // largest is the furthest visible item.
            int[] positions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int pos : positions) {
                max = Math.max(max, pos);
            }
            position = max;

        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int pos = linearLayoutManager.findLastVisibleItemPosition();
            position = pos;
        }
        if (position != RecyclerView.NO_POSITION) {
            //已经发现了位置
            arrivedAtBottom = position + 3 >= count;
            if (arrivedAtBottom) {
                // Only while idle, i.e. when the list moved without a drag or fling, such as after
                // a layout change; during active scrolling the state callback handles it.
                if (listener != null && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //发送回调
                    AppLog.info("OnJudgeScrollToBottomHelper onScrolled onArriveBottomArea");
                    recyclerView.post(() -> ((NFTWorkListFragment)listener).showLoadMore());
                }
            }

        }
    }

    public interface BottomArrivalCallback {
    }

}
