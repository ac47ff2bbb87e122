/*
 * Keeps the banner pager looping. bannerUrls holds a copy page at each end, and when scrolling
 * stops on a copy the pager jumps to the matching real page.
 */
package app.client.core.fragment.main;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 首页Banner的循环翻页：停在首位的复制页时跳到最后一张，停在末位的复制页时跳到第一张
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainFragment fragment;
    /**
     * Last selected page, kept until scrolling goes idle so the jump happens only after the swipe
     * animation has finished.
     */
    public int position;

    public PageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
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
        // Two pages or fewer cannot hold copies around a real page, so no jump is made.
        if (state != ViewPager.SCROLL_STATE_IDLE || fragment.mainVpList == null
                || fragment.bannerUrls == null || fragment.bannerUrls.size() <= 2) {
            return;
        }
        // With 5 entries (copy, A, B, C, copy), idling at 0 jumps to 3 (C) and idling at 4 jumps
        // to 1 (A). Passing false makes the switch without an animation.
        if (position == 0) {
            fragment.mainVpList.setCurrentItem(fragment.bannerUrls.size() - 2, false);
        } else if (position == fragment.bannerUrls.size() - 1) {
            fragment.mainVpList.setCurrentItem(1, false);
        }
    }
}
