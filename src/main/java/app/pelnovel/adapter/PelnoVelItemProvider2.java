/*
 * Binds one paired row of boxes. Each side shows an icon chosen from the box's file type and a
 * price split into integer and decimal parts. An absent side is hidden with INVISIBLE, so it still
 * takes up its space. A bold asset typeface is loaded on the first bind and reused afterwards.
 * Taps on either icon go to a side-specific listener that reports through clickCallback.
 */
package app.pelnovel.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.discover_item_my_pelnovel,viewType = 0)
public class PelnoVelItemProvider2 extends BaseItemProvider {
    public OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback;
    /**
     * Stays null until the first convert call, which loads this field and the typeface together.
     * That null check keeps the font from being reloaded on every bind.
     */
    public AssetManager assetManager;
    public Typeface typeface;

    public PelnoVelItemProvider2(OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        MyDiscoverViewMyPelnoVelSEntity item = (MyDiscoverViewMyPelnoVelSEntity) data;

        if (assetManager == null){
            assetManager =  BaseApplication.instance.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        ImageView leftNFTIcon = holder.getView(R.id.discover_my_pelnovel_left_NFT_icon);
        leftNFTIcon.setImageResource(iconForFileType(item.getLeft()));
        // INVISIBLE rather than GONE keeps the empty half's space, so the row layout does not
        // shift.
        leftNFTIcon.setVisibility(item.getLeft() != null ? View.VISIBLE : View.INVISIBLE);
        // The listener carries the whole pair entity, not just the left box, and is attached even
        // when the left side is null.
        LeftBoxClickListener2 leftClickListener = new LeftBoxClickListener2(
                this,
                item,
                position,
                leftNFTIcon
        );
        leftNFTIcon.setOnClickListener(leftClickListener);

        LinearLayout leftLinearLayout = holder.getView(R.id.discover_my_pelnovel_left_NFT_item_info);
        leftLinearLayout.setVisibility(item.getLeft() != null ? View.VISIBLE : View.INVISIBLE);

        if (item.getLeft() != null){
            long leftPrice = item.getLeft().getNowBid();
            // Prices below 1000000 get 21 and show as integer plus decimal parts. Prices of
            // 1000000 and above get 12 and show as one decimal number with the decimal part
            // hidden.
            long leftSizeLimit = leftPrice < 1000000 ? 21 : 12;
            TextView leftNFTPriceSymbol = holder.getView(R.id.discover_my_pelnovel_left_NFT_symbol);
            leftNFTPriceSymbol.setTypeface(typeface);

            TextView leftNFTIntegerTextView = holder.getView(R.id.discover_my_pelnovel_left_NFT_price_integer);
            // Example: 2500000 takes this branch and passes 25000.0 to the format string, while
            // 123456 takes the other branch and passes 1234 as a whole number.
            if (leftSizeLimit <= 12){
                leftNFTIntegerTextView.setText(BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_tx,
                        (double)((double)leftPrice/(double)100)));

            }else {
                leftNFTIntegerTextView.setText(BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_number_tx,
                        leftPrice/(long)100));
            }
            leftNFTIntegerTextView.setTypeface(typeface);
            // The integer part is always 21sp whichever branch ran; only the decimal part's size
            // and visibility depend on the limit.
            leftNFTIntegerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);

