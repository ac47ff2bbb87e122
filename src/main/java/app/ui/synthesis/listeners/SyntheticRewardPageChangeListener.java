/*
 * Keeps the synthetic reward screen's tabs in step with its ViewPager by passing each newly
 * selected page position to the activity's selectTab. Scroll progress and scroll state changes are
 * ignored.
 */
package app.ui.synthesis.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SyntheticRewardActivity;

public class SyntheticRewardPageChangeListener implements ViewPager.OnPageChangeListener {

    private final SyntheticRewardActivity activity;

    public SyntheticRewardPageChangeListener(SyntheticRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        SyntheticRewardActivity.selectTab(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
