package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.charge.IxbelioChargeActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A notarization the office accepted: its fee goes to Alipay, and the order moves on to the certificate once paid. */
@RunWith(AppTestRunner.class)
public class NotarizationFeeTest {

    /** A saved package of the rich user with a notarization order in the given state (order status code, package status). */
    static JsonObject prisazo(String packageNo, long prisazoId, int code, String status) {
        Gson gson = new Gson();
        // The package keeps the given status as its ixbelioStatus and gets exactly one picture
        // file. The order below is tied to it by the same prisazoId.
        JsonObject pkg = Steps.pkg(packageNo, packageNo + " KTV 取证", "EVIDENCE_SAVED", status, "包厢号.png");
        pkg.addProperty("prisazoId", prisazoId);
        // The order is written as JSON text with empty applicant, file and inquiry lists. code
        // becomes its numeric status, which the test compares later: 4 before payment and 5 after.
        JsonObject o = gson.fromJson("{\"prisazoId\":" + prisazoId + ",\"userId\":\"U1001\",\"packageNo\":\"" + packageNo + "\",\"name\":\"" + packageNo
                + " KTV 取证\",\"status\":" + code + ",\"type\":1,\"officeId\":\"301\",\"notaryOffice\":\"北京市朝阳公证处\",\"notaryOfficeAddress\":\"北京市朝阳区工体北路 1 号\",\"applyIdList\":[],"
                + "\"businessFileRelatedVOList\":[],\"inquireRecordVOList\":[]}", JsonObject.class);
        Steps.store().table("prisazos").add(o);
        // Callers read the order's later status through this returned object.
        return o;
    }

    /** Hub -> my notarizations -> "to notarize" tab -> the package's detail. */
    static ProofNotaringDetailActivity detail(String packageNo) {
        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        mine.findViewById(R.id.proofNotaringRl).performClick();
        // Right after the tap, the fragment and its bagList may not be there yet. The wait
        // therefore checks both before a row is looked up.
        Steps.until("the package", () -> mine.notaringFragment != null && EvidencePackagesTest.indexOf(mine.notaringFragment.bagList, packageNo) >= 0);
        // The index is looked up again because the wait yields only whether the package is listed,
        // not where.
        int at = EvidencePackagesTest.indexOf(mine.notaringFragment.bagList, packageNo);
        Steps.row(mine.notaringFragment.smrvListView, at).performClick();
        ProofNotaringDetailActivity detail = Steps.opened(mine, ProofNotaringDetailActivity.class);
        // prisazo gives the package a single file, so a size of 1 shows the detail has loaded its
        // evidence.
        Steps.until("the files", () -> detail.evidenceList != null && detail.evidenceList.size() == 1);
        return detail;
    }

    @Test
    public void feeIsPaidByAlipayOnlyWhenMarkedPaid() {
        TestUser.signIn(TestUser.RICH);
        // Status code 4 with a PAYING package is the state in which the order waits for its fee.
        JsonObject order = prisazo("PK-56", 856001, 4, "PAYING");
        ProofNotaringDetailActivity detail = detail("PK-56");

        // On a paying order the detail's redo button opens the charge screen. On an unapplied
        // package the same button opens wizard step 1.
        IxbelioChargeActivity charge = Steps.tap(detail, R.id.creation_operation_tv_redo, IxbelioChargeActivity.class);
        Steps.until("the fee", () -> charge.costEntity != null);
        // prepareNo is the key under which the store keeps the payment order.
        String prepareNo = charge.costEntity.getPrepareNo();
        charge.findViewById(R.id.chargeModeAlipay).performClick();
        Steps.settle();
        assertTrue(charge.chargeModeAlipayCheckBox.isChecked());
        charge.findViewById(R.id.chargeBottomPay).performClick();
        // payType appears on the store order only once Pay has placed the Alipay order, so the
        // test waits for it.
        Steps.until("the Alipay order", () -> Steps.store().order(prepareNo).has("payType"));
        Steps.settle();
        assertEquals("alipay", Steps.store().order(prepareNo).get("payType").getAsString());
        // Placing the Alipay order does not pay it: the payment stays UNPAID and the notarization
        // order stays at 4.
        assertEquals("UNPAID", Steps.store().order(prepareNo).get("status").getAsString());
        assertEquals(4, order.get("status").getAsInt());

        // After markPaid succeeds, the order moves from 4 to 5 and the package's ixbelioStatus
        // moves from PAYING to CERTIFICATE.
        assertTrue(Steps.store().markPaid(prepareNo));
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("CERTIFICATE", Steps.store().find("packages", "packageNo", "PK-56").get("ixbelioStatus").getAsString());
    }
}
