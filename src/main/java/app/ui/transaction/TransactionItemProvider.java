/*
 * Renders one transaction row (view type 0). convert picks the icon from the income flag, maps the
 * nature string to an enum and then to a label string, and formats the creation time and the
 * signed amount. It also toggles the trailing text and the divider. Clicks are not handled in
 * onClick but by RowClickListener and LastItemClickListener objects attached during convert, which
 * read the listener field when tapped. The typeface is loaded on the first bind and reused.
 */
package app.ui.transaction;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForTYPEEnum;
import com.gallatix.ubanquan.local_bean.enums.trade.TransactionNatureEnum;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

import java.math.BigDecimal;

@ItemProviderTag(layout = R.layout.item_transaction, viewType = 0)
public class TransactionItemProvider extends BaseItemProvider {
    /**
     * Public because the click listener classes read it at click time; it may be null, which they
     * tolerate.
     */
    public OnItemChildClickListener<TransactionNewListEntity> listener;
    public AssetManager assetManager;
    public Typeface typeface;

    public TransactionItemProvider(OnItemChildClickListener<TransactionNewListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {

        TransactionNewListEntity entity = (TransactionNewListEntity) data;

        TextView item_transaction_last = helper.getView(R.id.item_transaction_last);
        View item_transaction_line = helper.getView(R.id.item_transaction_line);
        // Both branches set visibility because row views are recycled; without the GONE branch a
        // reused view would keep showing the text and its old click handler.
        if (entity.isLast()) {
            String text = BaseApplication.instance.getString(R.string.checkTradeDetailDesc);
            SpannableString spannableString = new SpannableString(text);
            // The span ranges are fixed character indices, so the string resource must be at least
            // 25 characters long in every language, or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(R.color.text_black)), 0, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(R.color.fake_gold)), 21, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            item_transaction_last.setText(spannableString);
            item_transaction_last.setVisibility(View.VISIBLE);
            item_transaction_last.setOnClickListener(new LastItemClickListener(this, entity, position));
        } else {
            item_transaction_last.setVisibility(View.GONE);
        }
        if (entity.isLineLast()) {
            // INVISIBLE keeps the divider's space, so the row keeps its height while its line is
            // hidden.
            item_transaction_line.setVisibility(View.INVISIBLE);
        } else {
            item_transaction_line.setVisibility(View.VISIBLE);
        }
        ConstraintLayout layout = helper.getView(R.id.item_transaction_layout);
        // A new listener on each bind captures this row's entity and position, so a recycled view
        // reports the entity it currently shows.
        layout.setOnClickListener(new RowClickListener(this, entity, position));
        ImageView icon = helper.getView(R.id.item_transaction_icon);
        TextView orderNo = helper.getView(R.id.item_transaction_label);
        TransactionNatureEnum typeNature;
        String natureString = entity.getTransactionNature();
        // Matching is case-insensitive on both sides; an empty, null or unrecognised nature falls
        // back to PRESENTATION.
        if (!TextUtils.isEmpty(natureString)) {
            if (TransactionNatureEnum.RECHARGE.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.RECHARGE;
            } else if (TransactionNatureEnum.WITHDRAW.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.WITHDRAW;
            } else if (TransactionNatureEnum.SERVICE.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.SERVICE;
            } else if (TransactionNatureEnum.TRANSACTION.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.TRANSACTION;
            } else if (TransactionNatureEnum.REFUND.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.REFUND;
            } else if (TransactionNatureEnum.EARNINGS.getStatus().toLowerCase().equals(natureString.toLowerCase())) {
                typeNature = TransactionNatureEnum.EARNINGS;
            } else {
                typeNature = TransactionNatureEnum.PRESENTATION;
            }
        } else {
            typeNature = TransactionNatureEnum.PRESENTATION;
        }
        icon.setImageResource(entity.getIncomeType() ? R.drawable.ic_transaction_icon_in : R.drawable.ic_transaction_icon_out);
        String value = null;
        // Dispatch is on the enum's ordinal, so the string a nature gets depends on the
        // declaration order in TransactionNatureEnum; reordering its constants changes the labels,
        // and ordinals 0, 7 and above 8 use the fallback string.
        switch (typeNature.ordinal()) {
            case 1:
                value = mContext.getString(R.string.checkTradeDetailRecharge, entity.getSubject());
                break;
            case 2:
                value = mContext.getString(R.string.checkTradeDetailWithdraw, entity.getSubject());
                break;
            case 3:
                value = mContext.getString(R.string.checkTradeDetailTransaction, entity.getSubject());
                break;
            case 4:
                value = mContext.getString(R.string.checkTradeDetailRefund, entity.getSubject());
                break;
            case 5:
                value = mContext.getString(R.string.checkTradeDetailPresentation, entity.getSubject());
                break;
            case 6:
                value = mContext.getString(R.string.checkTradeDetailEarnings, entity.getSubject());
                break;
            case 8:
                value = mContext.getString(R.string.checkTradeDetailService, entity.getSubject());
                break;
            default:
                value = mContext.getString(R.string.checkTradeDetailOther, entity.getSubject());
                break;
        }
        orderNo.setText(value);

        TextView dateTxt = helper.getView(R.id.item_transaction_date);
        dateTxt.setText(TimeFormatter.formatDateTime(entity.getGmtCreate()));
        // One-time load per provider instance; reading the font file from assets on every bind
        // would repeat the work for each row.
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        TextView item_transaction_amount = helper.getView(R.id.item_transaction_amount);
        item_transaction_amount.setTypeface(typeface);
        item_transaction_amount.setTextColor(BaseApplication.instance.getResources().getColor(R.color.text_black));
        boolean isUcion = false;
        // A null or empty payment type is replaced by an empty string before the case-insensitive
        // comparison, so toLowerCase is never called on null.
        if (PayTypeForTYPEEnum.UCOIN.getStatus().toLowerCase().equals(!TextUtils.isEmpty(entity.getPaymentType()) ? entity.getPaymentType().toLowerCase() : "")) {
            isUcion = true;
        }
        if (isUcion) {
            // Coin amounts are shown whole: intValue drops any fraction, so 12.9 shows as +12 for
            // income or -12 otherwise, followed by the coin unit string.
            item_transaction_amount.setText((entity.getIncomeType() ? "+" : "-") + String.format("%d", BigDecimal.valueOf(entity.getAmount()).intValue()) + mContext.getString(R.string.ucoin));
        } else {
            // Other amounts use two decimals; formatting a BigDecimal with %.2f rounds half up, so
            // 3.456 becomes 3.46 and 5 becomes 5.00, followed by the currency unit string.
            item_transaction_amount.setText((entity.getIncomeType() ? "+" : "-") + String.format("%.2f", BigDecimal.valueOf(entity.getAmount())) + mContext.getString(R.string.rmb));
        }
    }

    /**
     * Taps are handled by the listeners set in convert instead.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        TransactionNewListEntity entity = (TransactionNewListEntity) data;
    }

}
