/*
 * Shows the user's saved search history as a set of tappable tags inside the given activity. The
 * views are looked up once in the constructor, filled at once, and rebuilt by refreshHistory from
 * the JSON array that HistoryStore returns, newest entry first. The clear button removes the
 * stored array and rebuilds, which hides the section. The helper observes the activity lifecycle
 * so that it can drop the click listener when the activity is destroyed.
 */
package com.gallatix.ubanquan.activity.new_main.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.account.HistoryStore;
import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.history.HistoryTagLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchHistoryHelper implements LifecycleObserver {

    public interface OnHistoryClickListener {
        void onItemClick(@NonNull String text);
    }

    @Nullable
    public OnHistoryClickListener listener;
    @NonNull
    public final HistoryStore historyStore = new HistoryStore();
    @NonNull
    public final View historyTitle;
    @NonNull
    public final View clearButton;
    @NonNull
    public final View historyDivider;
    @NonNull
    public final HistoryTagLayout tagLayout;

    /**
     * Applied to all four views whenever history exists; any value other than VISIBLE hides the
     * section and skips rebuilding the tags.
     */
    public int visibility = View.VISIBLE;

    public SearchHistoryHelper(@NonNull ComponentActivity activity) {
        this.historyTitle = activity.findViewById(R.id.title_search_history);
        this.clearButton = activity.findViewById(R.id.button_clear_history);
        this.historyDivider = activity.findViewById(R.id.divider_search_history);
        this.tagLayout = activity.findViewById(R.id.layout_search_history_tag);
        clearButton.setOnClickListener(v -> clearHistory());
        refreshHistory();
        activity.getLifecycle().addObserver(this);
    }

    /**
     * 清除历史搜索记录.
     */
    public final void clearHistory() {
        // refreshHistory runs right after so the tags match the now-removed stored array.
        historyStore.prefs.edit().remove("s_ubq_history_array_key").apply();
        refreshHistory();
    }

    /**
     * 按保存的历史记录(最新在前)重建标签列表.
     */
    public final void refreshHistory() {
        JSONArray historyArray = historyStore.getHistory();
        final List<String> allHistory = new ArrayList<>();
        int i = historyArray.length();
        // Walks the stored array backwards, so a stored array [a, b, c] becomes the list [c, b,
        // a], with the newest entry first.
        while (--i >= 0) {
            String s = historyArray.optString(i);
            allHistory.add(s);
        }
        AppLog.info("SearchHistoryHelper ensureHistoryContent allHistory size: " + allHistory.size());
        // With no entries at all, the section is hidden whatever the visibility field holds.
        if (allHistory.isEmpty()) {
            historyTitle.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            historyDivider.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
            return;
        }
        historyTitle.setVisibility(visibility);
        clearButton.setVisibility(visibility);
        historyDivider.setVisibility(visibility);
        tagLayout.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            return;
        }
        final Context context = tagLayout.getContext();
        // Old tags are removed first so that repeated refreshes do not add duplicates.
        tagLayout.removeAllViews();
        for (String s : allHistory) {
            // Null or empty entries still count toward the non-empty check above but get no tag,
            // so an array of only empty strings shows the title with no tags.
            if (s == null || s.equals("")) {
                continue;
            }
            int id = View.generateViewId();
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_history_tag_layout, tagLayout, false);
            itemView.setId(id);
            tagLayout.addView(itemView);
            TextView tvText = itemView.findViewById(R.id.text_search_history);
            //noinspection ConstantConditions
            tvText.setText(s);
            tvText.setBackgroundResource(R.drawable.bg_search_bar);
            tvText.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
            itemView.setOnClickListener((v) -> {
                // The listener is read at click time, so a listener set after the tags were built
                // still receives clicks, and after onDestroy clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(s);
                }
            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener = null;
    }

}
