/*
 * Adds a new owned NFT to the store and opens the asset list for its theme directly, with a theme
 * entity in the "bean" extra. It then sells the NFT through the row's menu: the go arrow opens a
 * menu dialog, its sale item opens a price dialog, and submitting a price must change the auction
 * in the store. The final checks read own itself, which the test expects to be updated in place.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.nfts.NFTListActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** In my collection's asset list, the go arrow's menu puts an owned NFT up for sale at the typed price. */
@RunWith(AppTestRunner.class)
public class SellNftTest {

    @Test
    public void assetMenuSalePutsTheNftUpForSaleAtTheTypedPrice() {
        TestUser.signIn(TestUser.RICH);
        JsonObject own = new JsonObject();
        own.addProperty("auctionNo", "A-SELL");
        own.addProperty("productNo", "P-SELL");
        own.addProperty("name", "P6 Sell");
        own.addProperty("serialNum", "P6#1");
        own.addProperty("themeKey", "TH02");
        own.addProperty("themeName", "山海奇谈");
        own.addProperty("status", "2");
        own.addProperty("supFileType", 1);
        own.addProperty("ownerId", Steps.store().user(TestUser.RICH).get("userId").getAsString());
        // A gmtCreate one minute ahead is what the test relies on to put this asset in the first
        // row, checked at index 0 below.
        own.addProperty("gmtCreate", System.currentTimeMillis() + 60000);
        own.addProperty("maxAmount", "10000000");
        Steps.store().table("auctions").add(own);

        NFTsThemeEntity theme = new NFTsThemeEntity();
        theme.setThemeKey("TH02");
        theme.setThemeName("山海奇谈");
        Intent intent = new Intent(BaseApplication.instance, NFTListActivity.class).putExtra("bean", theme);
        // The list screen is built straight from the intent, skipping the Mine and assets screens.
        NFTListActivity list = Robolectric.buildActivity(NFTListActivity.class, intent).setup().visible().get();
        Steps.until("my new asset listed", () -> !list.assetList.isEmpty() && "A-SELL".equals(list.assetList.get(0).getAuctionNo()));

        RecyclerView rows = list.smrvListView;
        Steps.until("the first row laid out", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvGo).performClick();
        // settle comes after each tap so that the dialog the tap opens exists before its field is
        // checked.
        Steps.settle();
        assertNotNull("the go arrow opens the asset menu", list.refreshEvent);
        list.refreshEvent.getDialog().findViewById(R.id.tv_sale).performClick();
        Steps.settle();

        assertNotNull("sale opens the price dialog", list.nftsListHelper);
        View price = list.nftsListHelper.getDialog().getWindow().getDecorView();
        // The tag line joins serialNum and name with '#' marks: serialNum P6#1 and name P6 Sell
        // give #P6#1#P6 Sell.
        assertEquals("#P6#1#P6 Sell", ((TextView) price.findViewById(R.id.paint_tag_text)).getText().toString());
        ((EditText) price.findViewById(R.id.edit_price)).setText("88.5");
        price.findViewById(R.id.btn_submit).performClick();

        // The wait holds until the sale changes status from "2" to "1".
        Steps.until("the sale on the server", () -> "1".equals(own.get("status").getAsString()));
        // The typed 88.5 is expected to be stored in cents: 88.5 × 100 = 8850.
        assertEquals(8850, own.get("startPrice").getAsLong());
    }
}
