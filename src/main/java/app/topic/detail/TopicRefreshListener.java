/*
 * Handles pull-to-refresh on the confirm-order screen. It stops the spinner, reloads the theme
 * detail, the unused voucher list and the account balance, and rewrites the displayed quantity.
 */
package app.topic.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;

public class TopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TopicConfirmOrderDetailActivity activity;

    public TopicRefreshListener(TopicConfirmOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.confirmOrder_sfRefreshLayout != null) {
            // The spinner is turned off before any reload starts; nothing in this method turns it
            // back on.
            activity.confirmOrder_sfRefreshLayout.setRefreshing(false);
        }

        if (activity.themeKey != null) {
            // The theme detail reloads only when themeKey is set.
            activity.themeDetailPresenter.loadThemeDetail(activity.themeKey, true);
        }
        // A quantity of 0 is displayed as 1, so the label never shows zero; any other value is
        // displayed as it is.
        if (0 == activity.quantity) {

            if (null != activity.activity_tvTopicSelectNumber) {
                activity.activity_tvTopicSelectNumber.setText(String.valueOf(1));
            }
        } else {
            if (null != activity.activity_tvTopicSelectNumber) {
                activity.activity_tvTopicSelectNumber.setText(String.valueOf(activity.quantity));
            }
        }
        // Unlike the theme detail load, this runs even when themeKey is null and passes it through
        // unchanged.
        activity.voucherListPresenter.loadVoucherList(999, 1, VoucherStatusEnum.UN_USED, activity.themeKey, true);
        activity.accountBalancePresenter.loadAccountBalance(false);
    }
}
