/*
 * Shows a guide pager's page indicator on positions 0 to 2 and hides it from position 3 on. It
 * serves either guide screen: each constructor sets one host and leaves the other null, and
 * onPageSelected reads the indicator from whichever host is set.
 */
package app.login.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.login.GuideActivity;
import com.gallatix.ubanquan.activity.login.GuideNewActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideNewActivity activity;

    public GuidePageChangeListener(GuideNewActivity activity) {
        this.activity = activity;
        // Exactly one of activity and guide is non-null, and onPageSelected relies on that.
        this.guide = null;
    }

    /** The older guide screen: its indicator is read the same way. */
    final GuideActivity guide;

    public GuidePageChangeListener(GuideActivity guide) {
        this.activity = null;
        this.guide = guide;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For example, position 2 leaves the indicator visible, while position 3 hides it.
        View pageIndicator = activity != null ? activity.pageIndicator : guide.indicator;
        if (position >= 3) {
            if (pageIndicator == null) {
                return;
            }
            pageIndicator.setVisibility(View.GONE);
        } else {
            if (pageIndicator == null) {
                return;
            }
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
