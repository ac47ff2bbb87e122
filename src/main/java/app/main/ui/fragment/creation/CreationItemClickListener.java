/*
 * Handles taps on a creation list row for CreationFragment: it checks which child was tapped,
 * packs the evidence id into a Bundle and asks the fragment to navigate, choosing the screen first
 * by the item's status and then by its type.
 */
package app.main.ui.fragment.creation;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewDocumentActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewImageActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewOtherActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVideoActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVoiceActivity;
import com.gallatix.ubanquan.activity.detail.saving.CreationDetailActivity;
import com.gallatix.ubanquan.fragment.main.CreationFragment;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

/**
 * A tapped creation opens its preview (by file type) when saved successfully, otherwise its
 * detail for result 10021, which makes the fragment reload the first page.
 */
public class CreationItemClickListener implements OnItemChildClickListener {

    public final CreationFragment fragment;

    public CreationItemClickListener(CreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object object, int action, int position, View view) {
        // The adapter must pass a CreationEntity here; any other object throws ClassCastException
        // before the action check.
        CreationEntity item = (CreationEntity) object;
        // Only the row container and the file icon open anything; other child ids are ignored.
        if (action != R.id.tag_creation_item_container && action != R.id.iv_file_icon) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getEvidenceId());
        // The constant's name is the receiver of equals, so a null status counts as not saved and
        // goes to the detail screen.
        if (!CreationStatusEnum.SUCCESS.getName().equals(item.getEvidenceStatus())) {
            fragment.navigateTo(bundle, CreationDetailActivity.class, 10021);
            return;
        }
        String type = item.getCreationType();
        // Types are matched by name in this order; a null or unlisted type falls to the generic
        // preview, while the PNG name, for example, opens the image preview.
        Class<?> preview = CreationTypeEnum.AVI.getName().equals(type) ? CreationDetailPreviewVideoActivity.class
                : CreationTypeEnum.PNG.getName().equals(type) ? CreationDetailPreviewImageActivity.class
                : CreationTypeEnum.AUDIO.getName().equals(type) ? CreationDetailPreviewVoiceActivity.class
                : CreationTypeEnum.TEXT.getName().equals(type) ? CreationDetailPreviewDocumentActivity.class
                : CreationDetailPreviewOtherActivity.class;
        // Previews are opened with -1 rather than 10021, so returning from one is not marked for
        // the reload.
        fragment.navigateTo(bundle, preview, -1);
    }
}
