/*
 * Binds one NFT theme card. It loads a carousel cover through ThemeCoverTarget and shows a
 * coloured status badge chosen from the publish status. It also sets the theme name, an overview
 * with fallback text, and a seckill or sweepstake icon. Taps on the forward button or the card
 * body reach the listener with the tapped view and its id, while the framework onClick reports the
 * card layout id with no view.
 */
package app.theme.provider;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.theme.PublishStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_nft_theme)
public class NftThemeProvider extends BaseItemProvider {
    public OnItemChildClickListener<NFTThemeEntity> listener;

    public NftThemeProvider(OnItemChildClickListener<NFTThemeEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        NFTThemeEntity entity = (NFTThemeEntity) data;
        // A null item returns before touching any view, so the recycled row keeps what its
        // previous bind set.
        if (entity == null) {
            return;
        }
        ImageView ivCover = helper.getView(R.id.iv_cover);
        String cover = entity.getCarouselImg();
        // Null or empty keys skip loading, and clearing the image removes any cover left from an
        // earlier bind.
        if (cover != null && !TextUtils.isEmpty(cover)) {
            // Height 308 and width 690 fill the resize query, so the request asks for a 690 by 308
            // image, which centerCrop then fits to the view.
            String url = String.format("https://obs.%s.imagestore.example/%s?x-image-process=image/resize,m_fill,h_%d,w_%d",
                    AppUtils.getEnvName(mContext), entity.getCarouselImg(), Integer.valueOf(308), Integer.valueOf(690));
            Glide.with(mContext).load(url).asBitmap().dontAnimate().centerCrop().into(new ThemeCoverTarget(this, ivCover, ivCover));
        } else {
            ivCover.setImageDrawable(null);
        }
        TextView tvState = helper.getView(R.id.tv_whether_open);
        String publishStatusStr = entity.getPublishStatus();
        Context context = tvState.getContext();
        String status;
        int bgId;

        // the ordinal of the publish status picks the label text and its background colour
        switch (PublishStatusEnum.valueOfStatus(publishStatusStr).ordinal()) {
            // Ordinals 5, 6 and 7 give upcoming, publishing and done, and any other ordinal falls
            // to preparing on theme blue. Because the switch uses ordinals, reordering
            // PublishStatusEnum constants changes which label appears.
            case 5:
                status = context.getString(R.string.theme_status_upcoming);
                bgId = R.color.theme_status_upcoming_bg;
                break;
            case 6:
                status = context.getString(R.string.theme_status_publishing);
                bgId = R.color.accent_orange;
                break;
            case 7:
                status = context.getString(R.string.theme_status_publish_done);
                bgId = R.color.theme_status_done_bg;
                break;
            default:
                status = context.getString(R.string.theme_status_preparing);
                bgId = R.color.theme_blue;
                break;
        }
        // The badge gets a solid fill in the chosen colour with a 4 dp corner radius, converted to
        // pixels by AppUtils.dpToPx.
        PaintDrawable shape = new PaintDrawable(
                context.getResources().getColor(bgId)
        );
        shape.setCornerRadius(AppUtils.dpToPx(mContext, 4.0F));
        tvState.setBackground(shape);
        tvState.setText(status);
        TextView tvName = helper.getView(R.id.tv_theme_name);
        String name = entity.getThemeName();
        tvName.setText(name == null ? "" : name);
        TextView tvOverview = helper.getView(R.id.tv_overview);
        String overviewStr = entity.getOverview();
        // A null or empty overview shows the theme_no_overview string instead of a blank line.
        if (overviewStr == null || TextUtils.isEmpty(overviewStr)) {
            tvOverview.setText(mContext.getString(R.string.theme_no_overview));
        } else {
            tvOverview.setText(overviewStr);
        }
        ImageView ivLabel = helper.getView(R.id.iv_label_png);
        // isSecondKill picks the seckill icon, and any other theme gets the sweepstake icon.
        ivLabel.setImageResource(entity.isSecondKill() ? R.drawable.ic_seckill : R.drawable.ic_sweepstake);
        View viewForward = helper.getView(R.id.main_nft_viotier_join_btn_forward);
        // Both click listeners are set again on every bind, so a recycled view captures the
        // current entity and position. v.getId() lets the listener tell the forward button from
        // the card body.
        viewForward.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(entity, v.getId(), position, v);
            }
        });
        View layout = helper.getView(R.id.layout_theme_item);
        layout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(entity, v.getId(), position, v);
            }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        NFTThemeEntity entity = (NFTThemeEntity) data;
        if (listener != null) {
            // Unlike the view listeners above, this path passes a null view.
            listener.onItemChildClick(entity, R.id.layout_theme_item, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        NFTThemeEntity entity = (NFTThemeEntity) data;
        return false;
    }
}
