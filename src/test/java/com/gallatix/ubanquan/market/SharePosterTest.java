/*
 * Drives a signed-in fresh user from the market to an NFT's detail, opens its poster through the
 * action bar's right menu and checks the poster's texts, then taps share and waits for the app's
 * missing-WeChat toast. The poster file must be non-empty afterwards, and no ShareDialog may
 * follow the refusal.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import app.dialog.poster.DetailPosterDialog;
import app.dialog.share.ShareDialog;

/** Detail → share: the poster of the NFT (name, price, QR of its page) is saved; sharing it to WeChat says WeChat is missing (not installed here). */
@RunWith(AppTestRunner.class)
public class SharePosterTest {

    @Test
    public void posterIsSavedAndWeChatsAbsenceIsSaid() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1003");
        // The menu is tapped only once the share data has arrived; until keeps the main looper
        // running so that the server's answer gets delivered.
        Steps.until("the share data", () -> detail.shareNFTInfo != null);
        detail.findViewById(R.id.iv_component_action_bar_right_image_menu).performClick();
        Steps.settle();
        DetailPosterDialog poster = Steps.dialog(detail, DetailPosterDialog.class);
        assertNotNull("the poster", poster);
        String shown = Steps.texts(Steps.content(poster));
        // The collected texts serve as the failure message, so a miss prints everything the poster
        // shows, not just a false.
        assertTrue(shown, shown.contains("星河") && shown.contains("66"));

        // the poster is saved; sharing it needs WeChat, whose absence the app's own check reports
        Steps.content(poster).findViewById(R.id.share_button).performClick();
        String noWeChat = detail.getString(R.string.unsupport_wechat_shared);
        Steps.until("the poster saved", () -> noWeChat.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(poster.posterFile.length() > 0);
        // Null here means no ShareDialog fragment was added after the refusal.
        assertNull(Steps.dialog(detail, ShareDialog.class));
    }
}
