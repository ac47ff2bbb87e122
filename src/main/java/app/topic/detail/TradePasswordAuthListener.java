/*
 * Dialog action handler. Its first action navigates to SetTradePasswordActivity with a null first
 * argument and the code 10029, unlike the 10003 used by NameAuthListener. Its second action does
 * nothing.
 */
package app.topic.detail;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class TradePasswordAuthListener implements DraraRoActions {
    public final TopicNewDetailActivity activity;

    public TradePasswordAuthListener(TopicNewDetailActivity activity) {this.activity = activity;}

    @Override
    public void onFirstAction() {
        activity.navigateTo(null, SetTradePasswordActivity.class, 10029);
    }

    @Override
    public void onSecondAction() {
    }
}
