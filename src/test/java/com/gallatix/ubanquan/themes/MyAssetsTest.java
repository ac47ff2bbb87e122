/*
 * Opens Mine's digital assets screen, picks the second collection and opens its asset list. It
 * then compares the length of that list with the store's auctions. The count covers auctions owned
 * by the signed-in user with that collection's themeKey, leaving out any that carry an isPelnoVel
 * key.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> digital assets lists my collections; a collection lists my NFTs of that theme. */
@RunWith(AppTestRunner.class)
public class MyAssetsTest {

    @Test
    public void myCollectionsAndTheirAssets() {
        TestUser.signIn(TestUser.RICH);
        MainActivity main = Steps.main(3);
        NFTNewActivity assets = Steps.mineEntry(main, R.id.menu_nftMine2, NFTNewActivity.class);
        // Index 1 is read below, so the wait needs at least two themes, not just one, along with
        // the asset info.
        Steps.until("my collections", () -> assets.themeList.size() > 1 && assets.assetInfo != null);
        String themeName = assets.themeList.get(1).getThemeName();
        Steps.row(assets.smrvListView, R.id.nft_adapter_item_box_label_txt, themeName).findViewById(R.id.nft_adapter_item_content).performClick();

        NFTListActivity list = Steps.opened(assets, NFTListActivity.class);
        Steps.until("my assets of the theme", () -> !list.assetList.isEmpty());
        String me = Steps.store().user(TestUser.RICH).get("userId").getAsString();
        // The themeKey comes from the assets screen's entry rather than from the list screen, so
        // both must refer to the same collection for the count to match.
        String themeKey = assets.themeList.get(1).getThemeKey();
        assertEquals(Steps.store().table("auctions").stream().filter(a -> a.has("ownerId") && me.equals(a.get("ownerId").getAsString())
                && themeKey.equals(a.get("themeKey").getAsString()) && !a.has("isPelnoVel")).count(), list.assetList.size());
    }
}
