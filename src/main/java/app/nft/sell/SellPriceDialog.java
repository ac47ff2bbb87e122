/*
 * Lets a seller enter a price for a collectible, limits the input as it is typed, and submits it
 * in cents. Callers fill title, maxPrice, the tags and callback before bindView runs, because
 * bindView reads them to build the tag line and the input limit. A TextWatcher on priceInput caps
 * the value just below maxPrice and trims extra decimals. The submit button converts the text from
 * yuan to cents and passes it, with the selected asset's auction number, to the activity's auction
 * presenter. callback is cast to NftListActivityHolder wherever it is used, and the notes link
 * opens purchase notes through that holder's activity.
 */
package app.nft.sell;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AppUtils;
import app.log.AppLog;
import app.dialog.BaseDialogFragment;
import app.nft.list.NftListActivityHolder;
import app.widget.ClickableLinkSpan;
import app.ui.style.TextStyleSpan;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import java.math.BigDecimal;

/**
 * 卖家设置藏品价格的弹框
 */
public class SellPriceDialog extends BaseDialogFragment {
    /**
     * Assigned in bindView, so these view fields are null until the dialog's view is bound.
     */
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView balanceView;
    public TextView feeView;
    public EditText priceInput;
    public LinearLayout dimLayout;
    /**
     * Whenever it is non-null it must be an NftListActivityHolder, because both click handlers
     * cast it without a check and any other implementation throws ClassCastException.
     */
    public SellCallback callback;
    public String title;
    /**
     * Read once by AppUtils.getMaxAmount when the watcher is created, so changing it after
     * bindView does not move the limit.
     */
    public String maxPrice;
    /**
     * tag1 and tag2 are formatted into the "#tag1#tag2" tag line.
     */
    public String tag1;
    public String tag2;
    public String tag3;
    public enum UpdateMode {
        DELAYED,
        IMMEDIATE
    }
    @Override
    public void bindView(View view) {
        // 初始化UI组件
        titleView = view.findViewById(R.id.dialog_title);
        subtitleView = view.findViewById(R.id.dialog_subtitle);
        priceView = view.findViewById(R.id.current_price);
        balanceView = view.findViewById(R.id.balance_amount);
        feeView = view.findViewById(R.id.fee_amount);
        TextView closeButton = view.findViewById(R.id.btn_close);
        dimLayout = view.findViewById(R.id.dim_view);
        TextView paintTagText=view.findViewById(R.id.paint_tag_text);
        // For example, tag1 "ab" and tag2 "cd" give "#ab#cd".
        String typeText = String.format("#%s#%s", tag1, tag2);
        // 创建富文本对象
        SpannableString spannable = new SpannableString(typeText);

        // The first span runs from 0 to 2 plus tag1's length at 12dp. For "#ab#cd" that covers
        // 0..4, which is "#ab#", including the second hash. An empty tag1 gives "##cd" with a span
        // of 0..2.
        spannable.setSpan(new TextStyleSpan(
                        BaseApplication.instance,
                        R.color.black,
                        false,
                        true,
                        AppUtils.dpToPx(BaseApplication.instance, 12.0F),
                        null,
                        null),

                0,2+(!TextUtils.isEmpty(tag1)?tag1.length():0),

                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second span starts where the first ends and runs to the end at 16dp, so "cd" in
        // "#ab#cd" gets 4..6.
        spannable.setSpan(new TextStyleSpan(
                        BaseApplication.instance,
                        R.color.black,
                        false,
                        true,
                        AppUtils.dpToPx(BaseApplication.instance, 16.0F),
                        null,
                        null),
                 2+(!TextUtils.isEmpty(tag1)?tag1.length():0),spannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        paintTagText.setText(spannable);

        priceInput = view.findViewById(R.id.edit_price);
        priceInput.addTextChangedListener(new TextWatcher() {
            // Computed once, when the watcher is created for this binding.
            private final double maxValue = AppUtils.getMaxAmount(maxPrice);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input returns early, which lets the user clear the field without it being
                // refilled.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                String text = s.toString().trim();

                try {
                    // Editing s inside afterTextChanged runs this watcher again. The clear() pass
                    // is empty and returns, and the appended value is below maxValue, so it passes
                    // through.
                    String str = String.valueOf(maxValue - 0.01);
                    if (Double.parseDouble(text) > maxValue) {//大于最大值，赋值为最大值减0.01
                        s.clear();
                        s.append(str);
                        return;
                    }
                }catch (Exception e) {
                    // Text that does not parse, such as a lone "." or "-", throws here and is left
                    // as typed.
                    return;
                }

                // 最多保留两位小数
                try {
                    int index = text.indexOf(".");
                    int len = 0;
                    // index > 0 skips text that starts with a dot. For "12.345", index is 2 and
                    // len is 3, so the character at position 5 is deleted and the text becomes
                    // "12.34". Each deletion runs the watcher again, so a pasted longer fraction
                    // is trimmed one digit at a time until two decimals remain.
                    if(index>0 && (len=text.length()-index-1) > 2){
                        s.delete(index+3,index+4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView submitButton = view.findViewById(R.id.btn_submit);

        TextView telText = view.findViewById(R.id.tel_text);
        // 设置文本
        SpannableString spannableString = new SpannableString(getString(R.string.put_on_sale_tell_tip));

        // 设置部分文字为特殊颜色
        ForegroundColorSpan tipsColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_black));
        // The first 11 characters are black and the rest becomes the link. The tip resource must
        // be at least 11 characters long, or setSpan throws.
        spannableString.setSpan(tipsColorSpan, 0, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableLinkSpan(
                        getContext(),
                        R.color.orange_FF8A1A,
                        new ClickableLinkSpan.LinkClickListener() {
                            @Override
                            public void onClick(View link) {
                                // Opens the purchase notes from the holder's activity; without a
                                // callback the click only triggers the redraw below.
                                if (callback != null) {
                                    String tag1Value = tag1;
                                    String tag2Value = tag2;
                                    String tag3Value = tag3;
                                    String titleValue = title;
                                    NftListActivityHolder _callback = (NftListActivityHolder)callback;
                                    NFTListActivity.showPurchaseNotes(_callback.activity);
                                    
                                }
                                if (telText != null) {
                                    // Redraws the tip text 300 ms after the click.
                                    telText.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (telText != null) {
                                                telText.postInvalidate();
                                            }

                                        }
                                    }, 300L);
                                }
                            }
                        }),
                11, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        telText.setText(spannableString);
        // ClickableLinkSpan only receives taps when the TextView uses LinkMovementMethod.
        telText.setMovementMethod(LinkMovementMethod.getInstance());


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored and the dialog stays open.
                if (priceInput == null || priceInput.getText() == null || AppStringUtils.isEditTextEmpty(priceInput)) {
                    return;
                }
                // The dialog closes before parsing, so a too-low or unparsable price still closes
                // it with only a toast or a log.
                dismiss();
                if (callback != null) {
                    String price = priceInput.getText().toString();
                    NftListActivityHolder holder = (NftListActivityHolder) callback;
                    AppLog.warn("sellPrice（结果）：" + price);
                    try {
                        double parseDouble = Double.parseDouble(price);
                        // 元转分
                        long priceInCents = Long.parseLong(BigDecimal.valueOf(parseDouble)
                                .multiply(BigDecimal.valueOf(100L)).stripTrailingZeros().toPlainString());
                        // "0" or "0.00" converts to 0 cents and shows the too-low toast instead of
                        // creating a bidding.
                        if (priceInCents < 1L) {
                            holder.activity.showToast(holder.activity.getString(R.string.sell_price_too_low));
                        } else {
                            AppLog.warn("价格（float--long）-->" + parseDouble + "<--->" + priceInCents);
                            if (holder.activity.auctionPresenter != null) {
                                // Uses the auction number of the activity's selectedAsset; if
                                // auctionPresenter is null, nothing is sent.
                                holder.activity.auctionPresenter.createBidding(holder.activity.selectedAsset.getAuctionNo(), priceInCents, true);
                            }
                        }
                    } catch (Exception e) {
                        // Parse failures are printed and logged with the raw input, and the user
                        // sees nothing further.
                        e.printStackTrace();
                        AppLog.warn("sellPrice（结果异常）：--->" + price + "<--->" + AppLog.getStackTrace(e));
                    }
                }
            }
        });
        dimLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed area closes the dialog without submitting.
                dismiss();
            }
        });
    }
    public final void setTextIfNotEmpty(TextView view, String text) {
        // Leaves the view unchanged when the text is null or empty or the view is null.
        if (TextUtils.isEmpty(text) || view == null) {
            return;
        }
        view.setText(text);
    }

    public interface SellCallback {
    }

}
