/*
 * Scales each page from 1.0 at the centre down to MIN_SCALE one page away or more, and orders the
 * pages in depth by their distance from the centre.
 */
package shared.app.core.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面相互重叠的 ViewPager 的切换效果：当前页最大且在最上层，两边的页缩小并压在下面。
 */
public class ViewPagerTransformer implements ViewPager.PageTransformer {

    /**
     * The scale reached at a distance of one page; it never gets smaller than this.
     */
    public static final float MIN_SCALE = 0.8F;

    public final ViewPager viewPager;

    public ViewPagerTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // With a left padding the pager reports positions shifted by padding/clientWidth; undo that.
        int clientWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        // Before the first measure the width is 0, so the correction is skipped rather than
        // dividing by zero. For example, width 1080 with padding 100 on each side gives
        // clientWidth 880 and a shift of 100/880 ≈ 0.114.
        if (clientWidth > 0) {
            position -= (float) viewPager.getPaddingLeft() / clientWidth;
        }
        // The distance is clamped to 1 so pages farther out stay at MIN_SCALE instead of shrinking
        // further.
        float distance = Math.min(Math.abs(position), 1.0F);
        // At position 0.5 the scale is 1 − 0.2 × 0.5 = 0.9; at 0 it is 1.0; at 1 or beyond it is
        // 0.8.
        float scale = 1.0F - (1.0F - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Nearer pages draw above farther ones, so the current page covers the overlap.
        page.setTranslationZ(-Math.abs(position));
    }
}
