/*
 * Holds the views of one synthesis entity row, looked up once by id when the row is inflated, plus
 * the click listener the adapter assigns on each bind.
 */
package app.synthesis.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.new_synthesis.NewSynthesisEntity;

/**
 * 合成 视频/音频 holder
 */
public class SynthesisEntityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read at click time by EntityClickListener; while it is null, taps on the row are ignored.
     */
    public OnItemChildClickListener<NewSynthesisEntity> listener;

    public RelativeLayout container;
    public ImageView coverImage;
    public View lockOverlay;
    public ImageView lockIcon;
    public TextView typeLabel;
    public TextView titleText;
    public TextView authorText;

    public SynthesisEntityViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the layout lacks that id; the adapter null-checks only
        // container, lockIcon and lockOverlay before using them.
        container = itemView.findViewById(R.id.entity_container);
        coverImage = itemView.findViewById(R.id.entity_cover_image);
        lockOverlay = itemView.findViewById(R.id.lock_overlay);
        lockIcon = itemView.findViewById(R.id.lock_icon);
        typeLabel = itemView.findViewById(R.id.type_label);
        titleText = itemView.findViewById(R.id.title_text);
        authorText = itemView.findViewById(R.id.author_text);
    }
}
