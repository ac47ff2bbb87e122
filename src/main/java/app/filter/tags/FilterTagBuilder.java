/*
 * Turns one filter response into ordered groups of tag descriptions, each group being a title
 * Bundle mapped to a list of tag Bundles. The constructor reads up to four lists from the entity
 * in a fixed order: category fields, product status, privilege status, then themes. It stores the
 * result in the public bundles map, and replaceBundles later swaps that content in place. The
 * title and tags of one group share one generated container view id, which ties each tag back to
 * its group and to the parameter name stored on the title.
 */
package app.filter.tags;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.find_filter.FilterEntity;
import com.gallatix.ubanquan.network.entity.find_filter.FilterFieldEntity;
import com.gallatix.ubanquan.network.entity.find_filter.FilterPrivilegeEntity;
import com.gallatix.ubanquan.network.entity.find_filter.FilterStatusEntity;
import com.gallatix.ubanquan.network.entity.find_filter.FilterThemeEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterTagBuilder {
    /**
     * Every constructor path sets this to a non-null map; replaceBundles still handles null
     * because the field is public and writable.
     */
    public @Nullable
    Map<Bundle, ArrayList<Bundle>> bundles;

    /**
     * True for null or for text that is empty after trim, so "  " is blank while " a " is not; a
     * blank code marks the catch-all tag of a group.
     */
    public static boolean isBlank(String input) {
        return input == null || input.trim().equals("");
    }

    public FilterTagBuilder(@Nullable FilterEntity filterEntity, boolean notProduct) {
        // LinkedHashMap keeps the groups in insertion order, which is the order the four blocks
        // below run in.
        Map<Bundle, ArrayList<Bundle>> bundles = new LinkedHashMap<>();
        // A null entity yields an empty, non-null map instead of leaving the field null.
        if (filterEntity == null) {
            this.bundles = bundles;
            return;
        }
        {
            List<FilterFieldEntity> fieldVOList = filterEntity.getFieldVOList();
            // A group is added only when its list has at least one element; a list holding only
            // nulls still adds a title with an empty tag list.
            if (fieldVOList != null && !fieldVOList.isEmpty()) {
                Bundle titleBundle = new Bundle();
                titleBundle.putInt("i_title_view_id_key", View.generateViewId());
                // Generated once per group and copied into the title and every tag, so all tags of
                // this group carry the same container id.
                int containerViewId = View.generateViewId();
                titleBundle.putInt("i_tag_container_layout_id_key", containerViewId);
                titleBundle.putString("s_title_txt_key", BaseApplication.getResString(R.string.filter_title_category));
                // Parameter name kept on the title; the other groups store "status", "isPrivilege"
                // and "themeKeys".
                titleBundle.putString("s_api_params_name_key", "fieldKeys");

                ArrayList<Bundle> tagBundles = new ArrayList<>();


                for (int j = 0; j < fieldVOList.size(); ++j) {
                    FilterFieldEntity item = fieldVOList.get(j);
                    // Null entries are skipped but j still advances, so positions follow the
                    // source index and can have gaps: for [A, null, B], A gets 0 and B gets 2.
                    if (item == null) {
                        continue;
                    }
                    Bundle b = new Bundle();
                    String code = item.getFieldCode();
                    // A tag with a blank code is both the "all" tag and selected from the start;
                    // every other tag starts unselected.
                    b.putBoolean("b_is_selected_key", isBlank(code));
                    b.putBoolean("b_is_all_tag_flag_key", isBlank(code));
                    // Category and theme tags allow several picks at once, while the status and
                    // privilege groups are single-choice.
                    b.putBoolean("b_is_support_multi_choice_key", true);
                    b.putInt("i_tag_position_in_container_key", j);
                    b.putInt("i_tag_container_layout_id_key", containerViewId);
                    // Each tag gets its own fresh view id, so building twice never reuses ids from
                    // an earlier build.
                    b.putInt("i_tag_item_layout_id_key", View.generateViewId());
                    b.putString("s_tag_code_key", code);
                    b.putString("s_tag_txt_key", item.getFieldName());
                    tagBundles.add(b);
                }

                bundles.put(titleBundle, tagBundles);
            }
        }

        {
            //产品状态
            List<FilterStatusEntity> productStatusVOList = filterEntity.getProductStatusVOList();
            // The status group is left out entirely when notProduct is true, even if the entity
            // has statuses.
            if (productStatusVOList != null && !productStatusVOList.isEmpty() && !notProduct) {
                Bundle titleBundle = new Bundle();
                titleBundle.putInt("i_title_view_id_key", View.generateViewId());
                int containerViewId = View.generateViewId();
                titleBundle.putInt("i_tag_container_layout_id_key", containerViewId);
                titleBundle.putString("s_title_txt_key", BaseApplication.getResString(R.string.filter_title_status));
                titleBundle.putString("s_api_params_name_key", "status");

                ArrayList<Bundle> tagBundles = new ArrayList<>();


                for (int j = 0; j < productStatusVOList.size(); ++j) {
                    FilterStatusEntity item = productStatusVOList.get(j);
                    if (item == null) {
                        continue;
                    }
                    Bundle b = new Bundle();
                    String code = item.getStatusCode();
                    // Here selection needs the code to be exactly "", so a null or whitespace code
                    // gives an "all" tag that starts unselected: code null gives all flag true and
                    // selected false.
                    b.putBoolean("b_is_selected_key", "".equals(code));
                    b.putBoolean("b_is_all_tag_flag_key", isBlank(code));
                    b.putBoolean("b_is_support_multi_choice_key", false);
                    b.putInt("i_tag_position_in_container_key", j);
                    b.putInt("i_tag_container_layout_id_key", containerViewId);
                    b.putInt("i_tag_item_layout_id_key", View.generateViewId());
                    b.putString("s_tag_code_key", item.getStatusCode());
                    b.putString("s_tag_txt_key", item.getStatusName());
                    tagBundles.add(b);
                }

                bundles.put(titleBundle, tagBundles);
            }
        }


        {
            //特权状态
            List<FilterPrivilegeEntity> privilegeStatusVOList = filterEntity.getPrivilegeStatusVOS();
            // Same shape as the category group, but single-choice.
            if (privilegeStatusVOList != null && !privilegeStatusVOList.isEmpty()) {
                Bundle titleBundle = new Bundle();
                titleBundle.putInt("i_title_view_id_key", View.generateViewId());
                int containerViewId = View.generateViewId();
                titleBundle.putInt("i_tag_container_layout_id_key", containerViewId);
                titleBundle.putString("s_title_txt_key", BaseApplication.getResString(R.string.filter_title_privilege));
                titleBundle.putString("s_api_params_name_key", "isPrivilege");

                ArrayList<Bundle> tagBundles = new ArrayList<>();


                for (int j = 0; j < privilegeStatusVOList.size(); ++j) {
                    FilterPrivilegeEntity item = privilegeStatusVOList.get(j);
                    if (item == null) {
                        continue;
                    }
                    Bundle b = new Bundle();
                    String code = item.getStatusCode();
                    b.putBoolean("b_is_selected_key", isBlank(code));
                    b.putBoolean("b_is_all_tag_flag_key", isBlank(code));
                    b.putBoolean("b_is_support_multi_choice_key", false);
                    b.putInt("i_tag_position_in_container_key", j);
                    b.putInt("i_tag_container_layout_id_key", containerViewId);
                    b.putInt("i_tag_item_layout_id_key", View.generateViewId());
                    b.putString("s_tag_code_key", item.getStatusCode());
                    b.putString("s_tag_txt_key", item.getStatusName());
                    tagBundles.add(b);
                }

                bundles.put(titleBundle, tagBundles);
            }
        }

        {
            //主题
            List<FilterThemeEntity> themeConditionVOList = filterEntity.getThemeConditionVOList();
            // Theme tags use the theme key as their code and, like categories, allow multiple
            // choice.
            if (themeConditionVOList != null && !themeConditionVOList.isEmpty()) {
                Bundle titleBundle = new Bundle();
                titleBundle.putInt("i_title_view_id_key", View.generateViewId());
                int containerViewId = View.generateViewId();
                titleBundle.putInt("i_tag_container_layout_id_key", containerViewId);
                titleBundle.putString("s_title_txt_key", BaseApplication.getResString(R.string.filter_title_theme));
                titleBundle.putString("s_api_params_name_key", "themeKeys");

                ArrayList<Bundle> tagBundles = new ArrayList<>();


                for (int j = 0; j < themeConditionVOList.size(); ++j) {
                    FilterThemeEntity item = themeConditionVOList.get(j);
                    if (item == null) {
                        continue;
                    }
                    Bundle b = new Bundle();
                    String code = item.getThemeKey();
                    b.putBoolean("b_is_selected_key", isBlank(code));
                    b.putBoolean("b_is_all_tag_flag_key", isBlank(code));
                    b.putBoolean("b_is_support_multi_choice_key", true);
                    b.putInt("i_tag_position_in_container_key", j);
                    b.putInt("i_tag_container_layout_id_key", containerViewId);
                    b.putInt("i_tag_item_layout_id_key", View.generateViewId());
                    b.putString("s_tag_code_key", item.getThemeKey());
                    b.putString("s_tag_txt_key", item.getThemeName());
                    tagBundles.add(b);
                }

                bundles.put(titleBundle, tagBundles);
            }
        }
        // Assigned only after every group has been built.
        this.bundles = bundles;
    }

    /**
     * Clearing the existing map instead of replacing it lets any holder of the old map reference
     * see the new content; entries are then copied in the incoming map's iteration order.
     */
    public void replaceBundles(Map<Bundle, ArrayList<Bundle>> tagBundles) {
        if (this.bundles != null) {
            this.bundles.clear();
        } else {
            this.bundles = new LinkedHashMap<>();
        }
        this.bundles.putAll(tagBundles);
    }
}
