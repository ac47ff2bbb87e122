/*
 * Binds an NFT row (view type 1): it picks separator lines, a background drawable and the
 * visibility of a more text from the item's first and show-more flags, loads the cover image
 * through a RoundedAvatarTarget, and shows a level badge chosen from the numeric level. Each bind
 * attaches a fresh ItemClickListener to the more text, while a tap on the row itself goes through
 * onClick. The listener and item count come from AuthorAndNftsAdapter's constructor.
 */
package app.theme.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

import java.math.BigDecimal;

@ItemProviderTag(viewType = 1, layout = R.layout.app_author_and_nfts_theme_nft_item)
public class NftItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<ThemeAuthorAndNftsOtherEntity> listener;
    /**
     * Size of the adapter's list when this provider was built; compared against the position to
     * find the last row.
     */
    public int itemCount = 0;

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object pData, int pPosition) {
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object pData, int position) {

        ThemeAuthorAndNftsOtherEntity data = (ThemeAuthorAndNftsOtherEntity) pData;

        // A null item leaves the recycled view untouched, including its old more-text listener.
        if (data != null) {
            ImageView level, cover;
            TextView levelTxt, productName, moreTxt;
            ConstraintLayout principalPanel;
            LinearLayout levels;
            View topLine;
            ImageView bottomLine;


            level = helper.getView(R.id.app_author_and_nfts_theme_nft_item_level);
            levelTxt = helper.getView(R.id.app_author_and_nfts_theme_nft_item_level_txt);
            principalPanel = helper.getView(R.id.app_author_and_nfts_theme_nft_item_panel);
            moreTxt = helper.getView(R.id.load_more_tv_msg);
            levels = helper.getView(R.id.app_author_and_nfts_theme_nft_item_levels);
            topLine = helper.getView(R.id.app_author_and_nfts_theme_nft_item_top);
            bottomLine = helper.getView(R.id.app_author_and_nfts_theme_nft_item_bottom);

            if (position == itemCount - 1) {
                bottomLine.setVisibility(View.GONE);
            }


            // Worked cases: show-more and first gives a top line, no bottom line, rect_corner_8
            // and a visible more text; no show-more gives a bottom line and hidden more text, with
            // a top line and rect_top_corner_8 if first, else rect_normal; show-more but not first
            // falls to the last branch.
            if (data.isShowMore() && data.isFirst()) {
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);

                principalPanel.setBackgroundResource(R.drawable.rect_corner_8);
                moreTxt.setVisibility(View.VISIBLE);
            } else if (!data.isShowMore()) {
                if (data.isFirst()) {
                    topLine.setVisibility(View.VISIBLE);
                    principalPanel.setBackgroundResource(R.drawable.rect_top_corner_8);
                } else {
                    topLine.setVisibility(View.GONE);
                    //normal
                    principalPanel.setBackgroundResource(R.drawable.rect_normal);
                }
                bottomLine.setVisibility(View.VISIBLE);
                moreTxt.setVisibility(View.GONE);
            } else {
                // Show-more on a non-first item: drawn with rect_bottom_corner_8 and the more
                // text, with no bottom line.
                bottomLine.setVisibility(View.GONE);
                principalPanel.setBackgroundResource(R.drawable.rect_bottom_corner_8);
                moreTxt.setVisibility(View.VISIBLE);
            }


            cover = helper.getView(R.id.app_author_and_nfts_theme_nft_item_cover);
            productName = helper.getView(R.id.app_author_and_nfts_theme_nft_item_product);

            // Builds the cover URL from the environment name and the item's cover image path, with
            // a resize query giving 1080 for height and width.
            String imgUrl = String.format("https://obs.%s.storage.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080", AppUtils.getEnvName(BaseApplication.instance), data.getCoverImg());


            // cover is passed both as the view Glide loads into and as the view that receives the
            // rounded drawable.
            AppStringUtils.loadBitmapForApp(BaseApplication.instance, imgUrl).into(new RoundedAvatarTarget(this, cover, cover));

            productName.setText(data.getProductName());
            levelTxt.setText(data.getLevelName());

            // The badge shows when a level or level name exists, either one is non-blank, and the
            // level's text is not "0" or "0.0"; a null level turns into the text "null", which
            // passes these checks, so a null level with a non-empty level name still shows the
            // badge.
            if ((data.getLevel() != null || data.getLevelName() != null)
                    && (String.valueOf(data.getLevel()).trim().length() > 0 || (data.getLevelName() != null && data.getLevelName().length() > 0))
                    && !String.valueOf(data.getLevel()).equalsIgnoreCase("0.0")
                    && !String.valueOf(data.getLevel()).equalsIgnoreCase("0")) {
                levels.setVisibility(View.VISIBLE);

                // A null, "null" or empty level is treated as 1; any other value is parsed from
                // its text, and text that is not a number makes the BigDecimal constructor throw
                // NumberFormatException.
                BigDecimal levelDec = data.getLevel() != null && !data.getLevel().equals("null") && !(String.valueOf(data.getLevel()).length() == 0) ? new BigDecimal(String.valueOf(data.getLevel())) : new BigDecimal(1);

                // intValue drops the fraction, so "8.9" gives 8 and the sr icon; values outside 3
                // to 10, such as 1 or "0.00", use icon_class_n.
                switch (levelDec.intValue()) {
                    case 9:
                    case 10:
                        level.setImageResource(R.drawable.icon_class_ssr);
                        break;
                    case 7:
                    case 8:
                        level.setImageResource(R.drawable.icon_class_sr);
                        break;
                    case 5:
                    case 6:
                        level.setImageResource(R.drawable.icon_class_r);
                        break;
                    case 3:
                    case 4:
                        level.setImageResource(R.drawable.icon_class_c);
                        break;
                    default:
                        level.setImageResource(R.drawable.icon_class_n);
                        break;
                }

            } else {
                // levels is hidden here and shown again in the branch above.
                levels.setVisibility(View.GONE);
            }


            // Set on every bind so a recycled row's more text reports the item bound now, not the
            // one bound before.
            moreTxt.setOnClickListener(new ItemClickListener(this, data, position, moreTxt));

        }
    }

    @Override
    public void onClick(BaseViewHolder helper, Object pData, int pPosition) {

        ThemeAuthorAndNftsOtherEntity data = (ThemeAuthorAndNftsOtherEntity) pData;

        // A tap on the row reports R.id.more_txt with a null view, separate from the more text's
        // own listener, which reports R.id.load_more_tv_msg.
        if (listener != null) {
            listener.onItemChildClick(data, R.id.more_txt, pPosition, null);

        }


    }


    public NftItemProvider(OnItemChildClickListener<ThemeAuthorAndNftsOtherEntity> pListener, int itemCount) {
        super();
        this.listener = pListener;
        this.itemCount = itemCount;
    }


}
