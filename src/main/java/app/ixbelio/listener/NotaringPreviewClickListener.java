/*
 * Opens a preview screen for an evidence file tapped in a list on ProofNotaringDetailActivity. A
 * click passes only when it hits one of two view ids and the activity's shared ClickThrottle
 * allows it. The ProofFileEntity's evidence site then picks a document, video or image preview
 * activity. Each of these gets the file's upload id under "id" and the activity's package id under
 * "packageId".
 */
package app.ixbelio.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewDocumentActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewImageActivity;
import com.gallatix.ubanquan.activity.detail.ixbelio.item.IxbelioDetailPreviewVideoActivity;
import com.gallatix.ubanquan.local_bean.enums.EvidenceSiteEnum;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

public class NotaringPreviewClickListener implements OnItemChildClickListener {

    private final ProofNotaringDetailActivity activity;

    @Override
    public void onItemChildClick(Object item, int position, int index, View view) {
        final ProofFileEntity entity = (ProofFileEntity) item;
        // The evidence-type id is compared with index and the file-icon id with position; either
        // match is enough.
        if (R.id.item_evidence_type == index || R.id.iv_file_icon == position) {
            // The throttle is created on the first click and kept on the activity, so its state
            // spans all later clicks.
            if (activity.clickFilter == null) {
                activity.clickFilter = new ClickThrottle();
            }
            if (activity.clickFilter.isClickAllowed()) {
                Class<? extends Activity> cls;
                Bundle bundle;
                // The enum status is the receiver of equals, so a null evidence site matches
                // neither the document nor the video case and falls through to the image preview.
                if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(
                        entity.getEvidenceSite())) {
                    bundle = new Bundle();
                    bundle.putString("id", entity.getUploadId());
                    bundle.putString("packageId", activity.packageId);
                    cls = IxbelioDetailPreviewDocumentActivity.class;
                } else if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(
                        entity.getEvidenceSite())) {
                    bundle = new Bundle();
                    bundle.putString("id", entity.getUploadId());
                    bundle.putString("packageId", activity.packageId);
                    cls = IxbelioDetailPreviewVideoActivity.class;
                } else {
                    bundle = new Bundle();
                    bundle.putString("id", entity.getUploadId());
                    bundle.putString("packageId", activity.packageId);
                    cls = IxbelioDetailPreviewImageActivity.class;
                }
                activity.navigateTo(bundle, cls, -1);
            }
        }
    }

    public NotaringPreviewClickListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
