/*
 * Shows a price stepper dialog with a fixed starting price, the step size, a contract count range,
 * and a current price that the minus and plus buttons move by one increment. The constructor
 * derives minPrice and currentPrice from the initial price and text, and bindView builds the views
 * from them. Confirm passes currentPrice to the PriceChangeListener, and the dialog is not
 * dismissed there. refreshCounts disables confirm when both counts are zero.
 */
package app.nft.dialog;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import app.account.AppUtils;
import app.dialog.BaseDialogFragment;

/**
 * 价格调整对话框
 */
public class PriceAdjustDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Optional font for the price spans and the contract count text; when it is null, the default
     * font stays.
     */
    public Typeface typeface;

    /**
     * Amounts are in hundredths of the displayed unit, since every display divides them by 100.
     */
    public long initialPrice;

    public String initialValueText;

    /**
     * Step applied by each minus or plus press, also shown in the step price text.
     */
    public long increment;

    public AssetManager assetManager;


    public interface PriceChangeListener {
        void onPriceChanged(long price);
    }

    public PriceChangeListener listener;


    public TextView btnConfirm;

    /**
     * Starts at minPrice. Minus is ignored while the price is at or below minPrice, and plus has
     * no upper limit.
     */
    public long currentPrice;

    public long minPrice;

    public TextView txtContractCount;

    /**
     * Ends of the contract count range; refreshCounts shows negative values as 0.
     */
    public int minCount;
    public int maxCount;

    @Override
    public void bindView(View view) {

        ImageView btnCancel = view.findViewById(R.id.btnClose);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Always shows the fixed initialPrice, unlike txtInitPrice below, which follows
        // currentPrice.
        TextView txtPrice = view.findViewById(R.id.txtPrice);
        AppUtils.setPriceSpans(BaseApplication.instance, txtPrice,
                R.color.price_text,
                initialPrice
                , 14, 24, typeface);

        btnConfirm = view.findViewById(R.id.txtConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPriceChanged(currentPrice);
                }
            }
        });
        txtContractCount = view.findViewById(R.id.txtContractCount);
        // Must run after btnConfirm and txtContractCount are looked up; otherwise its null checks
        // skip both the text and the button state.
        refreshCounts();

        TextView txtMinAmount = view.findViewById(R.id.txtMinAmount);

        // Whole amounts use the integer string and others use the decimal one. For example, an
        // increment of 300 shows 3, and an increment of 250 shows 2.5.
        txtMinAmount.setText(increment % 100 == 0 ?
                BaseApplication.instance.getString(R.string.sell_step_price,
                        increment / 100)
                : BaseApplication.instance.getString(R.string.sell_step_price_decimal,
                increment / 100.0));

        TextView txtInitPrice = view.findViewById(R.id.txtInitPrice);
        EditText editPrice = view.findViewById(R.id.editPrice);
        // The displays start at minPrice, which equals currentPrice at this point.
        updatePriceViews(txtInitPrice, editPrice, minPrice);

        View buttonSendMinus = view.findViewById(R.id.buttonSendMinus);
        buttonSendMinus.setBackgroundResource(R.drawable.bg_transfer_minus_clickable);
        buttonSendMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With minPrice 1100 and increment 100, one plus press gives 1200 and one minus
                // press returns to 1100. After that, further minus presses are ignored.
                if (currentPrice <= minPrice) {
                    return;
                }
                currentPrice -= increment;
                updatePriceViews(txtInitPrice, editPrice, currentPrice);
                if (currentPrice <= minPrice) {
                    buttonSendMinus.setBackgroundResource(R.drawable.bg_transfer_minus_clickable);
                }
            }
        });


        View buttonSendPlus = view.findViewById(R.id.buttonSendPlus);
        buttonSendPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPrice += increment;
                updatePriceViews(txtInitPrice, editPrice, currentPrice);
                // After any plus press the price is above minPrice, so the minus button switches
                // to its other background.
                buttonSendMinus.setBackgroundResource(R.drawable.bg_transfer_minus);
            }
        });


    }

    /**
     * 刷新合同数量文案并控制按钮可用性
     */
    public void refreshCounts() {
        // Negative counts are clamped to zero before they are displayed and before the both-zero
        // test.
        int mn = Math.max(0, minCount);
        int mx = Math.max(0, maxCount);
        boolean zeroBoth = (mn == 0) && (mx == 0);
        if (txtContractCount != null) {
            txtContractCount.setText(BaseApplication.instance.getString(
                    R.string.contract_count, mn, mx));
            if (typeface != null) {
                txtContractCount.setTypeface(typeface);
            }
        }
        // When both ends are zero, confirm is disabled and its label becomes no_transfer.
        // Otherwise confirm is enabled, but its label is not reset.
        if (zeroBoth) {
            if (btnConfirm != null && btnConfirm.isEnabled()) {
                btnConfirm.setEnabled(false);
            }
            if (btnConfirm != null) {
                btnConfirm.setText(R.string.no_transfer);
            }
        } else {
            if (btnConfirm != null && !btnConfirm.isEnabled()) {
                btnConfirm.setEnabled(true);
            }
        }
    }

    /**
     * 更新价格显示
     */
    public final void updatePriceViews(TextView priceTextView, EditText priceEdit, long price) {
        if (priceTextView != null) {
            AppUtils.setPriceSpans(BaseApplication.instance, priceTextView,
                    R.color.trans,
                    price, 14,
                    24, typeface);
        }

        if (priceEdit != null) {
            // Whole amounts drop the fraction: 1000 becomes "10", and 1050 becomes "10.5" through
            // Java's double formatting.
            String formattedPrice = price % 100 == 0 ?
                    String.valueOf(price / 100) : String.valueOf(price / 100.0);
            priceEdit.setText(formattedPrice);
        }
    }

    public PriceAdjustDialog(long initialPrice, String initialValueText, int minCount, int maxCount, long increment,
                             PriceChangeListener listener) {
        this.initialPrice = initialPrice;
        this.initialValueText = initialValueText;
        this.increment = increment;
        this.listener = listener;
        // 非 "0" 时最低价为初始价加一个加价幅度
        this.minPrice = ("0".equals(initialValueText)) ? initialPrice : (initialPrice + increment);
        this.currentPrice = minPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    public void onClick(View view) {

    }
}
