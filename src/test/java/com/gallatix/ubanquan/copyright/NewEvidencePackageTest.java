/*
 * Goes from the hub through the KTV hint screen to the package list, then creates a package
 * through the name dialog. The store must hold the new package under the id passed to the KTV
 * collection screen, with the typed name and an unsaved status. The list is first waited on until
 * it is non-empty, so the add button is pressed on a loaded screen. The last wait expects the new
 * package at the top of the list.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioHintActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioProofListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** Hub -> KTV -> hint -> package list -> "new": the named package is added and opens for collection. */
@RunWith(AppTestRunner.class)
public class NewEvidencePackageTest {

    @Test
    public void newPackageIsAddedAndOpensForCollection() {
        TestUser.signIn(TestUser.RICH);
        IxbelioHintActivity hint = Steps.tap(Steps.hub(), R.id.copyright_KTV, IxbelioHintActivity.class);
        IxbelioProofListActivity list = Steps.tap(hint, R.id.ixbelio_hint_start, IxbelioProofListActivity.class);
        Steps.until("the packages", () -> !list.bags.isEmpty());

        list.findViewById(R.id.ixbelio_proof_add).performClick();
        // The name dialog appears only after the looper runs the click's work.
        ShadowLooper.idleMainLooper();
        ((EditText) list.setTitleDialog.getDialog().findViewById(R.id.name_input)).setText("南湖路 KTV 取证");
        list.setTitleDialog.getDialog().findViewById(R.id.confirm).performClick();

        IxbelioKTVActivity ktv = Steps.opened(list, IxbelioKTVActivity.class);
        // The started screen's id extra is the new package's number in the store.
        JsonObject added = Steps.store().find("packages", "packageNo", ktv.getIntent().getStringExtra("id"));
        assertNotNull(added);
        assertEquals("南湖路 KTV 取证", added.get("name").getAsString());
        assertEquals("EVIDENCE_UNSAVED", added.get("saveEvidenceStatus").getAsString());
        // The new package must become the first row once the list reloads.
        Steps.until("the new package listed", () -> ktv.getIntent().getStringExtra("id").equals(list.bags.get(0).getPackageNo()));
    }
}
