/*
 * Fills the rule dialog when it is shown: the tip view is hidden, the theme's rule text, with null
 * shown as empty, becomes the subtitle, and the title is a fixed string. activity.ruleDialog and
 * activity.themeDetailEntity must be non-null, and each view is set only if present.
 */
package app.topic.detail;

import android.view.View;

import app.dialog.callback.OnShowCallback;
import app.topic.dialog.DetailSummaryDialog;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class RuleInfoBinder implements OnShowCallback {
    public final TopicNewDetailActivity activity;

    public RuleInfoBinder(TopicNewDetailActivity activity) {this.activity = activity;}

    @Override
    public void onShown() {
        DetailSummaryDialog ruleDialog = activity.ruleDialog;
        String rule = activity.themeDetailEntity.getRule();
        String ruleName = activity.themeDetailEntity.getRuleName();
        if (ruleDialog.tipView != null) {
            ruleDialog.tipView.setVisibility(View.GONE);
        }
        if (ruleDialog.subtitleView != null) {
            ruleDialog.subtitleView.setText(rule == null ? "" : rule);
        }
        if (ruleDialog.titleView != null) {
            ruleDialog.titleView.setText(ruleDialog.getString(R.string.dialog_title_rule));
        }
    }
}
