/*
 * Inherits all behavior from PhoneTextWatcher, so every edit to the ID number calls
 * validateInputStatic with false.
 */
package lib.app.core.activity.notarization.notarize.person;

import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;

/**
 * Re-checks the natural-person form (silently) whenever the ID card number changes.
 */
public class IdCardTextWatcher extends PhoneTextWatcher {

    public IdCardTextWatcher(AddNaturalPersonActivity activity) {
        super(activity);
    }
}
