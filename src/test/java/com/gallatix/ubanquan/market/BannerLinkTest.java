/*
 * Walks every real page of the home banner pager, clicks each one and checks which screen its link
 * started and with which key. A link that starts with the nft_detail scheme must start the auction
 * detail, with the rest of the link as "id". Any other link is read as a theme link, and its rest
 * must match the theme key of the serialized "bean" extra.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A home banner's link opens what it names: an NFT's detail or a theme. */
@RunWith(AppTestRunner.class)
public class BannerLinkTest {

    @Test
    public void bannersOpenTheNftOrTheThemeTheyLinkTo() {
        MainActivity main = Steps.main();
        MainNewFragment home = main.mainNewFragment;
        Steps.until("the banners", () -> home.banners != null && home.mainVpList.getAdapter() != null);
        int pages = home.mainVpList.getAdapter().getCount();
        // Page p maps to banners[p - 1], and the first and last pages are skipped; for example, 5
        // pages give pages 1 to 3, which are banners 0 to 2.
        for (int page = 1; page < pages - 1; page++) {
            BannerEntity banner = home.banners.get(page - 1);
            // clickGuard is reset on each pass, so every banner's click starts from the same state
            // as the first.
            home.clickGuard = null;
            // Passing false skips the smooth scroll, so the page is current at once and its view
            // can be clicked right away.
            home.mainVpList.setCurrentItem(page, false);
            View shown = pageAt(home, page);
            shown.performClick();
            if (banner.getJumpHref().startsWith("ucopyright://nft_detail/")) {
                Intent detail = Steps.next(main, AuctionDetailNewActivity.class);
                assertEquals(banner.getJumpHref().substring("ucopyright://nft_detail/".length()), detail.getStringExtra("id"));
            } else {
                Intent theme = Steps.next(main, TopicNewDetailActivity.class);
                assertEquals(banner.getJumpHref().substring("ucopyright://theme_detail/".length()),
                        ((NFTThemeEntity) theme.getSerializableExtra("bean")).getThemeKey());
            }
        }
    }

    /** The banner pager's views are added in page order. */
    static View pageAt(MainNewFragment home, int page) {
        // page indexes the adapter's views list directly, with no bounds check in this method.
        return ((app.ui.pager.PagerViewListAdapter) home.mainVpList.getAdapter()).views.get(page);
    }
}
