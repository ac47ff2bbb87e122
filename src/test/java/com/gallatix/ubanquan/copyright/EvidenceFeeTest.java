/*
 * Follows a package whose evidence saving failed: it is opened from the saving list, redone, and
 * its fee is paid with Alipay. The test checks the order the app creates in the server store.
 * Choosing Alipay must leave that order UNPAID and the package still failed. Only marking the
 * order paid in the store moves the package to EVIDENCE_SAVED. pkg is the store's own record, so
 * its status can be read after each step.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.charge.IxbelioKTVChargeActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A package whose saving failed: redo -> the fee is paid by Alipay, and the package is saved once paid. */
@RunWith(AppTestRunner.class)
public class EvidenceFeeTest {

    @Test
    public void failedPackageIsSavedOnceItsFeeIsPaid() {
        TestUser.signIn(TestUser.RICH);
        JsonObject pkg = Steps.pkg("PK-53", "解放路 KTV 取证", "EVIDENCE_SAVE_FAILED", "UN_PRISAZO", "门店招牌.png");

        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        // The row index is taken from the fragment's list after it loads, so the click lands on
        // the row holding PK-53 wherever it sits.
        Steps.until("the package", () -> EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-53") >= 0);
        int at = EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-53");
        Steps.row(mine.savingFragment.smrvListView, at).performClick();
        ProofSavingDetailActivity detail = Steps.opened(mine, ProofSavingDetailActivity.class);
        // The package was created with exactly one file.
        Steps.until("the files", () -> detail.fileList.size() == 1);

        IxbelioKTVChargeActivity charge = Steps.tap(detail, R.id.creation_operation_tv_redo, IxbelioKTVChargeActivity.class);
        Steps.until("the fee", () -> charge.detailEntity != null);
        // The prepareNo from the fee detail is the key the store keeps the order under.
        String prepareNo = charge.detailEntity.getPrepareNo();
        charge.findViewById(R.id.charge_mode_alipay).performClick();
        Steps.settle();
        charge.findViewById(R.id.charge_bottom_pay).performClick();
        // The order has a payType only once the pay request reaches the store, so this waits on
        // the store and not on the screen.
        Steps.until("the Alipay order", () -> Steps.store().order(prepareNo).has("payType"));
        Steps.settle();
        assertEquals("alipay", Steps.store().order(prepareNo).get("payType").getAsString());
        assertEquals("UNPAID", Steps.store().order(prepareNo).get("status").getAsString());
        // Until payment is confirmed, the package keeps its failed state.
        assertEquals("EVIDENCE_SAVE_FAILED", pkg.get("saveEvidenceStatus").getAsString());

        // markPaid must report success for this order, and paying is what changes the package
        // status.
        assertTrue(Steps.store().markPaid(prepareNo));
        assertEquals("EVIDENCE_SAVED", pkg.get("saveEvidenceStatus").getAsString());
    }
}
