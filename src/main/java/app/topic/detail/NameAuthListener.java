/*
 * Dialog action handler. Its first action calls activity.navigateTo with a null first argument,
 * NameAuthTypeSelectActivity and the code 10003. Its second action does nothing.
 */
package app.topic.detail;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class NameAuthListener implements DraraRoActions {
    public final TopicNewDetailActivity activity;

    public NameAuthListener(TopicNewDetailActivity activity) {this.activity = activity;}

    @Override
    public void onFirstAction() {
        activity.navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
    }

    @Override
    public void onSecondAction() {
    }
}
