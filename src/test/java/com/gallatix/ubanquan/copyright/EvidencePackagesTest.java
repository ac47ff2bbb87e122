/*
 * Checks the two lists of the notarization screen. The saving tab lists packages not yet saved;
 * the notarizing tab lists saved packages still to be notarized. A row in each opens its detail
 * screen with the package number and status as extras. The test uses the seed packages PK1001 and
 * PK1002 plus one it adds in the PAYING state. It ends by switching to the paying sub-tab and
 * checking that only PAYING packages remain.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Hub -> my notarizations: packages to save and packages to notarize, each opening its detail; the sub-tabs filter. */
@RunWith(AppTestRunner.class)
public class EvidencePackagesTest {

    /**
     * A linear search by package number that returns -1 when the number is absent. The tests use
     * that result both to wait and to assert absence. Calling equals on packageNo keeps a null
     * package number in the list from throwing.
     */
    static int indexOf(List<CalteTixListEntity> list, String packageNo) {
        for (int i = 0; i < list.size(); i++) if (packageNo.equals(list.get(i).getPackageNo())) return i;
        return -1;
    }

    @Test
    public void tabsListThePackagesAndOpenTheirDetails() {
        TestUser.signIn(TestUser.RICH);
        // Added before the screen opens, so its first loads can already see it.
        Steps.pkg("PK-PAYING", "KTV to pay", "EVIDENCE_SAVED", "PAYING");
        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);

        // saving tab: the seed's unsaved package, not the saved one
        Steps.until("the packages to save", () -> indexOf(mine.savingFragment.ixbelioBags, "PK1001") >= 0);
        assertEquals(-1, indexOf(mine.savingFragment.ixbelioBags, "PK1002"));
        int at = indexOf(mine.savingFragment.ixbelioBags, "PK1001");
        assertEquals("360", mine.savingFragment.ixbelioBags.get(at).getExpireDate()); // the seed's 360 days left
        // The index is a position in the fragment's list, so it is used directly as the row
        // position.
        Steps.row(mine.savingFragment.smrvListView, at).performClick();
        ProofSavingDetailActivity saving = Steps.opened(mine, ProofSavingDetailActivity.class);
        assertEquals("PK1001", saving.getIntent().getStringExtra("id"));
        assertEquals("EVIDENCE_UNSAVED", saving.getIntent().getStringExtra("status"));

        // notarizing tab: the saved package, still to be notarized
        mine.findViewById(R.id.proofNotaringRl).performClick();
        // The notaring fragment can be null until its tab is shown, so the check tests it before
        // reading its list.
        Steps.until("the packages to notarize", () -> mine.notaringFragment != null && indexOf(mine.notaringFragment.bagList, "PK1002") >= 0);
        assertTrue(mine.notaringFragment.isVisible());
        assertEquals(-1, indexOf(mine.notaringFragment.bagList, "PK1001"));
        at = indexOf(mine.notaringFragment.bagList, "PK1002");
        Steps.row(mine.notaringFragment.smrvListView, at).performClick();
        ProofNotaringDetailActivity notaring = Steps.opened(mine, ProofNotaringDetailActivity.class);
        assertEquals("PK1002", notaring.getIntent().getStringExtra("id"));
        assertEquals("UN_PRISAZO", notaring.getIntent().getStringExtra("status"));

        // the "to pay" sub-tab loads again, with the paying package alone (the first answer must not detach the presenter)
        mine.notaringFragment.getView().findViewById(R.id.proof_notaring_status_charging).performClick();
        // PK1002 leaving the list shows the reload with the paying filter has happened.
        Steps.until("the packages to pay", () -> indexOf(mine.notaringFragment.bagList, "PK1002") < 0);
        assertTrue(indexOf(mine.notaringFragment.bagList, "PK-PAYING") >= 0);
        // Every remaining bag must be PAYING, so a filter that lets other states through fails
        // here.
        for (CalteTixListEntity bag : mine.notaringFragment.bagList) assertEquals("PAYING", bag.getIxbelioStatus());
    }
}
