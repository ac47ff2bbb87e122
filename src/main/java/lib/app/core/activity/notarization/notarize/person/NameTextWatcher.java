package lib.app.core.activity.notarization.notarize.person;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;

/**
 * Re-checks the natural-person form (silently) whenever the name changes.
 */
public class NameTextWatcher implements TextWatcher {
    public final AddNaturalPersonActivity activity;

    public NameTextWatcher(AddNaturalPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AddNaturalPersonActivity.validateInputStatic(activity, false);
    }
}
