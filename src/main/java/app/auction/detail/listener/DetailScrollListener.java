/*
 * Keeps the detail page's tab bar in step with scrolling. Each scroll event stores the position on
 * the activity, then recomputes how far the content can scroll and where each section starts below
 * the tab bar, and picks the active tab from those offsets. Tab 3 wins whenever the view sits
 * exactly at the bottom, so the last section can be selected even when it is too short to reach
 * its own offset.
 */
package app.auction.detail.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

public class DetailScrollListener implements NestedScrollView.OnScrollChangeListener
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        AuctionDetailNewActivity.updateScrollY(activity, scrollY);
        // 需要根据情况决定 场次编号tab的选中情况
        activity.maxScrollY = activity.auctionDetailNsv != null ? (activity.auctionDetailNsv.getChildAt(0).getMeasuredHeight() - activity.auctionDetailNsv.getMeasuredHeight())  :  0;
        // synthesizeOffset is refreshed only while its container is visible, so otherwise it keeps
        // its last value or stays null; null selects the lower branch, where tab 1 is never
        // chosen.
        if (activity.auctionDetailSynthesizeContainer != null && activity.auctionDetailSynthesizeContainer.getVisibility() == View.VISIBLE) {
            activity.synthesizeOffset = activity.auctionDetailSynthesizeContainer.getTop()  - (activity.auctionDetailTabContainer != null ? activity.auctionDetailTabContainer.getBottom() : 0);
        }
        if (activity.auctionDetailTradeInfoContainer != null) {
            activity.tradeInfoOffset = activity.auctionDetailTradeInfoContainer.getTop()  - (activity.auctionDetailTabContainer != null ? activity.auctionDetailTabContainer.getBottom() : 0);
        }
        if (activity.auctionDetailRecommendTitle != null) {
            activity.recommendOffset = activity.auctionDetailRecommendTitle.getTop()  - (activity.auctionDetailTabContainer != null ? activity.auctionDetailTabContainer.getBottom() : 0);
        }
            
        if (activity.synthesizeOffset != null) {
            if (scrollY < activity.synthesizeOffset ) {
                activity.setActiveTab(0);
            } else if (scrollY < activity.tradeInfoOffset ) {
                // Example: with maxScrollY 2000, scrolling to exactly 2000 inside this band picks
                // tab 3 instead of tab 1; a maxScrollY of 0 or less turns that override off.
                if (activity.maxScrollY <= 0 || (scrollY != activity.maxScrollY) ) {
                    activity.setActiveTab(1);
                } else {
                    activity.setActiveTab(3);
                }
            } else if (scrollY < activity.recommendOffset) {
                if (activity.maxScrollY <= 0 || (scrollY != activity.maxScrollY)) {
                    activity.setActiveTab(2);
                } else {
                    activity.setActiveTab(3);
                }
            } else {
                activity.setActiveTab(3);
            }
        } else {
            if (scrollY < activity.tradeInfoOffset ) {
                activity.setActiveTab(0);
            } else if (scrollY < activity.recommendOffset) {
                if (activity.maxScrollY <= 0 || (scrollY != activity.maxScrollY)) {
                    activity.setActiveTab(2);
                } else {
                    activity.setActiveTab(3);
                }
            } else {
                activity.setActiveTab(3);
            }
        }
    
    }
    
    public DetailScrollListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
