package app.topic.detail;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

/**
 * Handles child clicks in the topic list. entity must be a String or null, or the cast fails.
 */
public class TopicItemClickListener implements OnItemChildClickListener {
    public final TopicNewDetailActivity activity;

    public TopicItemClickListener(TopicNewDetailActivity activity) {this.activity = activity;}

    @Override
    public void onItemChildClick(Object entity, int position, int viewType, View view) {
        String s = (String) entity;
        // Only the commit view id acts; it refreshes first and then runs the click throttle check. Any
        // other value is ignored.
        if (position == R.id.activity_tvTopicCommit) {
            TopicNewDetailActivity.refreshHelper(activity);
            activity.loginChecker.isClickAllowed();
        }
    }
}