            TextView leftNFTPriceDecimal = holder.getView(R.id.discover_my_pelnovel_left_NFT_price_decimal);
            // The remainder is set even when the view is hidden below; for example, 123456 gives
            // 56 and 2500000 gives 0.
            leftNFTPriceDecimal.setText(BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_decimal,
                    leftPrice%(long)100));
            leftNFTPriceDecimal.setTypeface(typeface);
            // Both limits end up as 12sp here: 21 is not below 16, so 12 is used, and 12 is kept
            // as it is.
            leftNFTPriceDecimal.setTextSize(TypedValue.COMPLEX_UNIT_SP,leftSizeLimit < 16 ? leftSizeLimit : 12);
            // Shown only for prices below 1000000, where the integer view holds price/100 and this
            // view supplies the remainder.
            int leftNFTPriceDecimalVisibility = leftSizeLimit > 12 ? View.VISIBLE : View.GONE;
            leftNFTPriceDecimal.setVisibility(leftNFTPriceDecimalVisibility);
        }



        ImageView rightNFTIcon = holder.getView(R.id.discover_my_pelnovel_right_NFT_icon);
        rightNFTIcon.setImageResource(iconForFileType(item.getRight()));
        rightNFTIcon.setVisibility(item.getRight() != null ? View.VISIBLE : View.INVISIBLE);

        RightBoxClickListener2 rightClickListener = new RightBoxClickListener2(
                this,
                item,
                position,
                rightNFTIcon
        );
        rightNFTIcon.setOnClickListener(rightClickListener);

        LinearLayout rightLinearLayout = holder.getView(R.id.discover_my_pelnovel_right_NFT_item_info);
        rightLinearLayout.setVisibility(item.getRight() != null ? View.VISIBLE : View.INVISIBLE);



        if (item.getRight() != null){
            long rightPrice = item.getRight().getNowBid();
            long rightSizeLimit = rightPrice < 1000000 ? 21 : 12;

            TextView rightNFTPriceSymbol = holder.getView(R.id.discover_my_pelnovel_right_NFT_symbol);
            rightNFTPriceSymbol.setTypeface(typeface);

            TextView rightNFTIntegerTextView = holder.getView(R.id.discover_my_pelnovel_right_NFT_price_integer);
            String rightIntegerText;
            if (rightSizeLimit <= 12){
                // The right side reuses the left side's format strings, so changing those strings
                // changes both halves.
                rightIntegerText = BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_tx,
                        (double)((double)rightPrice/(double)100));
            }else {
                rightIntegerText = BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_number_tx,
                        rightPrice/(long)100);
            }
            rightNFTIntegerTextView.setText(rightIntegerText);
            rightNFTIntegerTextView.setTypeface(typeface);
            rightNFTIntegerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);


            TextView rightNFTPriceDecimal = holder.getView(R.id.discover_my_pelnovel_right_NFT_price_decimal);

            rightNFTPriceDecimal.setText(BaseApplication.instance.getString(R.string.discover_my_pelnovel_left_NFT_price_decimal,
                    rightPrice%(long)100));
            rightNFTPriceDecimal.setTypeface(typeface);
            rightNFTPriceDecimal.setTextSize(TypedValue.COMPLEX_UNIT_SP,rightSizeLimit < 16 ? rightSizeLimit : 12);
            // This is the inverse of the left side's test but gives the same result: visible only
            // when the limit is 21.
            int rightNFTPriceDecimalVisibility = rightSizeLimit <= 12 ? View.GONE : View.VISIBLE;
            rightNFTPriceDecimal.setVisibility(rightNFTPriceDecimalVisibility);
        }

    }

    /**
     * Row-level taps take no action, and long click returns false, so it is not consumed.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        MyDiscoverViewMyPelnoVelSEntity item = ((MyDiscoverViewMyPelnoVelSEntity)data);
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        MyDiscoverViewMyPelnoVelSEntity item = ((MyDiscoverViewMyPelnoVelSEntity)data);
        return false;
    }

    /**
     * Maps a box to its icon. A null box, a null supFileType or any type other than 4 gives
     * pelnovel_font_img, and 4 gives the video icon. The value is read through its text form as a
     * double and truncated, so text of 4 or 4.0 both match. Text that does not parse as a number
     * makes parseDouble throw NumberFormatException.
     */
    public final int iconForFileType(DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO item){
        int result = R.drawable.pelnovel_font_img;
        if(item != null){
            int type = -1;
            if (item.getSupFileType() == null){
                type = -1;
            }else{
                double textType = Double.parseDouble(item.getSupFileType().toString());
                type = (int) textType;
            }
            switch (type){
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    result = R.mipmap.pelnovel_font_video;
                    break;
            }
        }
        return result;
    }

}
