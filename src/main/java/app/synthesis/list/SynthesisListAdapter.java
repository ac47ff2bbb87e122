/*
 * Feeds a synthesis list in which the first item may be a header with reward and material counts,
 * and the other items are cards with a cover, name, description and reward progress.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it by holder class. Each bind copies the adapter listener into the holder
 * and attaches click listeners that report the entity, a view id and the position.
 */
package app.synthesis.list;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.ui.style.TextStyleSpan;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.preview.VideoFileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 合成列表
 */
public class SynthesisListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NewSynthesisListEntity> entities;
    public OnItemChildClickListener<NewSynthesisListEntity> listener;

    public SynthesisListAdapter(List<NewSynthesisListEntity> entities, OnItemChildClickListener<NewSynthesisListEntity> listener) {
        // A null input becomes an empty list; a supplied list is kept by reference.
        this.entities = entities == null ? new ArrayList<>() : entities;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is returned only for position 0, and only when that entity and both its reward
        // and material values are non-null. For example, a first entry with no material value is
        // bound as an ordinary card.
        if (position == 0 && entities.get(position) != null && entities.get(position).getMyReward() != null && entities.get(position).getMyMaterial() != null) {
            // 奖励类型
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 falls through to the card layout, which matches getItemViewType's
        // only other value, 1.
        switch (viewType) {
            case 0:
                return new RewardViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_new_synthesis_list_reward, parent, false));
            case 1:
            default:
                return new ListEntityViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_new_synthesis_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RewardViewHolder) {
            RewardViewHolder viewHolder = (RewardViewHolder) holder;
            NewSynthesisListEntity entity = entities.get(position);
            viewHolder.listener = listener;

            // Loading the font from assets happens once per holder; later binds of a recycled
            // header reuse the cached typeface.
            if (viewHolder.assets == null) {
                viewHolder.assets = BaseApplication.instance.getAssets();
                viewHolder.typeface = Typeface.createFromAsset(viewHolder.assets, "din_bold.ttf");
            }

            // 奖励
            SpannableString spannableString = new SpannableString(String.format(Locale.CHINA, BaseApplication.getResString(R.string.synthesis_reward), entity.getMyReward()));
            // The formatted text is split into two spans: all but the last four characters get
            // 21dp and the last four get 12dp, both with the loaded typeface. For a 9-character
            // string, characters 0 to 4 are large and 5 to 8 small. The text must have at least
            // four characters.
            spannableString.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_282828, false, false, AppUtils.dpToPx(BaseApplication.instance, 21), viewHolder.typeface, null), 0, spannableString.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_282828, false, false, AppUtils.dpToPx(BaseApplication.instance, 12), viewHolder.typeface, null), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.rewardNumText.setText(spannableString);

            // 素材
            spannableString = new SpannableString(String.format(Locale.CHINA, BaseApplication.getResString(R.string.synthesis_material), entity.getMyMaterial()));
            // This applies the same two-size split as the reward text, here to the material count.
            spannableString.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_282828, false, false, AppUtils.dpToPx(BaseApplication.instance, 21), viewHolder.typeface, null), 0, spannableString.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_282828, false, false, AppUtils.dpToPx(BaseApplication.instance, 12), viewHolder.typeface, null), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.materialText.setText(spannableString);

            // The listeners are created again on each bind, so they carry the current entity and
            // position.
            viewHolder.rewardButton.setOnClickListener(new RewardClickListener(viewHolder, entity, position));
            viewHolder.materialButton.setOnClickListener(new MaterialClickListener(viewHolder, entity, position));
        } else if (holder instanceof ListEntityViewHolder) {
            ListEntityViewHolder viewHolder = (ListEntityViewHolder) holder;
            // Unlike the header branch, this one dereferences entity without a null check, so each
            // card entry must be non-null.
            NewSynthesisListEntity entity = entities.get(position);
            viewHolder.listener = listener;

            // A cover loads only when the first display diagram exists and, cast to
            // VideoFileEntity, has a non-empty object key; every other case shows the empty icon
            // directly.
            if (entity.getDisplayDiagrams() != null && !entity.getDisplayDiagrams().isEmpty() && entity.getDisplayDiagrams().get(0) != null && !TextUtils.isEmpty(((VideoFileEntity) entity.getDisplayDiagrams().get(0)).getObjectKey())) {
                // FIT_XY stretches the loaded image to fill the view; FallbackImageTarget resets
                // it to FIT_CENTER if loading fails.
                viewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                // The URL requests a fill resize, 202 high by 345 wide, of the diagram's object
                // key in the current environment.
                String imageUrl = String.format(Locale.CHINA, "https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_%d,w_%d", AppUtils.getEnvName(BaseApplication.instance), ((VideoFileEntity) entity.getDisplayDiagrams().get(0)).getObjectKey(), 202, 345);
                AppStringUtils
                        .loadBitmapForApp(BaseApplication.instance, imageUrl)
                        .into(new FallbackImageTarget(viewHolder, viewHolder.coverImage));
            } else {
                viewHolder.coverImage.setImageResource(R.drawable.icon_empty);
            }

            // title
            viewHolder.titleText.setText(entity.getName());

            // content
            viewHolder.descText.setText(entity.getDescribe());

            // reward
            viewHolder.rewardText.setText(BaseApplication.instance.getString(R.string.synthesis_reward_content2, entity.getSynthesizedRewardNum(), entity.getTotalRewardNum()));

            // listener
            viewHolder.detailButton.setOnClickListener(new ListEntityClickListener(viewHolder, entity, position));
            // The card and the detail button both report the detail button id, so the listener
            // handles either tap the same way.
            viewHolder.card.setOnClickListener(new ListEntityRootClickListener(viewHolder, entity, position));
        }
    }


}
