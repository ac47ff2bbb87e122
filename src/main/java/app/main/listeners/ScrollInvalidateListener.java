/*
 * On every scroll state change of the find list, asks the fragment's layout manager to redo its
 * span assignments. Nothing happens before that manager exists.
 */
package app.main.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.fragment.new_main.Find2Fragment;

/**
 * 描述: 列表滚动监听
 */
public class ScrollInvalidateListener extends RecyclerView.OnScrollListener {
    public final Find2Fragment fragment;

    public ScrollInvalidateListener(Find2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (fragment.layoutManager != null) {
            fragment.layoutManager.invalidateSpanAssignments();
        }
    }
}
