/*
 * Feeds a RecyclerView of NFT themes with two row kinds. Position 0 becomes a single-NFT row when
 * its entity has a price, and every other position is a theme row. Each bind fills the holder's
 * views, copies the adapter's clickCallback into the holder and attaches a new listener that keeps
 * the entity and position. Taps then reach the callback with a view id naming the tapped part. The
 * address text is split over two lines at a length measured once and stored statically on
 * NftViewHolder.
 */
package app.nft.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;
import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import app.ui.style.TextStyleSpan;

public class NftThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied into each holder on every bind, so replacing it only reaches rows bound afterwards.
     */
    public OnItemChildClickListener<NFTsThemeEntity> clickCallback;
    public List<NFTsThemeEntity> items;


    /**
     * A null list is replaced by an empty ArrayList so binding starts from a non-null list. A
     * non-null list is kept as given, so changes to it show up after the usual notify calls.
     */
    public NftThemeAdapter(List<NFTsThemeEntity> nftThemes, OnItemChildClickListener<NFTsThemeEntity> clickCallback) {
        if (nftThemes == null){
            nftThemes = new ArrayList<>();
        }
        this.items = nftThemes;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can use the single-NFT layout, and only when its entity and that
        // entity's price are both non-null. For example, a first entity with a null price falls
        // back to a theme row.
        if (position == 0 && items.get(position) != null && items.get(position).getNftPrice() != null){
            return 0;
        }else {
            return 1;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case 0:
                holder = new NftViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.nft_adapter_item2, parent,false));
                break;
            case 1:
            default:
                // The count passed is the adapter's item count when the holder is created, and the
                // theme binding uses it to find the last row.
                holder = new ThemeViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.nft_adapter_item, parent,false),getItemCount());
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NftViewHolder){
            NftViewHolder nft = ((NftViewHolder) holder);
            NFTsThemeEntity item = this.items.get(position);
            nft.clickCallback = this.clickCallback;
            if (item != null && !android.text.TextUtils.isEmpty(item.getAddress())){
                int length = !TextUtils.isEmpty(item.getAddress()) ? item.getAddress().length() : 0;
                // Measure once how many characters of the address fit on the first line
                if(NftViewHolder.ellipsizeLength == null){
                    int textLength =0;
                    // An UNSPECIFIED width spec lets the view report its own desired width, which
                    // becomes the limit that a prefix must stay under.
                    nft.addressView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));

                    TextView textView = nft.addressView;
                    String str = item.getAddress();
                    int viewWidth = nft.addressView.getMeasuredWidth();
                    AppLog.debug(AppStringUtils.newBuilderFrom("---------------------------------\nString:").append(str)
                            .append("\nwidth:").append(viewWidth).toString());

                    if (!TextUtils.isEmpty(str)){
                        Paint paint = textView.getPaint();

                        if (paint != null) {
                            AppLog.debug(AppStringUtils.newBuilderFrom("paint.measureText(string):")
                                    .append(paint.measureText(str)).toString());
                            if(paint.measureText(str) < viewWidth){
                                textLength = str.length();
                            }else{
                                // Otherwise it walks prefixes from longest to shortest, stops at
                                // the first one narrower than the view and stores one more than
                                // that prefix's length. For example, if the 20-character prefix is
                                // the first that fits, 21 is stored.
                                for (int i = str.length()-1 ; i >= 0 ; i--){
                                    if(paint.measureText(str.substring(0,i)) < viewWidth){
                                        AppLog.debug(AppStringUtils.newBuilderFrom("paint.measureText(string.substring(0, i):")
                                                .append(paint.measureText(str.substring(0,i))).append("---i:").append(i)
                                                .toString());
                                        textLength = i+1;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    AppLog.debug(AppStringUtils.newBuilderFrom("ellipsizeLength:")
                            .append(textLength).append("---stringLength:").append(length)
                            .toString());
                    NftViewHolder.ellipsizeLength = textLength;

                }
                // The split index is one past the stored length, capped at the address length.
                // With 42 characters and a stored 20, the address splits 21/21. With 15 characters
                // both branches give 15, so the whole address sits on the first line and the
                // second line is empty.
                int textLen = Math.min(NftViewHolder.ellipsizeLength, length);
                String text = item.getAddress().substring(0, textLen+1 > length ? textLen : textLen + 1) + "\n" + item.getAddress().substring(textLen+1 > length ? textLen : textLen + 1);

                // The trailing '#' is a placeholder that the ImageSpan below draws as the
                // drawable, and the colored text style covers everything before it.
                SpannableString span = new SpannableString(AppStringUtils.concatTwoStr(text, " #"));
                Drawable d = BaseApplication.instance.getResources().getDrawable(R.drawable.nft_jxbj);
                // ImageSpan draws with the drawable's bounds, which are zero until set here.
                d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
                ImageSpan image = new ImageSpan(d,ImageSpan.ALIGN_BOTTOM);
                span.setSpan(new TextStyleSpan(BaseApplication.instance,R.color.color_2EE0C0,false,false,
                                        AppUtils.dpToPx(BaseApplication.instance,14),null,null),
                        0,span.length() - 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(image,span.length()-1,span.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                nft.addressView.setText(span);



                NftTitleClickListener titleClickListener = new NftTitleClickListener(nft,item,position);
                nft.addressView.setOnClickListener(titleClickListener);
            } else {
                nft.addressView.setText("--");
            }
            nft.timeView.setText(item != null && item.getTime() > 0 ?
                    TimeFormatter.formatDate(item.getTime()) : "--/--/--");
            nft.numberView.setText(
                    BaseApplication.instance.getString(R.string.nft_NFT_number,
                            item != null ? item.getNftNumber().longValue() : 0)
            );
            // The stored price is divided by 100 before formatting; for example, 12345 is passed
            // as 123.45.
            nft.priceView.setText(
                    BaseApplication.instance.getString(R.string.nft_NFT_price,
                            item != null ? (double)((double)item.getNftPrice().longValue()/(double)100) : 0)
            );
            nft.pelnovelView.setText(
                    BaseApplication.instance.getString(R.string.nft_NFT_pelnovel_number,
                            item != null ? item.getPelnovelNumber() : 0)
            );

            // The card listener reports the card's id, so the callback can tell a card tap from an
            // address tap.
            NftBoxClickListener boxClickListener = new NftBoxClickListener(nft,item,position);
            nft.layout.setOnClickListener(boxClickListener);

        }else if (holder instanceof ThemeViewHolder){
            ThemeViewHolder theme = (ThemeViewHolder) holder;

            NFTsThemeEntity item = this.items.get(position);
            theme.clickCallback = this.clickCallback;
            // The section title appears only on position 1, the first row after position 0.
            theme.titleView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            theme.nameView.setText(item != null ? item.getThemeName() : "");
            theme.countView.setText(
                    BaseApplication.instance.getString(R.string.nft_pelnovel_NFT_number,
                            item != null ? item.getCountNum() : 0)
            );
            // The divider is hidden on the row at index spanCount - 1, which is the last row as
            // long as the count has not changed since the holder was created.
            theme.divider.setVisibility(position == theme.spanCount - 1 ? View.GONE : View.VISIBLE);
            if (theme.spanCount == 2){
                theme.cardLayout.setBackgroundResource(R.drawable.nft_itembox_content_bj);
            }
            // With more than two items, position 1 gets the top card background and index
            // spanCount - 1 gets the bottom one.
            if (theme.spanCount > 2 && position == 1){
                theme.cardLayout.setBackgroundResource(R.drawable.nft_itembox_content_top_bj);
            }else if (theme.spanCount > 2 && position == theme.spanCount - 1){
                theme.cardLayout.setBackgroundResource(R.drawable.nft_itembox_content_bottom_bj);
            }else {
                theme.cardLayout.setBackgroundResource(R.drawable.nft_itembox_content_mid_bj);
            }

            ThemeClickListener boxClickListener = new ThemeClickListener(theme,item,position);
            theme.cardLayout.setOnClickListener(boxClickListener);
        }
    }



}
