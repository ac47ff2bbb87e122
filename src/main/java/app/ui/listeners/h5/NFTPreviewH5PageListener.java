/*
 * On each page selection in the H5 preview pager, updates the activity's position label and then
 * its video playback for the new page.
 */
package app.ui.listeners.h5;

import androidx.viewpager.widget.ViewPager;

import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;

public class NFTPreviewH5PageListener implements ViewPager.OnPageChangeListener {
    public final NFTPreviewListH5Activity activity;

    public NFTPreviewH5PageListener(NFTPreviewListH5Activity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int i, float v, int i1) {

    }

    public void onPageSelected(int i) {
        // The label takes a one-based index and the list size, which falls back to 0 when
        // mPreviewListEntity or its list is null; selecting page 0 of 5 shows 1 and 5.
        activity.updatePosition(i + 1,
                activity.mPreviewListEntity != null && activity.mPreviewListEntity.getPreviewInfoEntityList() != null ?
                        activity.mPreviewListEntity.getPreviewInfoEntityList().size() : 0);
        activity.controlVideoPlayback(i, false, false, false);
    }

    public void onPageScrollStateChanged(int i) {

    }
}
