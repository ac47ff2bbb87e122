/*
 * Shows a two-button confirmation dialog with a price and two quantities, then reports the user's
 * choice to a DraraRoActions listener. Callers set price, quantity, otherQuantity and listener
 * before bindView runs, because bindView reads them once to format the texts. Each quantity line
 * is built from three text pieces appended to a SpannableStringBuilder, and each piece gets its
 * own foreground colour span. Both buttons dismiss the dialog before notifying the listener:
 * cancel calls onSecondAction and confirm calls onFirstAction.
 */
package app.dialog.poster;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.textstatus.TextColorChangeEntity;

import java.util.ArrayList;

public class PriceChoiceDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Passed as a format argument to the price resource, so that resource's specifier decides how
     * many decimals appear.
     */
    public double price;
    /**
     * Formatted into the first quantity line, which highlights it in red.
     */
    public int quantity;
    /**
     * Formatted into the second quantity line, which keeps it black like the surrounding text.
     */
    public int otherQuantity;
    /**
     * May be null; the buttons then only close the dialog.
     */
    public DraraRoActions listener;

    @Override
    public void bindView(View dialogView) {
        TextView priceTextView = dialogView.findViewById(R.id.tv_price_confirm_content);
        priceTextView.getPaint().setFakeBoldText(true);
        // The price text is set once here, so changing price after binding has no effect on the
        // shown text.
        priceTextView.setText(getString(R.string.min_incremental_amount_tips_new, price));

        TextView confirmView = dialogView.findViewById(R.id.tv_confirm_str_one);
        // Only bold styling is applied to this view and the next one; no text is set on them here.
        confirmView.getPaint().setFakeBoldText(true);

        TextView otherTextView = dialogView.findViewById(R.id.tv_confirm_str_two);
        otherTextView.getPaint().setFakeBoldText(true);

        TextView selfTextView = dialogView.findViewById(R.id.tv_confirm_str_three);
        selfTextView.getPaint().setFakeBoldText(true);
        String strSelf = getString(R.string.pattern_str_tow, quantity);
        ArrayList<TextColorChangeEntity> listSelf = new ArrayList<>();
        listSelf.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_self_one),R.color.text_color_black));
        // Only the middle piece, the formatted quantity, is red; the resource texts on either side
        // are black.
        listSelf.add(new TextColorChangeEntity(strSelf, R.color.text_color_red));
        listSelf.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_self_two),R.color.text_color_black));
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        for (TextColorChangeEntity item : listSelf) {
            // Null or empty pieces are skipped so that no zero-length span is added.
            if (item == null|| TextUtils.isEmpty(item.getContent())) {
                continue;
            }
            builder.append(item.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(item.getColor()));
            // The span starts at the length after appending minus the piece length, so it begins
            // exactly at the piece just added. For example, pieces of 4, 3 and 5 characters get
            // spans starting at 0, 4 and 7 and ending at 4, 7 and 12.
            builder.setSpan(span,builder.length()-item.getContent().length(),builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        selfTextView.setText(builder);

        TextView otherStrTextView = dialogView.findViewById(R.id.tv_confirm_str_four);
        otherStrTextView.getPaint().setFakeBoldText(true);
        String strOther = getString(R.string.pattern_str_tow, otherQuantity);
        ArrayList<TextColorChangeEntity> listOther = new ArrayList<>();
        listOther.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_other_one),R.color.text_color_black));
        // Unlike the first line, the quantity here is black, so the whole second line renders in
        // one colour.
        listOther.add(new TextColorChangeEntity(strOther, R.color.text_color_black));
        listOther.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_other_two),R.color.text_color_black));
        SpannableStringBuilder builderOther = new SpannableStringBuilder("");
        // This loop uses the same offset arithmetic as the first line, on its own builder.
        for (TextColorChangeEntity item : listOther) {
            if (item == null|| TextUtils.isEmpty(item.getContent())) {
                continue;
            }
            builderOther.append(item.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(item.getColor()));
            builderOther.setSpan(span,builderOther.length()-item.getContent().length(),builderOther.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        otherStrTextView.setText(builderOther);


        TextView cancelTextView = dialogView.findViewById(R.id.tv_price_confirm_cancel);
        // This dialog handles both buttons in onClick below and tells them apart by view id.
        cancelTextView.setOnClickListener(this);

        TextView confirmTextView = dialogView.findViewById(R.id.tv_price_confirm_confirm);
        confirmTextView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog is dismissed before the callback, so the listener runs while the dialog
            // is already closing.
            case R.id.tv_price_confirm_cancel:
                dismiss();
                if (listener != null) {
                    listener.onSecondAction();
                }
                break;
            // Confirm maps to onFirstAction and cancel to onSecondAction, and callers rely on that
            // order.
            case R.id.tv_price_confirm_confirm:
                dismiss();
                if (listener != null) {
                    listener.onFirstAction();
                }
                break;

        }
    }
}
