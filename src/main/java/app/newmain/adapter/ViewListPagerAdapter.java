/*
 * Shows a caller-supplied list of views as ViewPager pages, with each view serving as its own page
 * key, so the page count always equals the list size.
 */
package app.newmain.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

// Pager adapter over a fixed list of views
public class ViewListPagerAdapter extends PagerAdapter {

    public List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The view is detached from the pager but stays in the list, so the same page can be added
        // again later.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page view is added at index 0 and returned as its own key, which lets
        // isViewFromObject compare by identity. A view that already has a parent makes addView
        // throw.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
