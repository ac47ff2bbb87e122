/*
 * Both tests reach the voucher screens from the Mine page as a user would, and read each screen's
 * voucherList through codes. A null list counts as empty, so the conditions given to Steps.until
 * simply stay false while data loads. The first test relies on the seeded rich user's vouchers.
 * The second test first creates its own user and voucher in the test store, before the screen
 * opens, so the screen's list request finds them. The footer helper locates the row that leads
 * from the valid list to the used one.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherActivity;
import com.gallatix.ubanquan.activity.new_main.account.voucher.VoucherInvalidActivity;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Mine -> vouchers lists the valid ones, the footer opens the used ones, "use" returns 10031. */
@RunWith(AppTestRunner.class)
public class VouchersTest {

    @Test
    public void vouchersListValidAndUsedOnes() {
        TestUser.signIn(TestUser.RICH);
        VoucherActivity valid = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine3, VoucherActivity.class);
        // The expectation is that CP001 and CP002 are valid for this user and CP003 is used. The
        // list arrives asynchronously, so the checks below only make sense once CP001 is present.
        Steps.until("the valid vouchers", () -> codes(valid.voucherList).contains("CP001"));
        assertTrue(codes(valid.voucherList).contains("CP002"));
        assertTrue(!codes(valid.voucherList).contains("CP003"));
        assertTrue("the loading dialog is gone", valid.loadingDialog == null);

        // footer scans the RecyclerView's attached children, so the list must already be laid out
        // with its footer row in place.
        footer(valid.smrvListView).performClick();
        VoucherInvalidActivity used = Steps.opened(valid, VoucherInvalidActivity.class);
        Steps.until("the used vouchers", () -> codes(used.voucherList).contains("CP003"));
        assertTrue(!codes(used.voucherList).contains("CP001"));

        // the footer and "use" share one 2-second click throttle
        Steps.pause(2100);
        // Row 0 is a valid voucher. A click on it is the "use" action, which finishes the screen
        // with result code 10031 instead of starting another screen.
        valid.smrvListView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(valid.isFinishing());
        assertEquals(10031, shadowOf(valid).getResultCode());
    }

    /** A voucher of 4.35 yuan shows ¥4.35 on its row, not a cent less. */
    @Test
    public void aVoucherShowsItsAmountToTheCent() {
        // A phone number of its own keeps this user's vouchers apart from the seed users'. The
        // balance is 0 because only vouchers matter here.
        String phone = WalletRulesTest.user("13800007435", 0); // real-named: Mine's entries ask for it
        // Copying a seeded voucher keeps every other field the row needs. deepCopy leaves the
        // seeded CP002 itself unchanged.
        JsonObject voucher = Steps.store().find("vouchers", "couponCode", "CP002").deepCopy();
        voucher.addProperty("couponCode", "CP-435");
        voucher.addProperty("buyerId", Steps.store().user(phone).get("userId").getAsString());
        // 4.35 is not exact as a double, and 4.35 * 100 gives 434.99999999999994. Truncating that
        // to cents would show ¥4.34, which the row must not do.
        voucher.addProperty("couponMoney", 4.35);
        // 864000000 ms is ten days, so the voucher has not expired when the list is requested.
        voucher.addProperty("expiredTimeStamp", System.currentTimeMillis() + 864000000L);
        Steps.store().table("vouchers").add(voucher);

        VoucherActivity valid = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine3, VoucherActivity.class);
        Steps.until("the voucher", () -> codes(valid.voucherList).contains("CP-435"));
        // Row 0 can only be this voucher, since the new user owns no other.
        TextView price = Steps.row(valid.smrvListView, 0).findViewById(R.id.tv_price);
        assertEquals("¥4.35", price.getText().toString());
    }

    /** The list's footer ("more"), which leads to the used vouchers. */
    static View footer(ViewGroup list) {
        // Only children already attached by a layout pass are seen, so the footer is found only
        // after the list has been laid out.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i) instanceof MyLoadMoreView) return list.getChildAt(i);
        throw new AssertionError("no footer");
    }

    /**
     * A null list, as before the first load, gives an empty list rather than throwing inside a
     * wait condition.
     */
    static List<String> codes(List<VoucherListEntity> list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (VoucherListEntity v : list) out.add(v.getCouponCode());
        return out;
    }
}
