/*
 * Keeps the banner ViewPager looping. Each selected page is recorded, and when scrolling goes idle
 * a page at either end is swapped, without animation, for the page one in from the other end. This
 * happens only if the activity has a pager and more than two banner URLs.
 */
package app.copyright.listener;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

/**
 * description：banner的设置页面的回调
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

  public final CopyrightServiceActivity activity;
  /**
   * Last selected page; it stays 0 until the first selection arrives.
   */
  public int position;

  public BannerPageChangeListener(CopyrightServiceActivity activity) {
    this.activity = activity;
    this.position = 0;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    this.position = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Waiting for the idle state keeps the jump from cutting into a swipe that is still running.
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      if (position == 0) {
        if (activity.mainVpList != null &&
            activity.bannerUrls != null &&
            activity.bannerUrls.size() > 2) {
          // With five URLs, landing on page 0 moves to page 3, and landing on page 4 moves to page
          // 1 in the branch below.
          activity.mainVpList.setCurrentItem(activity.bannerUrls.size() - 2, false);
        }
      } else if (position == activity.bannerUrls.size() - 1) {
        if (activity.mainVpList != null &&
            activity.bannerUrls != null &&
            activity.bannerUrls.size() > 2) {
          activity.mainVpList.setCurrentItem(1, false);
        }
      }
    }
  }
}
