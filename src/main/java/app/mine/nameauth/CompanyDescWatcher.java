/*
 * Keeps the description length counter in step with the description input of the first
 * company-verification screen; only onTextChanged does any work.
 */
package app.mine.nameauth;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthCompany1Activity;

public class CompanyDescWatcher implements TextWatcher {
    public final NameAuthCompany1Activity activity;

    public CompanyDescWatcher(NameAuthCompany1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.nameAuthCompanyDescSize != null) {
            // The counter is formatted from a string resource with the current length, counted
            // from the view itself rather than from s, and 0 when the view or its text is null.
            activity.nameAuthCompanyDescSize.setText(activity.getString(R.string.my_company_auth_desc_size, activity.nameAuthCompanyDesc != null && activity.nameAuthCompanyDesc.getText() != null ? activity.nameAuthCompanyDesc.getText().length() : 0));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
