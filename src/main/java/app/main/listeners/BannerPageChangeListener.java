/*
 * Keeps the looping banner pager seamless. It records the last selected page, and once scrolling
 * stops on either looping copy at the ends, it jumps without animation to the matching real page.
 */
package app.main.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

/**
 * Banner页面切换监听器
 * 描述: Banner页面切换监听器。支持循环滚动的边界处理
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainNewFragment fragment;
    /**
     * Holds the last page reported by onPageSelected; it is read only when the scroll state
     * becomes idle.
     */
    public int position;

    public BannerPageChangeListener(MainNewFragment fragment) {
        this.fragment = fragment;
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
        // With 5 URLs (3 banners plus two copies), resting on page 0 jumps to page 3 and resting
        // on page 4 jumps to page 1. Lists of two or fewer URLs are left alone.
        if (state == ViewPager.SCROLL_STATE_IDLE) {  // 页面停止滚动时

            // 如果是第一项（正向的倒数第1项）

            if (this.position == 0) {

                // 将位置移动到原始的倒数第2项（正向的第1项）

                if (fragment.mainVpList != null && fragment.bannerUrls != null && fragment.bannerUrls.size() > 2) {
                    fragment.mainVpList.setCurrentItem(fragment.bannerUrls.size() - 2, false);
                }

            } else if (this.position == fragment.bannerUrls.size() - 1) {
                // 如果是最后一项（正向的第1项）

                // 将位置移动到原始的第2项（正向的倒数第2项）

                if (fragment.mainVpList != null && fragment.bannerUrls != null && fragment.bannerUrls.size() > 2) {
                    fragment.mainVpList.setCurrentItem(1, false);
                }

            }

        }
    }
}
