/*
 * Turns the account type picked in the account-type dialog into navigation from the step-3 apply
 * screen to one of two add-person screens.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.add_person.AddLegalPersonActivity;
import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;

import b.g.a.d.account.AccountTypeDialog;

public class AddPersonClickListener implements AccountTypeDialog.AccountTypeListener {

    public final IxbelioStep3AddApplyActivity activity;

    public AddPersonClickListener(IxbelioStep3AddApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountTypeSelected(AccountTypeDialog.AccountType accountType) {
        // The switch is on the enum's position, so reordering the AccountType constants changes
        // which screen opens. Ordinal 0 opens the natural-person screen and 1 opens the
        // legal-person screen. Any other ordinal does nothing.
        switch (accountType.ordinal()) {
            case 0:
                activity.navigateTo(null, AddNaturalPersonActivity.class, 10011);
                break;
            case 1:
                // Both branches pass 10011 as navigateTo's third argument, so that value alone
                // does not tell the two screens apart.
                activity.navigateTo(null, AddLegalPersonActivity.class, 10011);
                break;
        }
    }
}
