/*
 * Routes taps on an item in the creations list. A tap on the container or the file icon opens the
 * preview when the item's evidence status matches SUCCESS, and the detail page otherwise. Taps on
 * other child views are ignored.
 */
package app.copyright.listener;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import app.ui.listener.OnItemChildClickListener;

/**
 * description：创作中的列表项的点击事件处理
 */
public class CreationEntityClickListener implements OnItemChildClickListener {

  public final CopyrightCreationActivity activity;

  public CreationEntityClickListener(CopyrightCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(Object object, int action, int position, View view) {
    // The object must be a CreationEntity, or this cast throws.
    CreationEntity son = (CreationEntity) object;
    if (action == R.id.tag_creation_item_container || action == R.id.iv_file_icon) {
      // Calling equals on the enum's name means a null status goes to the detail page instead of
      // throwing.
      if (CreationStatusEnum.SUCCESS.getName().equals(son.getEvidenceStatus())) {
        CopyrightCreationActivity.openPreview(activity, son);
      } else {
        CopyrightCreationActivity.openDetail(activity, son);
      }
    }
  }
}
