/*
 * Binds an event row by copying a title and a description from the Bundle into two text views,
 * showing null as empty text; setListener hands the listener to ViewHolderHelper.attach, which
 * does nothing with it.
 */
package app.ui.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;

public class EventViewHolder extends RecyclerView.ViewHolder implements ItemBindable {

    public final TextView titleView;
    public final TextView describeView;

    public EventViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.event_title);
        describeView = itemView.findViewById(R.id.event_describe);
    }

    @Override
    public void bind(@NonNull Bundle itemData) {
        String title = itemData.getString("s_author_event_title_key");
        // Empty text for null clears what a recycled row showed before.
        titleView.setText(title != null ? title : "");
        String describe = itemData.getString("s_author_event_describe_key");
        describeView.setText(describe != null ? describe : "");
    }

    @Override
    public void setListener(@Nullable OnItemChildClickListener<Bundle> listener) {
        ViewHolderHelper.attach(this, listener);
    }
}
