/*
 * Fills the issuer dialog when it is shown: the price view is hidden, the theme's issuer intro
 * becomes the subtitle, with null shown as empty text, the issuer goes into the tip view as is,
 * and the title is a fixed string. activity.issuerDialog and activity.themeDetailEntity must be
 * non-null, and each view is set only if present.
 */
package app.topic.detail;

import android.view.View;

import app.dialog.callback.OnShowCallback;
import app.topic.dialog.OrderSummaryDialog;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class IssuerInfoBinder implements OnShowCallback {
    public final TopicNewDetailActivity activity;

    public IssuerInfoBinder(TopicNewDetailActivity activity) {this.activity = activity;}

    @Override
    public void onShown() {
        OrderSummaryDialog issuerDialog = activity.issuerDialog;
        String intro = activity.themeDetailEntity.getIssuerIntro();
        String issuer = activity.themeDetailEntity.getIssuer();
        if (issuerDialog.priceView != null) {
            issuerDialog.priceView.setVisibility(View.GONE);
        }
        if (issuerDialog.subtitleView != null) {
            issuerDialog.subtitleView.setText(intro == null ? "" : intro);
        }
        if (issuerDialog.titleView != null) {
            issuerDialog.titleView.setText(issuerDialog.getString(R.string.dialog_title_issuer));
        }
        if (issuerDialog.tipView != null) {
            issuerDialog.tipView.setText(issuer);
        }
    }
}
