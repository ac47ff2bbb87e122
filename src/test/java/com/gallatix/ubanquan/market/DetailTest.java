/*
 * Builds a private auction with one bid, one trade and one earnings record, then opens its detail
 * from the home feed. It checks the title, the price, each section dialog and the recommendation
 * link. A second test opens the earnings dialog, recreates the activity through Robolectric's
 * controller, and checks that the dialog is gone and can be opened again. Each test keeps its
 * auction in own, and the @After hook removes it from the shared store.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.nft.dialog.AuthorIntroDialog;
import app.nft.dialog.DraraRoDialog;
import app.nft.dialog.ExchangeRecordDialog;
import app.nft.dialog.NFTInfoDialog;
import app.nft.dialog.TeldaZaDialog;

/** An NFT's detail from the home feed: its data, author, contract, bids, trades, earnings and recommendations. */
@RunWith(AppTestRunner.class)
public class DetailTest {

    JsonObject own;

    @After
    public void dropOwnAuction() {
        Steps.store().table("auctions").remove(own);
    }

    @Test
    public void detailShowsTheNftAndItsSections() {
        // The bids, trades and earnings are added to this row before sign-in and before the screen
        // starts, so they are present when the detail loads.
        own = Steps.ownAuction("P5DET1", "A1001");
        own.add("bids", JsonParser.parseString("[{'buyUserHash':'0xb1','buyUserNo':'U1002','createTime':1,'nowBid':12000,'status':0}]"));
        own.add("trades", JsonParser.parseString("[{'buyUserHash':'0xb0','sellerUserHash':'0xa0','createTime':1,'nowBid':9000,"
                + "'increaseRate':'0.00%','transactionHash':'0xt1','transactionNo':1}]"));
        // The shares add up to the total, 8100 + 450 + 450 = 9000, which is the same amount as the
        // trade's nowBid.
        own.add("earnings", JsonParser.parseString("[{'nper':1,'productName':'x','ownerAmount':8100,'authorAmount':450,'platformAmount':450,"
                + "'totalAmount':9000,'settlementTime':1,'status':1}]"));
        // The price check below only looks for "120" in the text, so it passes for any display of
        // 12000 whose text contains that.
        own.addProperty("nowBid", 12000);
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.main();
        Steps.until("the home feed", () -> !main.mainNewFragment.auctionEntities.isEmpty());
        // The private auction must lead the home feed; otherwise the row-0 click below would open
        // a different auction.
        assertEquals("P5DET1", main.mainNewFragment.auctionEntities.get(0).getAuctionNo());
        Steps.row(main.mainNewFragment.auctionList, 0).performClick();
        AuctionDetailNewActivity detail = Steps.follow(main, AuctionDetailNewActivity.class);
        Steps.until("the detail", () -> detail.detailEntity != null);
        assertEquals("Detail P5DET1", ((TextView) detail.findViewById(2131362117)).getText().toString());
        assertTrue(((TextView) detail.findViewById(2131362090)).getText().toString().contains("120"));

        // Each section click is followed by Steps.settle before Steps.dialog looks for the dialog,
        // so the show request has run by then.
        detail.findViewById(2131362104).performClick();
        Steps.settle();
        AuthorIntroDialog author = Steps.dialog(detail, AuthorIntroDialog.class);
        assertNotNull("the author", author);
        assertTrue(Steps.texts(Steps.content(author)).contains("青木"));

        detail.findViewById(2131362113).performClick();
        Steps.settle();
        NFTInfoDialog contract = Steps.dialog(detail, NFTInfoDialog.class);
        assertNotNull("the contract", contract);
        assertTrue(Steps.texts(Steps.content(contract)).contains("0x8f3a5c0d2b7e4f61a9c03d5e7b1f2a4c6d8e0b1a"));

        detail.findViewById(2131362176).performClick();
        Steps.settle();
        DraraRoDialog bids = Steps.dialog(detail, DraraRoDialog.class);
        // The dialog's list is filled after the dialog opens, so its size is waited on instead of
        // asserted at once; the same holds for trades and earnings.
        Steps.until("the bids", () -> bids.records.size() == 1);

        detail.findViewById(2131362172).performClick();
        Steps.settle();
        ExchangeRecordDialog trades = Steps.dialog(detail, ExchangeRecordDialog.class);
        Steps.until("the trades", () -> trades.items.size() == 1);

        detail.findViewById(2131362107).performClick();
        Steps.settle();
        TeldaZaDialog earnings = Steps.dialog(detail, TeldaZaDialog.class);
        Steps.until("the earnings", () -> earnings.items.size() == 1);

        // a recommended NFT of the same theme opens in its place
        Steps.until("the recommendations", () -> !detail.recommendList.isEmpty());
        // A recommended row must open a different auction than the one shown, which is checked
        // both by the id match and by the inequality with P5DET1.
        Steps.row(detail.auctionDetailRecommendList, 0).performClick();
        String next = Steps.next(detail, AuctionDetailNewActivity.class).getStringExtra("id");
        assertEquals(detail.recommendList.get(0).getAuctionNo(), next);
        assertNotEquals("P5DET1", next);
    }

    @Test
    public void theEarningsDialogClosesWhenTheScreenIsRebuilt() {
        own = Steps.ownAuction("P5DET2", "A1001");
        own.add("earnings", JsonParser.parseString("[{'nper':1,'productName':'x','ownerAmount':8100,'authorAmount':450,'platformAmount':450,"
                + "'totalAmount':9000,'settlementTime':1,'status':1}]"));
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.main();
        Steps.until("the home feed", () -> !main.mainNewFragment.auctionEntities.isEmpty());
        Steps.row(main.mainNewFragment.auctionList, 0).performClick();
        // The detail is built from the queued intent with an ActivityController instead of
        // Steps.follow, because the controller is what allows recreate later.
        ActivityController<AuctionDetailNewActivity> screen = Robolectric.buildActivity(AuctionDetailNewActivity.class,
                Steps.next(main, AuctionDetailNewActivity.class)).setup();
        Steps.until("the detail", () -> screen.get().detailEntity != null);
        screen.get().findViewById(2131362107).performClick();
        Steps.settle();
        TeldaZaDialog earnings = Steps.dialog(screen.get(), TeldaZaDialog.class);
        Steps.until("the earnings", () -> earnings.items.size() == 1);

        // e.g. a rotation: the rebuilt screen drops the dialog, and a tap opens it again
        screen.recreate();
        Steps.settle();
        AuctionDetailNewActivity rebuilt = screen.get();
        // A null here is the expected result, meaning the recreated activity holds no earnings
        // dialog.
        assertNull(Steps.dialog(rebuilt, TeldaZaDialog.class));
        // The rebuilt activity loads its detail again, so the click waits for detailEntity before
        // it is made.
        Steps.until("the detail again", () -> rebuilt.detailEntity != null);
        rebuilt.findViewById(2131362107).performClick();
        Steps.settle();
        TeldaZaDialog again = Steps.dialog(rebuilt, TeldaZaDialog.class);
        Steps.until("the earnings again", () -> again.items.size() == 1);
    }
}
