/*
 * Replaces ViewPager's private scroller by reflection with one that ignores the duration the pager
 * asks for and always animates for the duration field. Because the field is read on every
 * startScroll, changing it after attachTo affects all later page changes. If reflection fails, the
 * pager keeps its default scroller and its default timing.
 */
package shared.app.core.widget.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager 切换速度可调的 Scroller：每次翻页都用 duration 毫秒。
 */
public class ViewPagerScroller extends Scroller {

    /**
     * 翻页动画时长（毫秒）
     */
    public int duration = 250;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration ViewPager computes from the swipe distance and velocity is dropped in
        // favour of this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override the four-argument form would use Scroller's built-in default
        // length.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * ViewPager 没有设置 Scroller 的方法，通过反射替换它的 mScroller；失败时保留默认的 Scroller。
     */
    public void attachTo(ViewPager viewPager) {
        try {
            // Any failure here, such as the library no longer having an mScroller field, is
            // caught, printed and leaves the pager unchanged.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
