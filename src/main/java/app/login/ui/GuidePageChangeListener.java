package app.login.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.login.GuideNewActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideNewActivity activity;

    public GuidePageChangeListener(GuideNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only page selection is handled; the scroll callbacks are no-ops.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * From index 3 onward the indicator is hidden, and earlier pages show it. A null indicator
     * leaves visibility unchanged.
     */
    @Override
    public void onPageSelected(int position) {
        if (position >= 3) {
            if (activity.pageIndicator == null) {
                return;
            }
            activity.pageIndicator.setVisibility(View.GONE);
        } else {
            if (activity.pageIndicator == null) {
                return;
            }
            activity.pageIndicator.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
