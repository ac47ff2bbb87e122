/*
 * Turns the dialog's selected tags into request parameters kept in one mutable map. The
 * constructor seeds status. buildApiParams reads each group's parameter name and selected tags and
 * writes or removes entries. setStatus overwrites status directly, and getApiParams logs the map
 * and returns it. Values persist across calls, so each build changes only names whose groups have
 * a selection.
 */
package app.filter.tags;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.log.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterParams {

    public final boolean defaultStatusEnabled;

    @NonNull
    public final Map<String, Object> apiParams;

    /**
     * status starts as "1" when enabled and as the empty string otherwise, and stays present until
     * buildApiParams removes it.
     */
    public FilterParams(boolean defaultStatusEnabled) {
        this.defaultStatusEnabled = defaultStatusEnabled;
        this.apiParams = new HashMap<>();

        String defaultStatus = "";
        if (defaultStatusEnabled) {
            defaultStatus = "1";
        }
        AppLog.info("pageAuctionProducts initApiParamsMap defaultStatus: " + defaultStatus);
        apiParams.put("status", defaultStatus);
    }

    public void buildApiParams(@NonNull Map<Bundle, ArrayList<Bundle>> selectedTagMap) {
        // Keyed by parameter name, so if two groups share a name, only the one iterated last is
        // kept.
        Map<String, ArrayList<Bundle>> tmpApiParams = new HashMap<>();

        for (Map.Entry<Bundle, ArrayList<Bundle>> entry : selectedTagMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            Bundle key = entry.getKey();
            ArrayList<Bundle> value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }
            String name = key.getString("s_api_params_name_key");

            ArrayList<Bundle> selectedItems = getSelectedItems(value);

            tmpApiParams.put(name, selectedItems);
        }

        Bundle selectedItem;
        String apiParamsName;
        ArrayList<Bundle> selectedItems;
        for (Map.Entry<String, ArrayList<Bundle>> entrySet : tmpApiParams.entrySet()) {
            apiParamsName = entrySet.getKey();
            selectedItems = entrySet.getValue();
            // A name with no selected tag is skipped, leaving any earlier value in apiParams
            // unchanged.
            if (selectedItems == null || selectedItems.isEmpty()) {
                continue;
            }

            switch (apiParamsName) {
                case "themeKeys":
                case "fieldKeys": {
                    // Multi-value names collect the codes of all selected tags, skipping null or
                    // blank ones. Codes "x", " ", "y" give [x, y], and if none remain, the
                    // parameter is removed.
                    List<Object> multiChoiceApiValue = null;
                    for (Bundle multiSelectedItem : selectedItems) {
                        String tagCode = multiSelectedItem.getString("s_tag_code_key");
                        if (tagCode == null || tagCode.trim().equals("")) {
                            continue;
                        }
                        if (multiChoiceApiValue == null) {
                            multiChoiceApiValue = new ArrayList<>();
                        }
                        multiChoiceApiValue.add(tagCode);
                    }
                    if (multiChoiceApiValue != null) {
                        apiParams.put(apiParamsName, multiChoiceApiValue);
                    } else {
                        apiParams.remove(apiParamsName);
                    }

                    break;
                }
                case "status":
                case "isPrivilege": {
                    // Single-value names use only the first selected tag's code. A null or blank
                    // code removes the parameter; the continue moves on to the next name.
                    // Selecting a tag with an empty code drops status entirely.
                    selectedItem = selectedItems.get(0);
                    if (selectedItem == null) {
                        continue;
                    }

                    String tagCode = selectedItem.getString("s_tag_code_key");
                    AppLog.info("pageAuctionProducts apiParamsName :" + apiParamsName + " singeChoiceApiValue: " + tagCode);
                    if (tagCode == null || tagCode.trim().equals("")) {
                        apiParams.remove(apiParamsName);
                        continue;
                    }
                    apiParams.put(apiParamsName, tagCode);

                    break;
                }
                // Any other name is ignored and never reaches apiParams.
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Returns a new list of the same Bundle objects whose selected flag is true, in list order.
     * Null entries and unset flags count as unselected, and an empty input gives an empty list.
     */
    @NonNull
    public static ArrayList<Bundle> getSelectedItems(ArrayList<Bundle> items) {
        ArrayList<Bundle> selectedItems = new ArrayList<>();
        for (Bundle item : items) {
            if (item == null) {
                continue;
            }
            boolean isSelected = item.getBoolean("b_is_selected_key", false);
            if (!isSelected) {
                continue;
            }
            selectedItems.add(item);
        }
        return selectedItems;
    }

    /**
     * Returns the map itself, not a copy, so a caller's edits carry into later builds.
     */
    @NonNull
    public Map<String, Object> getApiParams() {
        for (Map.Entry<String, Object> entry : apiParams.entrySet()) {
            AppLog.info(new StringBuilder().append("pageAuctionProducts getApiParams: ").append(entry.getKey()).append(" - ").append(entry.getValue()).toString());
        }
        return apiParams;
    }

    /**
     * Overwrites status without checks. A later buildApiParams with a selected status tag replaces
     * it again.
     */
    public void setStatus(String status) {
        AppLog.info("pageAuctionProducts initApiParamsMap setStatus: " + status);
        apiParams.put("status", status);
    }
}
