/*
 * A full-screen filter dialog that draws groups of selectable tags and hands their selected state
 * back to a listener. The constructor copies the caller's group map, so taps change only the
 * dialog's own tag Bundles. Each group key carries view ids, a title text and a container id, and
 * each tag Bundle carries its text, position, selected flag and flags for "all" and multi-choice.
 * bindView keeps the root view and draws the tags. Every tap goes through selectTag, which
 * rewrites the selected flags and redraws through renderTags. Confirm passes the whole map to the
 * listener, and reset first selects each group's "all" tag.
 */
package app.filter.tags;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.history.HistoryTagLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FilterDialog extends BaseDialogFragment {

    /**
     * Set in bindView. selectTag does nothing while this is null, and it is the view that
     * selectTag redraws after each change.
     */
    @Nullable
    public View rootView;
    /**
     * Insertion-ordered, so groups are drawn in the order the caller's map gave them. Keys are
     * shared with the caller, but the tag lists and tag Bundles are the dialog's own copies.
     */
    @NonNull
    public final Map<Bundle, ArrayList<Bundle>> filterTagMap;
    /**
     * Called by both confirm and reset with filterTagMap. If it stays null, those buttons only
     * dismiss the dialog.
     */
    @Nullable
    public FilterListener listener;

    /**
     * Builds or refreshes the tag views inside the selected_product_tags_ll layout. Views are
     * looked up by the ids stored in the Bundles, created only when missing and never removed
     * here, so each later call after a selection just updates text and colours on the existing
     * views.
     */
    public final void renderTags(@NonNull View dialogContentRootView) {
        LinearLayout container = dialogContentRootView.findViewById(R.id.selected_product_tags_ll);
        if (container == null) {
            return;
        }
        // lp0 and lp1 are each created once and passed to every title and every tag group added in
        // this call. Titles get micro start and small top margins, and groups span the full width
        // with small start and micro end margins.
        ViewGroup.MarginLayoutParams lp0 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp0.setMargins(
                getResources().getDimensionPixelSize(R.dimen.margin_micro),
                getResources().getDimensionPixelSize(R.dimen.margin_small),
                0,
                0
        );

        // getDimensionPixelSize returns pixels, hence COMPLEX_UNIT_PX below. The default sp unit
        // of setTextSize would scale the size a second time.
        int tagTitleTextSize = getResources().getDimensionPixelSize(R.dimen.title_item_text_size);
        int tagTitleTextColor = getResources().getColor(R.color.text_black1_color);

        ViewGroup.MarginLayoutParams lp1 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(
                getResources().getDimensionPixelSize(R.dimen.margin_small),
                0,
                getResources().getDimensionPixelSize(R.dimen.margin_micro),
                0
        );

        TextView tagTitleTv;
        HistoryTagLayout tagContainer;
        for (Map.Entry<Bundle, ArrayList<Bundle>> entry : filterTagMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            Bundle key = entry.getKey();
            ArrayList<Bundle> value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }

            // These ids must differ between groups; otherwise findViewById returns the earlier
            // group's view and a later group overwrites its title or adds tags into it.
            int id0 = key.getInt("i_title_view_id_key");
            int tagContainerId = key.getInt("i_tag_container_layout_id_key");
            String tagTitleTxt = key.getString("s_title_txt_key");
            tagTitleTv = container.findViewById(id0);
            if (tagTitleTv == null) {
                tagTitleTv = new TextView(getContext());

                tagTitleTv.setId(id0);
                tagTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTitleTextSize);
                tagTitleTv.setTextColor(tagTitleTextColor);

                container.addView(tagTitleTv, lp0);
            }
            tagTitleTv.setText(tagTitleTxt);

            tagContainer = container.findViewById(tagContainerId);
            if (tagContainer == null) {

                tagContainer = new HistoryTagLayout(getContext(), null);
                tagContainer.setId(tagContainerId);

                container.addView(tagContainer, lp1);
            }

            for (Bundle tag : value) {
                if (tag == null) {
                    continue;
                }

                int tagViewId = tag.getInt("i_tag_item_layout_id_key");
                String tagTxt = tag.getString("s_tag_txt_key");

                View tagView = tagContainer.findViewById(tagViewId);
                if (tagView == null) {
                    // Inflated with the group as parent but not attached (false), so it gets
                    // layout params from the group layout. addView attaches it once its id is set.
                    tagView = LayoutInflater.from(getContext()).inflate(R.layout.single_history_tag_item_layout, tagContainer, false);
                    tagView.setId(tagViewId);
                    tagContainer.addView(tagView);
                }

                TextView tagTv = tagView.findViewById(R.id.history_tag_tv);
                tagTv.setText(tagTxt);

                // A selected tag gets the after-selection background with white text. Unselected
                // or unset gets the before-selection background with black text.
                boolean selectedFlag = tag.getBoolean("b_is_selected_key", false);
                tagTv.setBackgroundResource(selectedFlag ? R.drawable.tag_item_tv_after_selection_bg_drawable : R.drawable.tag_item_tv_before_selection_bg_drawable);
                tagTv.setTextColor(getResources().getColor(selectedFlag ? R.color.text_white_color : R.color.text_black1_color));

                // Copied to locals so the listener captures this group's id and the tag's stored
                // position. selectTag uses that position as an index into the group's list, so it
                // must equal the tag's place there.
                int containerId = tagContainer.getId();
                int position = tag.getInt("i_tag_position_in_container_key");
                tagView.setOnClickListener(v -> selectTag(containerId, position));
            }
        }
    }

    @Override
    public void bindView(@NonNull View dialogContentRootView) {
        // Kept before the first render so that later taps, which arrive through selectTag, can
        // redraw.
        rootView = dialogContentRootView;

        renderTags(dialogContentRootView);

        ImageView closeIv = dialogContentRootView.findViewById(R.id.filter_dialog_close_iv);
        closeIv.setOnClickListener(v -> dismiss());

        TextView confirmTv = dialogContentRootView.findViewById(R.id.filter_dialog_confirm_tv);
        // Passes the dialog's own map, including unselected tags with their current flags, then
        // closes.
        confirmTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(filterTagMap);
            }
            dismiss();
        });

        View resetTv = dialogContentRootView.findViewById(R.id.filter_dialog_reset_tv);
        resetTv.setOnClickListener(v -> {
            selectAllTags();

            if (listener != null) {
                listener.onConfirm(filterTagMap);
            }
            dismiss();
        });
    }

    /**
     * For each group, runs selectTag on every tag flagged as "all". Such a tag takes the
     * single-choice path, so it becomes the group's only selected tag: [All, A✓, B✓] becomes
     * [All✓, A, B]. Each call redraws, and nothing changes before bindView has set rootView.
     */
    public final void selectAllTags() {
        ArrayList<Bundle> value;
        Bundle key;
        Bundle tag;
        for (Map.Entry<Bundle, ArrayList<Bundle>> entry : filterTagMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            key = entry.getKey();
            value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }
            int tagContainerId = key.getInt("i_tag_container_layout_id_key");

            for (int i = 0; i < value.size(); i++) {
                tag = value.get(i);
                if (tag == null) {
                    continue;
                }

                boolean showAllTagFlag = tag.getBoolean("b_is_all_tag_flag_key");
                if (!showAllTagFlag) {
                    continue;
                }

                int position = tag.getInt("i_tag_position_in_container_key");
                selectTag(tagContainerId, position);
            }
        }
    }

    /**
     * Applies a tap on the tag at position in every group whose container id matches containerId,
     * then redraws. Flags are written into the tag Bundles in filterTagMap, so confirm later sees
     * them.
     */
    public final void selectTag(int containerId, int position) {
        if (rootView == null) {
            return;
        }

        Bundle selected;
        for (Map.Entry<Bundle, ArrayList<Bundle>> entry : filterTagMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            Bundle key = entry.getKey();
            ArrayList<Bundle> value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }
            int tagContainerId = key.getInt("i_tag_container_layout_id_key");

            if (containerId != tagContainerId) {
                continue;
            }

            // A bad position is logged and that group is skipped instead of throwing from
            // value.get.
            if (position < 0 || position >= value.size()) {
                AppLog.error("notifySelectedItemChange position is error !!!");
                continue;
            }

            selected = value.get(position);

            boolean supportShowAllTagFlag = selected.getBoolean("b_is_all_tag_flag_key");
            boolean supportMultiChoiceFlag = selected.getBoolean("b_is_support_multi_choice_key");

            boolean isSelected = selected.getBoolean("b_is_selected_key");

            ArrayList<Bundle> selectedItemList = FilterParams.getSelectedItems(value);
            if (selectedItemList.size() < 1) {
                AppLog.error("notifySelectedItemChange logic is error !!! no selectedTag");
            }

            // Tapping the only selected tag leaves it selected, so a tap cannot clear a group's
            // last selection. This return leaves the whole method and also skips renderTags.
            if (selectedItemList.size() == 1 && isSelected) {
                return;
            }

            int i = 0;
            Bundle flag;
            Iterator<Bundle> iterator = value.iterator();
            // Single-choice groups, and any tap on an "all" tag, keep only the tapped tag
            // selected. For example, tapping position 2 of three tags leaves the flags [false,
            // false, true].
            if (!supportMultiChoiceFlag || supportShowAllTagFlag) {
                while (iterator.hasNext()) {
                    flag = iterator.next();
                    flag.putBoolean("b_is_selected_key", (i == position));
                    value.set(i, flag);
                    i += 1;
                }
            } else {
                // Multi-choice: toggle the tapped tag and deselect the "all" tags
                selected.putBoolean("b_is_selected_key", !isSelected);
                value.set(position, selected);
                // The iterator was made before the toggle, but ArrayList.set only replaces
                // elements, so iterating on does not throw. For example, tapping A in [All✓, A, B]
                // gives [All, A✓, B].
                while (iterator.hasNext()) {
                    flag = iterator.next();

                    if (flag.getBoolean("b_is_all_tag_flag_key")) {
                        flag.putBoolean("b_is_selected_key", false);
                        value.set(i, flag);
                    }
                    i += 1;
                }
            }
        }

        // Runs once after all matching groups are updated, covering every group, not only the
        // tapped one.
        renderTags(rootView);
    }

    /**
     * Builds the DialogConfig read by the base fragment and stores it in the inherited config
     * field. The dialog is centred, fills the screen, is not cancelable, ignores outside touches
     * and has automatic dismiss turned off, so its buttons close it. The show and dismiss
     * callbacks are passed through as given.
     */
    public void configure(@NonNull OnShowCallback onShowCallback, @NonNull OnDismissCallback onDismissCallback) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.DefaultDialogStyle;
        config.gravity = Gravity.CENTER;
        config.animationStyle = R.layout.dialog_filter;
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.MATCH_PARENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000L;
        config.showCallback = onShowCallback;
        config.dismissCallback = onDismissCallback;

        this.config = config;
    }

    /**
     * Copies each tag into a new Bundle with putAll, so selection changes stay inside the dialog
     * until confirm hands the map out. Entries whose tag list is null are dropped.
     */
    public FilterDialog(@NonNull Map<Bundle, ArrayList<Bundle>> filterTagMap) {
        super();
        this.filterTagMap = new LinkedHashMap<>();
        for (Map.Entry<Bundle, ArrayList<Bundle>> entry : filterTagMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            ArrayList<Bundle> value = entry.getValue();
            if (value == null) {
                continue;
            }

            // Logs how many tags of this group arrive already selected.
            AppLog.info(new StringBuilder().append("NFTFindFilterDialog filterTagMap value size: ").append(FilterParams.getSelectedItems(value).size()).toString());

            ArrayList<Bundle> tmp = new ArrayList<>();
            for (Bundle flag : value) {
                Bundle tmpFlag = new Bundle();
                tmpFlag.putAll(flag);
                tmp.add(tmpFlag);
            }

            Bundle x = entry.getKey();
            this.filterTagMap.put(x, tmp);
        }
    }

    /**
     * The map holds every group and every tag, selected or not, and the selected flags show the
     * user's choice.
     */
    public interface FilterListener {
        void onConfirm(@NonNull Map<Bundle, ArrayList<Bundle>> selectedTagList);
    }
}
