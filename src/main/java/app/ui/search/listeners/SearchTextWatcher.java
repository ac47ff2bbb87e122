/*
 * Shows the search field's clear control whenever the field holds any text and hides it when the
 * text is empty or null. It updates on every change; the before and after hooks do nothing.
 */
package app.ui.search.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;

public class SearchTextWatcher implements TextWatcher {

    private final FindSearchActivity activity;

    public SearchTextWatcher(FindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace counts as text here, so a single space still shows the clear control.
        if (null != s && s.length() > 0) {
            FindSearchActivity.setClearVisible(activity, true);
        } else {
            FindSearchActivity.setClearVisible(activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
