package com.gallatix.ubanquan.p5;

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

/** J21: detail → share: the poster of the NFT (name, price, QR of its page) is saved; sharing it to WeChat says WeChat is missing (not installed here). */
@RunWith(AppTestRunner.class)
public class SharePosterTest {

    @Test
    public void posterIsSavedAndWeChatsAbsenceIsSaid() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = P5.detailFromMarket("A1003");
        P5.until("the share data", () -> detail.shareNFTInfo != null);
        detail.findViewById(R.id.iv_component_action_bar_right_image_menu).performClick();
        P5.settle();
        DetailPosterDialog poster = P5.dialog(detail, DetailPosterDialog.class);
        assertNotNull("the poster", poster);
        String shown = P5.texts(P5.content(poster));
        assertTrue(shown, shown.contains("星河") && shown.contains("66"));

        // the poster is saved; sharing it needs WeChat, whose absence the app's own check reports
        P5.content(poster).findViewById(R.id.share_button).performClick();
        String noWeChat = detail.getString(R.string.unsupport_wechat_shared);
        P5.until("the poster saved", () -> noWeChat.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(poster.posterFile.length() > 0);
        assertNull(P5.dialog(detail, ShareDialog.class));
    }
}
