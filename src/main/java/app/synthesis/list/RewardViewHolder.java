/*
 * Holds the header row that shows the reward and material counts and their two clickable rows. It
 * also keeps a typeface and asset manager that the adapter fills in on the first bind.
 */
package app.synthesis.list;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;

/**
 * item #0 列表my奖励
 */
public class RewardViewHolder extends RecyclerView.ViewHolder {
    public OnItemChildClickListener<NewSynthesisListEntity> listener;
    /**
     * Null until the first bind; the adapter treats a null assets field as the signal to load the
     * typeface, so the font is read only once per holder.
     */
    public Typeface typeface;
    public AssetManager assets;

    public TextView rewardNumText;
    public TextView materialText;
    public View rewardButton;
    public View materialButton;

    public RewardViewHolder(@NonNull View itemView) {
        super(itemView);
        rewardNumText = itemView.findViewById(R.id.my_reward_num);
        materialText = itemView.findViewById(R.id.my_material_num);
        rewardButton = itemView.findViewById(R.id.my_reward_row);
        materialButton = itemView.findViewById(R.id.my_material_row);
    }
}
