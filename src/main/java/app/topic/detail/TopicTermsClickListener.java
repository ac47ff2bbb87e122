/*
 * Opens the purchase terms page when the terms link on the confirm-order screen is tapped, then
 * redraws the type text view shortly after.
 */
package app.topic.detail;

import android.os.Bundle;
import android.view.View;

import app.account.AppUtils;
import app.widget.ClickableLinkSpan;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;

public class TopicTermsClickListener implements ClickableLinkSpan.LinkClickListener {
    public final TopicConfirmOrderDetailActivity activity;

    public TopicTermsClickListener(TopicConfirmOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is built from the H5 base URL for the current app, and the terms page is
        // selected by the str query parameter.
        String url = String.format("%s/native/copyWriting?str=termsService", AppUtils.getH5BaseUrl(BaseApplication.instance));
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The localized purchase-agreement title goes to the next screen alongside the URL, under
        // the "title" key.
        bundle.putString("title", activity.getString(R.string.purchase_agreement));

        activity.navigateTo(bundle, UserAgreementActivity.class, -1);

        // The redraw runs 300 ms after navigation. The field is checked again inside the task,
        // because it can become null during the wait.
        if (null != activity.confirmOrderTvType) {
            activity.confirmOrderTvType.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != activity.confirmOrderTvType) {
                        activity.confirmOrderTvType.postInvalidate();
                    }
                }
            }, 300);
        }
    }
}
