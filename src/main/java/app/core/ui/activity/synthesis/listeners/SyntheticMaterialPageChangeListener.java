/*
 * Pager listener that hands each newly selected page index to the activity's tab styling.
 */
package app.core.ui.activity.synthesis.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SyntheticMaterialActivity;

/**
 * Keeps the material tabs' style in step with the settled pager page.
 */
public class SyntheticMaterialPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SyntheticMaterialActivity activity;

    public SyntheticMaterialPageChangeListener(SyntheticMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This also runs when setCurrentItem changes the page from code. The pager's first page
        // gets no call, so the tabs must start in its style.
        activity.updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
