/*
 * Binds the load-more footer from a Bundle: a message string decides whether the footer and its
 * text show, and a boolean decides whether the loading view shows.
 */
package app.ui.holder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public MyLoadMoreView loadMoreView;

    public LoadMoreViewHolder(@NonNull MyLoadMoreView loadMoreView) {
        super(loadMoreView);
        this.loadMoreView = loadMoreView;
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        String message = itemData.getString("s_load_more_msg_key");
        if (message == null) {
            // INVISIBLE rather than GONE, so the footer keeps its space when there is no message;
            // an empty but non-null message still shows the footer.
            loadMoreView.setVisibility(View.INVISIBLE);
            loadMoreView.getTvMessage().setVisibility(View.INVISIBLE);
        } else {
            loadMoreView.setVisibility(View.VISIBLE);
            loadMoreView.getTvMessage().setVisibility(View.VISIBLE);
            loadMoreView.getTvMessage().setText(message);
        }
        // A missing key reads as false, which hides the loading view with GONE.
        boolean isLoadingMore = itemData.getBoolean("b_is_loading_more_key", false);
        loadMoreView.getLoadingView().setVisibility(isLoadingMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {
        ViewHolderHelper.attach(this, listener);
    }
}
