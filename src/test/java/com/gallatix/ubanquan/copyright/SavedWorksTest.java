/*
 * Opens the seeded saved work EV1001 from the hub's "my works" list. The test checks its
 * certificate number on the preview and opens the certificate image. It checks that the image
 * address ends in the expected path and answers 200. It then checks that the list's status filter
 * at position 2 sets the SUCCESS filter and still lists the work.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewImageActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Hub -> my works: the saved work opens its preview and its certificate. */
@RunWith(AppTestRunner.class)
public class SavedWorksTest {

    @Test
    public void savedWorkShowsItsDetailAndCertificate() {
        TestUser.signIn(TestUser.RICH);
        CopyrightServiceActivity hub = Steps.hub();
        CopyrightCreationActivity works = Steps.tap(hub, R.id.copyright_creation, CopyrightCreationActivity.class);
        // The works list fills after the screen opens, so the search waits until it is not empty.
        Steps.until("the works", () -> !works.creations.isEmpty());
        int at = -1;
        // A linear search by evidenceId; at stays -1 when EV1001 is absent.
        for (int i = 0; i < works.creations.size(); i++) if ("EV1001".equals(works.creations.get(i).getEvidenceId())) at = i;
        assertTrue("the seed's saved work is listed", at >= 0);

        Steps.row(works.smrvListView, at).performClick();
        CreationDetailPreviewImageActivity detail = Steps.opened(works, CreationDetailPreviewImageActivity.class);
        // The preview shows the certificate number once the work's detail has loaded.
        Steps.until("the certificate number", () -> "CERT-EV1001".equals(detail.creationDetailPreviewTvInfoCreationCertValue.getText().toString()));

        CommonImageActivity card = Steps.tap(detail, R.id.creation_detail_preview_tv_certification_click, CommonImageActivity.class);
        assertTrue(card.getIntent().getStringExtra("url").endsWith("/api/ubqapi/card/certificate/EV1001.jpg"));
        // Steps.get opens a real connection to the address, so the certificate image must be
        // served.
        assertEquals(200, Steps.get(card.getIntent().getStringExtra("url")));

        // the status filter "saved" still lists the saved work
        works.findViewById(R.id.create_v_status).performClick();
        Steps.settle();
        // Position 2 of the status popup is the entry that sets statusFilter to SUCCESS, as the
        // next assertion checks.
        works.statusPopup.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Steps.settle();
        assertTrue(works.statusFilter == CreationStatusEnum.SUCCESS && works.creations.stream().anyMatch(c -> "EV1001".equals(c.getEvidenceId())));
    }
}
