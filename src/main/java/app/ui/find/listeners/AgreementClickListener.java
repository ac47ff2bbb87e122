/*
 * Handles a tap on the agreement link span on the order confirmation screen. A tap the throttle
 * allows opens the user-agreement page, passing an H5 URL and a title in a Bundle. Every tap,
 * allowed or not, schedules a redraw of the agreement text view 300 ms later. The throttle is
 * created on first use and stored on the activity, so it is shared with any other code that reads
 * that field.
 */
package app.ui.find.listeners;

import android.os.Bundle;
import android.view.View;

import app.widget.ClickableLinkSpan;
import app.account.AppUtils;
import app.util.click.ClickThrottle;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;
import com.gallatix.ubanquan.base.BaseApplication;

public class AgreementClickListener implements ClickableLinkSpan.LinkClickListener {
    
    public final ConfirmOrderActivity activity;
    
    public AgreementClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The throttle lives on the activity rather than in this listener, so its state carries
        // over between taps and across listener instances.
        if (activity.clickGuard == null) {
            activity.clickGuard = new ClickThrottle();
        }
        // When the throttle refuses a tap, navigation is skipped but the delayed redraw below is
        // still scheduled.
        if (activity.clickGuard.isClickAllowed()) {
            // Navigate to user agreement
            String url = String.format("%s/native/copyWriting?str=nftTermsService",
                    AppUtils.getH5BaseUrl(BaseApplication.instance));
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", activity.getString(R.string.nft_term___user_agreement));
            activity.navigateTo(bundle, UserAgreementActivity.class, -1);
        }
        
        // Redraw the agreement text after a short delay
        if (activity.auctionOrderAgreement != null) {
            activity.auctionOrderAgreement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again when the runnable runs, 300 ms later, so a view
                    // cleared in the meantime is skipped instead of dereferenced.
                    if (activity.auctionOrderAgreement != null) {
                        activity.auctionOrderAgreement.postInvalidate();
                    }
                }
            }, 300);
        }
    }
}
