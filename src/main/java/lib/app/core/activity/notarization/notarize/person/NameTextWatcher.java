/*
 * Inherits all behavior from PhoneTextWatcher, so every edit to the name calls validateInputStatic
 * with false.
 */
package lib.app.core.activity.notarization.notarize.person;

import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;

/**
 * Re-checks the natural-person form (silently) whenever the name changes.
 */
public class NameTextWatcher extends PhoneTextWatcher {

    public NameTextWatcher(AddNaturalPersonActivity activity) {
        super(activity);
    }
}
