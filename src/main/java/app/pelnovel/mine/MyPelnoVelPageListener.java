package app.pelnovel.mine;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;

/**
 * Keeps the highlighted tab in step with the pager; only settled page selections are forwarded.
 */
public class MyPelnoVelPageListener implements ViewPager.OnPageChangeListener {
    private final MyPelnoVelActivity activity;

    public MyPelnoVelPageListener(MyPelnoVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        MyPelnoVelActivity.selectTab(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
