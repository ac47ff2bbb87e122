/*
 * Turns the pager's zero-based selected position into a one-based page number and passes it,
 * together with activity.imageCount, to updateIndicator; e.g. position 2 of 5 images shows 3/5.
 * Scroll progress and scroll state changes are ignored.
 */
package core.app.main.ui.auction;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Keeps the "current/total" indicator of the detail pager in step with the selected page.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final AuctionDetailNewActivity activity;

    public PageChangeListener(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicator(position + 1, activity.imageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
