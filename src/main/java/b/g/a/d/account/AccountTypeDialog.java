/*
 * Offers a choice between two account types. A tap on either option reports the choice to the
 * listener and then dismisses; a tap on the surrounding content only dismisses.
 */
package b.g.a.d.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;

public class AccountTypeDialog extends BaseDialogFragment {
    /**
     * Must be assigned by the caller before the dialog is shown; if it is null, a choice just
     * closes the dialog.
     */
    public AccountTypeListener listener;

    public static enum AccountType{
        NATURAL,
        /**
         * Reported when the second option view, dialog_pick_source_legal, is tapped.
         */
        LEAGL
    }

    @Override
    public void bindView(View root) {
        TextView natural = root.findViewById(R.id.dialog_pick_source_natural);
        TextView legal= root.findViewById(R.id.dialog_pick_source_legal);
        LinearLayout content = root.findViewById(R.id.content);
        natural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss here, the opposite order to
                // ItemMenuDialog.
                if (listener != null){
                    listener.onAccountTypeSelected(AccountType.NATURAL);
                }
                dismiss();
            }
        });
        legal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onAccountTypeSelected(AccountType.LEAGL);
                }
                dismiss();
            }
        });
        // No callback here, so the listener cannot tell this dismissal apart from the dialog never
        // being answered.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static interface AccountTypeListener{
        public void onAccountTypeSelected(AccountType accountType);
    }
}
