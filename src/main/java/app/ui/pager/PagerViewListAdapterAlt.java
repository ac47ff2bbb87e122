/*
 * Pager adapter over views built in advance that works the same way as PagerViewListAdapter: the
 * view at a position is its page, added on create and removed on destroy. The view is also the
 * key, so isViewFromObject compares by identity.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerViewListAdapterAlt extends PagerAdapter {

    public List<View> views = null;

    public PagerViewListAdapterAlt(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // The count comes straight from the list; changes to the list need notifyDataSetChanged.
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }

}
