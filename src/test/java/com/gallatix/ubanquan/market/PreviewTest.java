/*
 * Opens the A1001 detail as FRESH, clicks through to the preview screen, and checks that it built
 * one page whose media entry has the expected object hash. Steps.settle runs the pending work
 * after the screen starts, so pageViews is filled before its count is read.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Detail → play: the NFT's media opens in the preview pager. */
@RunWith(AppTestRunner.class)
public class PreviewTest {

    @Test
    public void theNftsImageOpensInThePreview() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1001");
        detail.findViewById(2131362118).performClick();
        NFTPreviewListActivity preview = Steps.follow(detail, NFTPreviewListActivity.class);
        Steps.settle();
        assertEquals(1, preview.pageViews.size());
        assertEquals("nft/a1001.png", preview.previewListEntity.getPreviewInfoEntityList().get(0).getObsHash());
    }
}
