package app.synthesis.reward;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.my_synthesis.my_reward.MySynthesisDetailActivity;

/**
 * Keeps the two tabs of my materials / my rewards in step with the settled pager page.
 */
public class SynthesisRewardPageListener implements ViewPager.OnPageChangeListener {
    private final MySynthesisDetailActivity activity;

    public SynthesisRewardPageListener(MySynthesisDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
