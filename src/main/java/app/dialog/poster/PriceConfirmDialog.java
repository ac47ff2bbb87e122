/*
 * Shows a one-button notice dialog with a price and two quantities, and tells a DraraRoActions
 * listener when the user accepts. Callers set price, quantity, otherQuantity and listener before
 * bindView runs, because bindView reads them once to format the texts. Each quantity line is built
 * from three text pieces appended to a SpannableStringBuilder, with the quantity piece coloured
 * red and the resource texts black. The single OK button dismisses the dialog and then calls
 * onFirstAction; there is no cancel button and no onSecondAction call.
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

public class PriceConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Passed as a format argument to pattern_min_increment_price, whose specifier decides the
     * decimals shown.
     */
    public double price;
    public int quantity;
    /**
     * Shown in red in the second quantity line, just as quantity is in the first.
     */
    public int otherQuantity;
    /**
     * May be null; the OK button then only closes the dialog.
     */
    public DraraRoActions listener;

    @Override
    public void bindView(View view) {
        TextView priceTextView = view.findViewById(R.id.tv_price_confirm_content);
        priceTextView.getPaint().setFakeBoldText(true);
        // The price text is set once here, so later changes to price are not reflected.
        priceTextView.setText(getString(R.string.pattern_min_increment_price, price));

        TextView confirmView = view.findViewById(R.id.tv_confirm_str_one);
        // Only bold styling is applied to this view and the next one; no text is set on them here.
        confirmView.getPaint().setFakeBoldText(true);

        TextView otherTextView = view.findViewById(R.id.tv_confirm_str_two);
        otherTextView.getPaint().setFakeBoldText(true);

        TextView selfTextView = view.findViewById(R.id.tv_confirm_str_three);
        selfTextView.getPaint().setFakeBoldText(true);
        String strSelf = getString(R.string.pattern_str_tow, quantity);
        ArrayList<TextColorChangeEntity> listSelf = new ArrayList<>();
        listSelf.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_self_one),R.color.text_color_black));
        // The quantity piece is coloured red, and the resource texts on either side are black.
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
            // The span runs from the length after appending minus the piece length up to the
            // current length. For example, pieces of 2, 1 and 6 characters get spans 0..2, 2..3
            // and 3..9.
            builder.setSpan(span,builder.length()-item.getContent().length(),builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        selfTextView.setText(builder);

        TextView otherStrTextView = view.findViewById(R.id.tv_confirm_str_four);
        otherStrTextView.getPaint().setFakeBoldText(true);
        String strOther = getString(R.string.pattern_str_tow, otherQuantity);
        ArrayList<TextColorChangeEntity> listOther = new ArrayList<>();
        listOther.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_other_one),R.color.text_color_black));
        // Both quantity lines highlight their number in red.
        listOther.add(new TextColorChangeEntity(strOther, R.color.text_color_red));
        listOther.add(new TextColorChangeEntity(getString(R.string.del_price_confirm_str_other_two),R.color.text_color_black));
        SpannableStringBuilder builderOther = new SpannableStringBuilder("");
        for (TextColorChangeEntity item : listOther) {
            if (item == null|| TextUtils.isEmpty(item.getContent())) {
                continue;
            }
            builderOther.append(item.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(item.getColor()));
            builderOther.setSpan(span,builderOther.length()-item.getContent().length(),builderOther.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        otherStrTextView.setText(builderOther);

        TextView confirmTextView = view.findViewById(R.id.tv_price_confirm_ok);
        // This is the only click listener set by the dialog, and onClick below handles just this
        // id.
        confirmTextView.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_price_confirm_ok:
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                dismiss();
                if (listener != null) {
                    listener.onFirstAction();
                }
                break;

        }
    }
}
