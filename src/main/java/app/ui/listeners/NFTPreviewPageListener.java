/*
 * On each page selection in the preview pager, updates the activity's position label and then its
 * players for the new page.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;

public class NFTPreviewPageListener implements ViewPager.OnPageChangeListener {
    public final NFTPreviewListActivity activity;

    public NFTPreviewPageListener(NFTPreviewListActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int i, float v, int i1) {

    }

    public void onPageSelected(int i) {
        // The label takes a one-based index and the list size, which falls back to 0 when the
        // entity or its list is null; selecting page 0 of 5 shows 1 and 5.
        activity.updatePositionText(i + 1,
                activity.previewListEntity != null && activity.previewListEntity.getPreviewInfoEntityList() != null ?
                        activity.previewListEntity.getPreviewInfoEntityList().size() : 0);
        activity.updatePlayers(i, false, false, false);
    }

    public void onPageScrollStateChanged(int i) {

    }
}
