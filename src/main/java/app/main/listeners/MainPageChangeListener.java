/*
 * Page-change listener whose three callbacks are all empty, so attaching it leaves paging
 * behaviour unchanged.
 */
package app.main.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

/**
 * 主页面切换监听器
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public MainPageChangeListener(MainNewFragment fragment) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
