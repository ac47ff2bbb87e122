/*
 * Reads a JSON array history list from the default preferences, returning an empty array when
 * nothing valid is stored.
 */
package app.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.gallatix.ubanquan.base.BaseApplication;

import org.json.JSONArray;

public class HistoryStore {
    public final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);

    @NonNull
    public final JSONArray getHistory() {
        // A missing key or unparsable text both yield a new empty JSONArray.
        String s = prefs.getString("s_ubq_history_array_key", null);
        try {
            return s == null ? new JSONArray() : new JSONArray(s);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
