package app.nft.mybid;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.my_bid.NFTMyBidActivity;

/**
 * Keeps the highlighted tab in step with the pager; only settled page selections are forwarded.
 */
public class MyBidPageListener implements ViewPager.OnPageChangeListener {
    private final NFTMyBidActivity activity;

    public MyBidPageListener(NFTMyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NFTMyBidActivity.selectTab(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
