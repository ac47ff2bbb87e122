/*
 * A click listener taking a voucher selection dialog; its click handler performs no action.
 */
package app.topic.dialog.voucher;

import android.view.View;

public class VoucherEmptyClickListener implements View.OnClickListener {

    public VoucherEmptyClickListener(VoucherSelectDialog voucherSelectDialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
