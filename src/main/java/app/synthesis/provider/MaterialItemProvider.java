/*
 * Fills one recycler_item_reward row from a SynthesizeMateriaEntity and passes taps to the
 * listener supplied by MaterialAdapter. convert chooses between the sell icon with its divider and
 * the reward-number text, based on the auction number. It then builds the title from the serial
 * number and name, and sets a file-type icon beside the reward number. Last, it starts a Glide
 * load of a 250 by 250 thumbnail into a MaterialIconTarget, which rounds it. onClick reports every
 * tap as a click on reward_rl.
 */
package app.synthesis.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

import app.ui.listener.OnItemChildClickListener;
import app.text.AppStringUtils;
import app.account.AppUtils;

@ItemProviderTag(
        layout = R.layout.recycler_item_reward,
        viewType = 0)
public class MaterialItemProvider extends BaseItemProvider<SynthesizeMateriaEntity, BaseViewHolder> {

    public OnItemChildClickListener<SynthesizeMateriaEntity> listener;

    public MaterialItemProvider(OnItemChildClickListener<SynthesizeMateriaEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SynthesizeMateriaEntity data, int position) {
        ImageView image = helper.getView(R.id.item_img);
        TextView rewardNumber = helper.getView(R.id.item_reward_number);
        TextView rewardName = helper.getView(R.id.item_reward_name);
        TextView authorName = helper.getView(R.id.item_author_name);
        ImageView sellIcon = helper.getView(R.id.sell_iv);

        View divider = helper.getView(R.id.divider_view);

        if (data != null) {
            // A null or whitespace-only auction number counts as absent, which shows the sell icon
            // and divider and hides the number. Any other value does the reverse. Both branches
            // set all three views, so a recycled row never keeps the previous item's visibility.
            if (data.getAuctionNo() == null || data.getAuctionNo().trim().length() == 0) {
                sellIcon.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                rewardNumber.setVisibility(View.GONE);
            } else {
                rewardNumber.setVisibility(View.VISIBLE);
                sellIcon.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            String sn = data.getSerialNum();
            String name = data.getName();

            // The serial is passed to AppStringUtils.concat between two "#" strings and placed
            // ahead of the name. A null part adds an empty string, so a null serial with name
            // "Gold" gives "Gold".
            String fragmentSn = sn != null ? AppStringUtils.concat("#", sn, "#") : "";

            String sectionName = name != null ? name : "";
            String txt = fragmentSn + sectionName;
            rewardName.setText(txt);
            String authorPenName = data.getAuthorPenName();
            // A null pen name leaves the text the recycled view already showed.
            if(authorPenName != null) authorName.setText(authorPenName);
        }
        String imgUrl;
        Drawable drawable;
        // The file type picks only the small icon drawn at the left of the reward-number text. The
        // thumbnail URL is formatted the same way in all three branches, from the environment name
        // and the first-frame key, with a fill resize to 250 by 250. Any type other than video or
        // audio gets the image icon.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            imgUrl = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), data.getFirstFrame());
             drawable = mContext.getResources().getDrawable(R.drawable.ic_video_reward_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rewardNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()) {
            imgUrl = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), data.getFirstFrame());
            drawable = mContext.getResources().getDrawable(R.drawable.ic_audio_reward_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rewardNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            imgUrl = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), data.getFirstFrame());
            drawable = mContext.getResources().getDrawable(R.drawable.ic_image_reward_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rewardNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The target is given this provider so it can reach mContext for resources when the bitmap
        // arrives.
        AppStringUtils.loadBitmap(mContext, imgUrl)
                .into(new MaterialIconTarget(this, image, image));
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, SynthesizeMateriaEntity data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, SynthesizeMateriaEntity data, int position) {
        // Every tap is reported with the reward_rl id, a null view and the position, so the
        // listener tells rows apart only by data and position.
        int id = R.id.reward_rl;
        listener.onItemChildClick(data, id, position, null);
    }

}
