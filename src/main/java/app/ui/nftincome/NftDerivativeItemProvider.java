/*
 * Binds one derivative entity into a list row: a rounded thumbnail loaded from the first image
 * path, the name, a price with mixed text sizes, an owner-type label and a total value. Price and
 * total are divided by 100 before formatting. Taps on the row layout go through
 * DerivativeRowClickListener, while the adapter-level tap goes through onClick. Both report
 * layoutDerivativeItem to the same listener.
 */
package app.ui.nftincome;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;
import app.text.AppStringUtils;
import app.util.DensityUtils;

@ItemProviderTag(layout = R.layout.item_nft_derivative, viewType = 0)
public class NftDerivativeItemProvider extends BaseItemProvider {

    public AssetManager assetManager;
    public Typeface typeface;

    public OnItemChildClickListener<NFTPageDerivativeByNftIdEntity> listener;

    public NftDerivativeItemProvider(OnItemChildClickListener<NFTPageDerivativeByNftIdEntity> listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder helper, Object data, int position) {
        final NFTPageDerivativeByNftIdEntity entity = (NFTPageDerivativeByNftIdEntity) data;

        // The typeface is created once per provider, on the first bind, and reused for every later
        // row.
        if(assetManager == null) {
            assetManager = BaseApplication.instance.getAssets();
            // din_bold.ttf must exist in the app's assets, or createFromAsset fails.
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        //图片
        final ImageView imageView = helper.getView(R.id.derivativeImageThumbnail);

        //衍生品名称
        TextView textViewName = helper.getView(R.id.textViewName);
        //价格
        TextView textViewPrice = helper.getView(R.id.textViewPrice);

        //总市值
        TextView textViewTotalValue = helper.getView(R.id.textViewTotalValue);

        //布局
        LinearLayout linearLayout = helper.getView(R.id.layoutDerivativeRow);

        //拥有者类型
        TextView textViewOwnerType = helper.getView(R.id.textViewOwnerType);

        //图片地址
        if (entity.getDerivativeImgList() != null && entity.getDerivativeImgList().size() > 0) {
            // Requests a 250 by 250 fill-resized copy of the first image, with the host chosen by
            // the app's environment name. When the list is null or empty, nothing is set on the
            // thumbnail in this bind.
            String picUrl = String.format("https://obs.%s.media-host.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getDerivativeImgList().get(0));
            AppStringUtils.loadBitmapForApp(BaseApplication.instance, picUrl)
                    .into(new DerivativeImageTarget(NftDerivativeItemProvider.this, imageView, imageView));
        }

        //名称
        String name = entity.getDerivativeName();
        // A null name shows as empty text.
        textViewName.setText(name == null ? "" : entity.getDerivativeName());

        //价格
        String price = entity.getDerivativePrice() == null ? "" : BaseApplication.instance.getString(R.string.f_yuan, (float) (entity.getDerivativePrice()) / 100);
        // Price is divided by 100 and formatted with f_yuan; a null price yields empty text and an
        // empty span string.
        SpannableString spannableString;
        if (price.length() > 0) {
            spannableString = new SpannableString(price);
            // The leading character is drawn at 12sp.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(BaseApplication.instance, 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // With a dot, the digits before it are 21sp and the dot and decimals are 12sp. For a
            // text such as "¥12.50" the dot is at index 3, so "12" is 21sp and ".50" is 12sp.
            // Without a dot, everything after the first character is 21sp.
            if (price.contains(".")) {
                int i = price.indexOf(".");
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(BaseApplication.instance, 21)), 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(BaseApplication.instance, 12)), i, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(BaseApplication.instance, 21)), 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString = new SpannableString("");
        }

        textViewPrice.setTypeface(typeface);
        textViewPrice.setText(spannableString);


        // A null author or owner is treated as false. Author and owner gives amence, "、", revise
        // and nft_derivative; author alone gives amence plus nft_derivative. Owner alone gives
        // revise plus nft_derivative, and neither gives derivative.
        if (entity.getAuthor() != null) {
            if (entity.getAuthor()) {
                if (entity.getOwner() != null) {
                    if (entity.getOwner()) {
                        textViewOwnerType.setText(BaseApplication.instance.getString(R.string.amence) + "、" + BaseApplication.instance.getString(R.string.revise) + BaseApplication.instance.getString(R.string.nft_derivative));
                    } else {
                        textViewOwnerType.setText(BaseApplication.instance.getString(R.string.amence) + BaseApplication.instance.getString(R.string.nft_derivative));
                    }
                } else {
                    textViewOwnerType.setText(BaseApplication.instance.getString(R.string.amence) + BaseApplication.instance.getString(R.string.nft_derivative));
                }
            } else {
                if (entity.getOwner() != null) {
                    if (entity.getOwner()) {
                        textViewOwnerType.setText(BaseApplication.instance.getString(R.string.revise) + BaseApplication.instance.getString(R.string.nft_derivative));
                    } else {
                        textViewOwnerType.setText(BaseApplication.instance.getString(R.string.derivative));
                    }
                } else {
                    textViewOwnerType.setText(BaseApplication.instance.getString(R.string.derivative));
                }
            }
        } else {
            if (entity.getOwner() != null && entity.getOwner()) {
                textViewOwnerType.setText(BaseApplication.instance.getString(R.string.revise) + BaseApplication.instance.getString(R.string.nft_derivative));
            } else {
                textViewOwnerType.setText(BaseApplication.instance.getString(R.string.derivative));
            }
        }


        //可见总值
        textViewTotalValue.setText(entity.getTotalAmount() == null ? "" : BaseApplication.instance.getString(R.string.nft_derivative_total_value, (float) (entity.getTotalAmount()) / 100));

        // A new listener is attached on every bind, so a recycled row reports the entity and
        // position of its latest bind, along with the row layout as child view.
        linearLayout.setOnClickListener(new DerivativeRowClickListener(NftDerivativeItemProvider.this, entity, position, linearLayout));
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, Object o, int i) {
        final NFTPageDerivativeByNftIdEntity entity = (NFTPageDerivativeByNftIdEntity) o;
        return false;
    }

    /**
     * Adapter-level item tap; unlike the row listener, it checks for a null listener and passes no
     * child view.
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, Object o, int i) {
        NFTPageDerivativeByNftIdEntity entity = (NFTPageDerivativeByNftIdEntity) o;
        if (listener != null) {
            listener.onItemChildClick(entity, R.id.layoutDerivativeItem, i, null);
        }
    }
}
