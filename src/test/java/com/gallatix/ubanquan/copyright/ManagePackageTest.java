/*
 * Manages the files of a new unsaved package in its detail screen. Tapping a row previews a file,
 * the right swipe menu renames one file and deletes another, and the delete button removes the
 * whole package. pkg and files are the store's live records, so each step is checked both in the
 * screen's list and in the store. The steps run in order on one detail screen. Row 1 exists only
 * while both files are listed, so the rename comes before the file delete.
 */
package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** An unsaved package: preview a file, rename one, delete one, then delete the package. */
@RunWith(AppTestRunner.class)
public class ManagePackageTest {

    /** Opens the right swipe menu of a row and taps its item in that slot. */
    static void swipeMenu(ProofSavingDetailActivity detail, int row, int slot) {
        // A view holder exists only for rows that are laid out, so the row must be on screen.
        SwipeMenuLayout layout = (SwipeMenuLayout) detail.smrvListView.findViewHolderForAdapterPosition(row).itemView;
        // Opens with a zero duration; the scroll itself still advances on the main looper.
        layout.smoothOpenRightMenu(0);
        // Advances the looper clock by one second so the scroll can run to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll applies the scroller's position to the layout, after which the menu is
        // expected to count as open.
        layout.computeScroll();
        assertTrue(layout.isRightMenuOpen());
        ViewGroup menu = layout.findViewById(R.id.swipe_right);
        // In this test slot 0 renames and slot 1 deletes.
        menu.getChildAt(slot).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void packageFilesArePreviewedRenamedDeletedAndThePackageDeleted() {
        TestUser.signIn(TestUser.RICH);
        JsonObject pkg = Steps.pkg("PK-54", "人民路 KTV 取证", "EVIDENCE_UNSAVED", "UN_PRISAZO", "包厢号.png", "点歌屏.png");
        JsonArray files = pkg.getAsJsonArray("evidenceVOList");

        CopyrightIxbelioActivity mine = Steps.tap(Steps.hub(), R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        Steps.until("the package", () -> EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-54") >= 0);
        int at = EvidencePackagesTest.indexOf(mine.savingFragment.ixbelioBags, "PK-54");
        Steps.row(mine.savingFragment.smrvListView, at).performClick();
        ProofSavingDetailActivity detail = Steps.opened(mine, ProofSavingDetailActivity.class);
        Steps.until("the files", () -> detail.fileList.size() == 2);
        assertEquals("人民路 KTV 取证", detail.tvComponentActionBarTitle.getText().toString());

        // preview the first file
        ViewGroup row = detail.smrvListView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_content);
        // The first child of the row's swipe_content area takes the preview click.
        row.getChildAt(0).performClick();
        PreviewImageActivity preview = Steps.opened(detail, PreviewImageActivity.class);
        assertEquals("evidence/pk1001-sign.png", preview.getIntent().getStringExtra("hash"));

        // rename the first file
        swipeMenu(detail, 0, 0);
        ((EditText) detail.titleModifyDialog.getDialog().findViewById(R.id.input)).setText("包厢门牌.png");
        detail.titleModifyDialog.getDialog().findViewById(R.id.confirm).performClick();
        // Waiting on the screen's list shows the rename answer arrived; the store record is then
        // checked for the same name.
        Steps.until("the new name", () -> "包厢门牌.png".equals(detail.fileList.get(0).getFileName()));
        assertEquals("包厢门牌.png", files.get(0).getAsJsonObject().get("fileName").getAsString());

        // delete the second file
        swipeMenu(detail, 1, 1);
        detail.itemDeleteHintDialog.getDialog().findViewById(R.id.confirm).performClick();
        Steps.until("one file left", () -> detail.fileList.size() == 1);
        // The store's file array must shrink too, not only the screen's list.
        assertEquals(1, files.size());

        // delete the package
        detail.findViewById(R.id.creation_operation_tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        detail.deleteHintDialog.getDialog().findViewById(R.id.confirm).performClick();
        // Finishing is the sign that the package delete answer arrived.
        Steps.until("the package closed", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(Steps.store().find("packages", "packageNo", "PK-54"));
        // Checks by identity that the removed record object itself is gone from the table, not
        // merely some record with that number.
        assertTrue(Steps.store().table("packages").stream().noneMatch(p -> p == pkg));
    }
}
