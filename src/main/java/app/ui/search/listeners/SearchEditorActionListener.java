/*
 * Handles the search key on the search screen's title field. It records the entered keyword in a
 * saved history capped at 30 entries, refreshes the shown history, then reloads results. The
 * history is a JSON array read from the helper's store and written back to that store's shared
 * preferences.
 */
package app.ui.search.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.account.HistoryStore;

import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;
import com.gallatix.ubanquan.activity.new_main.search.SearchHistoryHelper;

import org.json.JSONArray;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final FindSearchActivity activity;

    public SearchEditorActionListener(FindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; any other action returns false below so default
        // handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchHistoryHelper historyHelper = FindSearchActivity.getHistoryHelper(activity);
            EditText titleView = activity.tvComponentActionBarTitle;
            Editable text;
            String trim;
            // A missing view or text gives an empty keyword. The keyword keeps its own spaces;
            // only the blank check below trims it.
            if (null != titleView && null != (text = titleView.getText())) {
                trim = text.toString();
            } else {
                trim = "";
            }
            // Blank or whitespace-only input skips the history update but still reloads results.
            if (!"".equals(trim.trim())) {
                HistoryStore historyStore = historyHelper.historyStore;
                JSONArray array = historyStore.getHistory();
                // drop the oldest entry once the history is full
                if (array.length() == 30) {
                    array.remove(0);
                }
                // an existing entry for the same keyword is moved to the end
                int index = -1;
                for (int i = 0; i < array.length(); i++) {
                    if (trim.equals(array.optString(i))) {
                        index = i;
                        break;
                    }
                }
                // Example: a full list of 30 that already holds the keyword loses its oldest entry
                // and then the old copy, leaving 28. The append then brings it to 29. A new
                // keyword on a full list ends at 30.
                if (index != -1) {
                    array.remove(index);
                }
                try {
                    array.put(trim);
                    // The whole array is saved as one string with apply, which writes
                    // asynchronously.
                    historyStore.prefs.edit().putString("s_ubq_history_array_key", array.toString()).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                historyHelper.refreshHistory();
            }
            // Results reload on every search action, including a blank one.
            activity.resetAndLoad();
            return true;
        }
        return false;
    }
}
